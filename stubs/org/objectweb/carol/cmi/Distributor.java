/*
 * Stand-in for the clustered RMI's distributor, the base of a clustered object's generated ..._Cmi
 * class: getCurrentState is the set of the stubs of the servers that serve the name now, and
 * choose picks the one that takes a call.
 */
package org.objectweb.carol.cmi;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class Distributor {

    private Set<StubData> currentState = Collections.emptySet();

    public synchronized Set<StubData> getCurrentState() {
        return currentState;
    }

    // Each change makes a new set, so that a distributor sees that the cluster changed.
    synchronized void setCurrentState(Set<StubData> state) {
        currentState = state;
    }

    synchronized void remove(StubData left) {
        Set<StubData> state = new HashSet<>(currentState);
        state.remove(left);
        currentState = state;
    }

    public abstract StubData choose(Method method, Object[] args) throws NoServerException;
}
