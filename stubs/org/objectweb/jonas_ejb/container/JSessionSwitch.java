/*
 * Stand-in for the EJB container's session switch: one a session, made by create. It holds the
 * session's bean object, lends a bean instance to each call on it, and ends the session.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.transaction.Transaction;

public class JSessionSwitch {

    private final JSessionFactory bf;
    private final JSessionRemote remote;
    // The context lent to the call that the current thread runs.
    private final ThreadLocal<JSessionContext> lent = new ThreadLocal<>();

    JSessionSwitch(JSessionFactory bf) throws RemoteException {
        this.bf = bf;
        remote = bf.home.createRemoteObject();
        remote.bs = this;
    }

    public JSessionRemote getRemote() {
        return remote;
    }

    public JSessionContext getICtx(Transaction tx) throws RemoteException {
        JSessionContext ctx = bf.getJContext();
        ctx.bs = this;
        lent.set(ctx);
        return ctx;
    }

    void releaseICtx(RequestCtx rctx) {
        JSessionContext ctx = lent.get();
        if (ctx != null) {
            lent.remove();
            bf.releaseJContext(ctx, rctx.sysExc != null);
        }
    }

    // Ends the session: its bean object is unexported, so later calls on it find no object.
    public void setRemoved() throws RemoteException {
        JHome.unexport(remote, bf.protocol);
    }
}
