/*
 * Stand-in for the EJB container's bean object of a session bean. Each call takes a bean instance
 * through its session switch, and postInvoke gives it back.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JSessionRemote extends JRemote {

    protected JSessionSwitch bs;

    protected JSessionRemote(JSessionFactory bf) throws RemoteException {
        super(bf);
    }

    public RequestCtx preInvoke(int txAttribute) {
        return new RequestCtx();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    public void postInvoke(RequestCtx rctx) {
        bs.releaseICtx(rctx);
    }
}
