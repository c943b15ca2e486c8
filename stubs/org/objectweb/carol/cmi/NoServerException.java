/*
 * Stand-in for the clustered RMI's exception: no server of the cluster is left to take a call.
 */
package org.objectweb.carol.cmi;

import java.rmi.RemoteException;

public class NoServerException extends RemoteException {

    public NoServerException(String message) {
        super(message);
    }
}
