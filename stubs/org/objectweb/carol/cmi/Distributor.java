/*
 * Stand-in for the clustered RMI's distributor, the base of a clustered object's generated ..._Cmi
 * class: getCurrentState is the set of the stubs of the servers that serve the name now, and
 * choose picks the one that takes a call.
 */
package org.objectweb.carol.cmi;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public abstract class Distributor {

    private Set<StubData> currentState = Collections.emptySet();

    public Set<StubData> getCurrentState() {
        return currentState;
    }

    public abstract StubData choose(Method method, Object[] args) throws NoServerException;
}
