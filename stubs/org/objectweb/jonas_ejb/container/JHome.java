/*
 * Stand-in for the EJB container's remote home. A home is exported when it is made, so that it
 * travels as its stub; it gives the bean's metadata and a handle of itself, and it refuses to
 * remove by primary key.
 */
package org.objectweb.jonas_ejb.container;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jeremie.transport.OptServer;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JHome implements EJBHome {

    protected final SessionDesc dd;
    protected final JSessionFactory bf;

    protected JHome(SessionDesc dd, JSessionFactory bf) throws RemoteException {
        this.dd = dd;
        this.bf = bf;
        export(this, bf.protocol);
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(this, dd.getHomeClass(), dd.getRemoteClass());
    }

    public HomeHandle getHomeHandle() {
        return new HomeHandleImpl(this);
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    public RequestCtx preInvoke(int txAttribute) {
        return new RequestCtx();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    public void postInvoke(RequestCtx rctx) {
    }

    // Homes and bean objects are served on their factory's protocol: the JDK's RMI sends each as
    // its ..._Stub (jrmp, and cmi, whose cluster stub is the client's), the ORB serves each through
    // the tie named after its class or a superclass, OptServer through its ..._OWSkel.
    static void export(Remote obj, String protocol) throws RemoteException {
        switch (protocol) {
        case "iiop":
            PortableRemoteObject.exportObject(obj);
            break;
        case "jeremie":
            OptServer.export(obj);
            break;
        default:
            UnicastRemoteObject.exportObject(obj, 0);
        }
    }

    static void unexport(Remote obj, String protocol) throws NoSuchObjectException {
        switch (protocol) {
        case "iiop":
            PortableRemoteObject.unexportObject(obj);
            break;
        case "jeremie":
            OptServer.unexport(obj);
            break;
        default:
            UnicastRemoteObject.unexportObject(obj, true);
        }
    }

    static Remote toStub(Remote obj, String protocol) throws RemoteException {
        switch (protocol) {
        case "iiop":
            return PortableRemoteObject.toStub(obj);
        case "jeremie":
            return OptServer.toStub(obj);
        default:
            return RemoteObject.toStub(obj);
        }
    }

    public static class MetaData implements EJBMetaData, Serializable {

        private final EJBHome home;
        private final Class<?> homeClass;
        private final Class<?> remoteClass;

        MetaData(EJBHome home, Class<?> homeClass, Class<?> remoteClass) {
            this.home = home;
            this.homeClass = homeClass;
            this.remoteClass = remoteClass;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeClass;
        }

        public Class getRemoteInterfaceClass() {
            return remoteClass;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("a session bean has no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return true;
        }
    }

    public static class HomeHandleImpl implements HomeHandle {

        private final EJBHome home;

        HomeHandleImpl(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }
}
