/*
 * Stand-in for the EJB container's home of a session bean: it hands itself to its factory, which
 * asks it for a new bean object at each create.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public abstract class JSessionHome extends JHome {

    protected JSessionHome(SessionDesc dd, JSessionFactory bf) throws RemoteException {
        super(dd, bf);
        bf.home = this;
    }

    public abstract JSessionRemote createRemoteObject() throws RemoteException;
}
