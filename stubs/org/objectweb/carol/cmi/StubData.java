/*
 * Stand-in for the clustered RMI's StubData: the stub of one server of the cluster.
 */
package org.objectweb.carol.cmi;

import java.rmi.Remote;

public class StubData {

    private final Remote stub;

    public StubData(Remote stub) {
        this.stub = stub;
    }

    public Remote getStub() {
        return stub;
    }
}
