/*
 * Stand-in for the EJB container's remote bean object. It is exported when it is made, so that
 * it travels as its stub; it gives its home and a handle of itself, and has no primary key.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class JRemote implements EJBObject {

    protected final JSessionFactory bf;

    protected JRemote(JSessionFactory bf) throws RemoteException {
        this.bf = bf;
        JHome.export(this, bf.protocol);
    }

    public EJBHome getEJBHome() {
        return bf.home;
    }

    public Handle getHandle() {
        return new HandleImpl(this);
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session bean has no primary key");
    }

    // All the bean objects of one stateless home are identical.
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return JHome.toStub(bf.home, bf.protocol).equals(obj.getEJBHome());
    }

    public static class HandleImpl implements Handle {

        private final EJBObject object;

        HandleImpl(EJBObject object) {
            this.object = object;
        }

        public EJBObject getEJBObject() {
            return object;
        }
    }
}
