/*
 * Remote business interface of a session bean: executeQuery takes a search string and returns a
 * GoogleSearchResult.
 */
package org.objectweb.wssample.beans.wsclient;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.objectweb.wssample.genbean.google.GoogleSearchResult;

public interface GoogleClientBean extends EJBObject {
	
	GoogleSearchResult executeQuery(String pSearchString) throws RemoteException ;
	
}
