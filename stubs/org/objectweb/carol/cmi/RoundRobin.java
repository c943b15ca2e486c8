/*
 * Stand-in for the clustered RMI's round robin: update takes the current set of servers, get gives
 * its members in turn.
 */
package org.objectweb.carol.cmi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RoundRobin {

    private List<StubData> members = new ArrayList<>();
    private int next;

    public synchronized void update(Set<StubData> set) {
        members = new ArrayList<>(set);
        next = 0;
    }

    public synchronized StubData get() throws NoServerException {
        if (members.isEmpty()) {
            throw new NoServerException("no server left in the cluster");
        }
        next = next % members.size();
        return members.get(next++);
    }
}
