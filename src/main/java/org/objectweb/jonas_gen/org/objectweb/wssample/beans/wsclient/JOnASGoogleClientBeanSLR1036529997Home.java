/*
 * Implements the remote home of the GoogleClientBean session bean. create and remove(Handle) each
 * build an EJBInvocation, open a request context with preInvoke and pass the invocation to
 * checkSecurity. They then call either the factory or the bean object, and close the context with
 * postInvoke in a finally block. Unchecked exceptions and errors are recorded in the context and
 * rethrown as RemoteException. Every RemoteException leaving a method first goes to
 * RmiUtility.rethrowRmiException. createRemoteObject builds the matching remote object around the
 * factory bf.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;

public class JOnASGoogleClientBeanSLR1036529997Home extends JSessionHome implements GoogleClientBeanHome {
  public static final String JONAS_VERSION = "4.5.3";

  public JOnASGoogleClientBeanSLR1036529997Home(SessionDesc sessionDesc, JSessionFactory factory) throws RemoteException {
    super(sessionDesc, factory);
  }

  public GoogleClientBean create() throws CreateException, RemoteException {
    try {
      EJBInvocation inv=new EJBInvocation();
      inv.methodPermissionSignature="";
      inv.arguments=new Object[0];

      RequestCtx methodContext=preInvoke(0);
      JSessionSwitch beanSwitch=null;

      try {
        checkSecurity(inv);
        // bmcalled is set before the bean call, so postInvoke sees it set even when the call
        // throws.
        methodContext.bmcalled=true;
        // bf is the inherited factory. createEJB returns the switch whose getRemote supplies the
        // client's view of the bean.
        beanSwitch=bf.createEJB();
      }     catch (AccessLocalException ace) {
        // Access failures are reported as RemoteException but are not recorded in sysExc.
        throw new RemoteException("Security Exception thrown by an enterprise Bean",ace);
      }    catch (java.lang.RuntimeException re) {

          // Storing the exception in sysExc lets postInvoke see that the call ended with a system
          // exception.
          methodContext.sysExc=re;
          throw new RemoteException("RuntimeException thrown by an enterprise Bean",re);
        }  catch (java.lang.Error err) {

            methodContext.sysExc=err;
            throw new RemoteException("Error thrown by an enterprise Bean",err);
          }  catch (RemoteException re) {
            methodContext.sysExc=re;
            throw re;
          }  finally {
          postInvoke(methodContext);
        }
        // Reached only after postInvoke has completed without throwing.
        return (GoogleClientBean)beanSwitch.getRemote();
      }  catch (RemoteException re) {
           // rethrowRmiException may throw an exception of its own; if it returns, the original
           // exception is rethrown.
           RmiUtility.rethrowRmiException(re);
           throw re;
         }
    }

    public void remove(Handle handle) throws RemoteException,RemoveException {
      try {
        EJBInvocation inv=new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments=new Object[1];
        inv.arguments[0]=handle;
        RequestCtx methodContext=preInvoke(0);

        try {
          checkSecurity(inv);
          // The handle is resolved to its bean object, and removal goes through that object, not
          // through the factory.
          EJBObject beanobject=handle.getEJBObject();
          methodContext.bmcalled=true;
          beanobject.remove();
        }         catch (AccessLocalException ace) {
          throw new RemoteException("Security Exception thrown by an enterprise Bean",ace);
        }        catch (java.lang.RuntimeException re) {

            methodContext.sysExc=re;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean",re);
          }        catch (java.lang.Error err) {

              methodContext.sysExc=err;
              throw new RemoteException("Error thrown by an enterprise Bean",err);
            }        catch (RemoteException re) {
              methodContext.sysExc=re;
              throw re;
            }        finally {
            postInvoke(methodContext);
          }
        }        catch (RemoteException re) {
             RmiUtility.rethrowRmiException(re);
             throw re;
           }      }

    public JSessionRemote createRemoteObject() throws RemoteException {
      try {
        // The cast requires bf to be a JStatelessFactory.
        return new JOnASGoogleClientBeanSLR1036529997Remote((JStatelessFactory)bf);
      }      catch (RemoteException re) {
           RmiUtility.rethrowRmiException(re);
           throw re;
         }
      }
    }
