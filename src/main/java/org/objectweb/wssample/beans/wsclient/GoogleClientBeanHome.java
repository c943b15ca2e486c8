/*
 * Remote home interface whose create method returns a GoogleClientBean reference for callers.
 */
package org.objectweb.wssample.beans.wsclient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GoogleClientBeanHome extends EJBHome {
	
	GoogleClientBean create() throws CreateException, RemoteException;
}
