/*
 * Stand-in for the EJB container's factory of a stateless session bean. It makes instances of the
 * bean class through the SessionBean life cycle, keeps the idle ones in a pool, and drops an
 * instance whose call ended in a system exception.
 */
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.SessionBean;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public class JStatelessFactory extends JSessionFactory {

    private final Deque<JSessionContext> pool = new ArrayDeque<>();

    public JStatelessFactory(SessionDesc dd, String protocol) {
        super(dd, protocol);
    }

    JSessionContext getJContext() throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.pop();
            }
        }
        try {
            SessionBean instance = (SessionBean) dd.getBeanClass().getConstructor().newInstance();
            JSessionContext ctx = new JSessionContext(this, instance);
            instance.setSessionContext(ctx);
            instance.getClass().getMethod("ejbCreate").invoke(instance);
            return ctx;
        } catch (InvocationTargetException e) {
            throw new RemoteException("ejbCreate failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("cannot make an instance of " + dd.getBeanClass().getName(), e);
        }
    }

    void releaseJContext(JSessionContext ctx, boolean discard) {
        if (!discard) {
            synchronized (pool) {
                pool.push(ctx);
            }
            return;
        }
        try {
            ctx.getInstance().ejbRemove();
        } catch (RemoteException e) {
            // the instance is dropped all the same
        }
    }
}
