/*
 * Chooses the server stub for each call on this home by cycling round-robin over the Distributor's
 * current set of stubs.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.lang.reflect.Method;
import java.util.Set;

import org.objectweb.carol.cmi.Distributor;
import org.objectweb.carol.cmi.NoServerException;
import org.objectweb.carol.cmi.RoundRobin;
import org.objectweb.carol.cmi.StubData;

public class JOnASGoogleClientBeanSLR1036529997Home_Cmi
  extends Distributor {

  public boolean equivAtBind()
  { return true; }

  public boolean equivAtExport()
  { return false; }

  private RoundRobin rr = new RoundRobin();
  private Set lastSet = null;
  public StubData choose(Method method, Object[] args)
    throws NoServerException {

    Set set;
    synchronized (rr) {
      set = this.getCurrentState();
      // The sets are compared by identity, so the rotation is rebuilt only when getCurrentState
      // returns a different set object. Holding rr's lock keeps lastSet and rr in step across
      // threads.
      if (lastSet != set) {
        lastSet = set;
        rr.update(set);
      }
    }

    return rr.get();
  }
}
