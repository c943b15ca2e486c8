/*
 * Server-side remote object that passes each remote call to a session bean instance, wrapping the
 * call in container bookkeeping, a security check and exception translation. Both methods follow
 * the same order. preInvoke opens a request context, then the security check and the work run, and
 * postInvoke runs in a finally block so every exit passes through it. executeQuery delegates to
 * the bean instance bound to the request's transaction. remove never calls the bean; it only marks
 * that transaction's session context as removed. Runtime failures are recorded in the request
 * context and reach the caller as RemoteException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanSLR;
import org.objectweb.wssample.genbean.google.GoogleSearchResult;

/*
 * EJB Remote object for the session bean GoogleClientBeanSLR
 */

public class JOnASGoogleClientBeanSLR1036529997Remote 
	extends  org.objectweb.jonas_ejb.container.JSessionRemote
    implements GoogleClientBean 
{
    public JOnASGoogleClientBeanSLR1036529997Remote(JSessionFactory jsf) 
    throws java.rmi.RemoteException 
    {
        super(jsf);
    }

	public  GoogleSearchResult  executeQuery ( String  query )  
         throws java.rmi.RemoteException 
    {
        try {
            EJBInvocation __ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            __ejbInv.methodPermissionSignature = "";
            __ejbInv.arguments =  new Object[] { query  };
            // The request context returned here is the one handed to postInvoke in the finally
            // block, so any exception after this point still closes it.
            RequestCtx __requestCtx = preInvoke(3);
            try {
                // The instance comes from the session context looked up by the request's current
                // transaction, so the call runs on the instance tied to that transaction.
                GoogleClientBeanSLR __bean = 
                    (GoogleClientBeanSLR)bs.getICtx(__requestCtx.currTx).getInstance();
                // The bean is attached to the invocation before checkSecurity, so the check sees
                // the target instance.
                __ejbInv.bean = __bean;
                checkSecurity(__ejbInv);
                // Set only after the security check passes, so a rejected call reaches postInvoke
                // with this flag still false.
                __requestCtx.bmcalled = true;
                return __bean. executeQuery( query  );
                 } catch (javax.ejb.AccessLocalException ace) {
                     // A security refusal reaches remote callers as java.rmi.AccessException
                     // rather than the local EJB exception.
                     throw new java.rmi.AccessException
                     ("Security Exception thrown by an enterprise Bean", ace);
                 } catch (RuntimeException re) {
                     // Recorded before wrapping, so postInvoke sees the original system exception
                     // and not the RemoteException built from it.
                     __requestCtx.sysExc = re;
                     throw new java.rmi.RemoteException
                     ("RuntimeException thrown by an enterprise Bean", re);
                 } catch (Error re) {
                     __requestCtx.sysExc = re;
                     throw new java.rmi.RemoteException
                     ("Error thrown by an enterprise Bean", re);
                 } catch (java.rmi.RemoteException re) {
                     // A RemoteException from the bean is recorded and rethrown unchanged rather
                     // than wrapped a second time.
                     __requestCtx.sysExc = re;
                     throw re;
                 } finally {
                     postInvoke(__requestCtx);
                 }
            } catch (java.rmi.RemoteException re) {
              // Every RemoteException leaving the inner block passes through here, including the
              // ones built above; if RmiUtility returns normally, it is rethrown as is.
              org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(re);          
              throw re;
            }    
		}

	


    public  void remove() 
        throws java.rmi.RemoteException, 
	javax.ejb.RemoveException 
    {
      try
        {
            EJBInvocation __ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            __ejbInv.methodPermissionSignature = "";
            __ejbInv.arguments =  new Object[] {};
            RequestCtx __requestCtx = preInvoke(3);
            try {
                // Unlike executeQuery, no bean instance is attached to the invocation, and the
                // security check runs before the session context is fetched.
                checkSecurity(__ejbInv);
                JSessionContext __sessionContext = 
                    bs.getICtx(__requestCtx.currTx);
                __requestCtx.bmcalled = true;
                // Removal only flags the context; what follows from the flag is left to postInvoke
                // and the container.
                __sessionContext.setRemoved();
                 } catch (javax.ejb.AccessLocalException ace) {
                     throw new java.rmi.AccessException
                     ("Security Exception thrown by an enterprise Bean", ace);
                 } catch (RuntimeException re) {
                     __requestCtx.sysExc = re;
                     throw new java.rmi.RemoteException
                     ("RuntimeException thrown by an enterprise Bean", re);
                 } catch (Error re) {
                     __requestCtx.sysExc = re;
                     throw new java.rmi.RemoteException
                     ("Error thrown by an enterprise Bean", re);
                 } catch (java.rmi.RemoteException re) {
                     __requestCtx.sysExc = re;
                     throw re;
                 } finally {
                     postInvoke(__requestCtx);
                 }
            } catch (java.rmi.RemoteException re) {
              org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(re);          
              throw re;
            }                
        } 

}
