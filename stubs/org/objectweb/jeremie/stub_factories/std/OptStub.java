/*
 * Stand-in for the OWStub/OWSkel RMI's stub base: a stub calls through its reference.
 */
package org.objectweb.jeremie.stub_factories.std;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public abstract class OptStub extends RemoteStub {

    protected OptStub() {
    }

    protected OptStub(RemoteRef ref) {
        super(ref);
    }
}
