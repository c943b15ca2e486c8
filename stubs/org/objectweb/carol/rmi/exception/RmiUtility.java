/*
 * Stand-in for the multi-protocol RMI's exception utility. This RMI has no exception of its own
 * to put in place of a RemoteException, so rethrowRmiException returns and its callers rethrow the
 * original.
 */
package org.objectweb.carol.rmi.exception;

import java.rmi.RemoteException;

public class RmiUtility {

    public static void rethrowRmiException(RemoteException re) {
    }
}
