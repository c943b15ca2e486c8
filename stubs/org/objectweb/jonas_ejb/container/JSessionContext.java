/*
 * Stand-in for the EJB container's context of a session bean instance. It holds the instance,
 * gives its home and the bean object of the call it serves, and ends that call's session. The
 * container has no environment, security, transactions or timers: those calls are refused.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class JSessionContext implements SessionContext {

    private final JSessionFactory bf;
    private final SessionBean instance;
    // The session switch of the call that this context serves.
    JSessionSwitch bs;

    JSessionContext(JSessionFactory bf, SessionBean instance) {
        this.bf = bf;
        this.instance = instance;
    }

    public SessionBean getInstance() {
        return instance;
    }

    public void setRemoved() throws RemoteException {
        bs.setRemoved();
    }

    public EJBHome getEJBHome() {
        return bf.home;
    }

    public EJBObject getEJBObject() {
        return bs.getRemote();
    }

    private static IllegalStateException refused() {
        return new IllegalStateException("not offered by this container");
    }

    public EJBLocalHome getEJBLocalHome() {
        throw refused();
    }

    public EJBLocalObject getEJBLocalObject() {
        throw refused();
    }

    public Properties getEnvironment() {
        throw refused();
    }

    public Identity getCallerIdentity() {
        throw refused();
    }

    public Principal getCallerPrincipal() {
        throw refused();
    }

    public boolean isCallerInRole(Identity role) {
        throw refused();
    }

    public boolean isCallerInRole(String roleName) {
        throw refused();
    }

    public UserTransaction getUserTransaction() {
        throw refused();
    }

    public void setRollbackOnly() {
        throw refused();
    }

    public boolean getRollbackOnly() {
        throw refused();
    }

    public TimerService getTimerService() {
        throw refused();
    }

    public Object lookup(String name) {
        throw refused();
    }

    public Map<String, Object> getContextData() {
        throw refused();
    }

    public MessageContext getMessageContext() {
        throw refused();
    }

    public <T> T getBusinessObject(Class<T> businessInterface) {
        throw refused();
    }

    public Class getInvokedBusinessInterface() {
        throw refused();
    }

    public boolean wasCancelCalled() {
        throw refused();
    }
}
