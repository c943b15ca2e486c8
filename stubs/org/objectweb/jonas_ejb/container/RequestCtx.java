/*
 * Stand-in for the EJB container's context of one request, opened by preInvoke and closed by
 * postInvoke. No transactions are configured, so currTx stays null.
 */
package org.objectweb.jonas_ejb.container;

import javax.transaction.Transaction;

public class RequestCtx {

    public Transaction currTx;
    public boolean bmcalled;
    // Set when the call ended in a system exception: its bean instance is then dropped.
    public Throwable sysExc;
}
