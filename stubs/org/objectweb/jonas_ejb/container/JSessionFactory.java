/*
 * Stand-in for the EJB container's factory of a session bean: it makes a session switch, with its
 * bean object, at each create, and lends bean instances to the calls.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public abstract class JSessionFactory {

    protected final SessionDesc dd;
    // The RMI protocol that serves the home and the bean objects.
    final String protocol;
    protected JSessionHome home;

    protected JSessionFactory(SessionDesc dd, String protocol) {
        this.dd = dd;
        this.protocol = protocol;
    }

    public JSessionSwitch createEJB() throws RemoteException {
        return new JSessionSwitch(this);
    }

    abstract JSessionContext getJContext() throws RemoteException;

    abstract void releaseJContext(JSessionContext ctx, boolean discard);
}
