/*
 * Stand-in for the RMI-IIOP client stub of javax.ejb.EJBHome (see EJBStub).
 */
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Every operation, local or remote, goes through EJBStub.call as a marshalled request;
 * rmic-generated stubs would instead serve a local servant directly.
 */
public class _EJBHome_Stub extends EJBStub implements EJBHome {

    private static final String[] _type_ids = {"RMI:javax.ejb.EJBHome:0000000000000000"};

    public String[] _ids() {
        return _type_ids.clone();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return (EJBMetaData) get("_get_EJBMetaData", out -> {}, in -> in.read_value(EJBMetaData.class));
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return (HomeHandle) get("_get_homeHandle", out -> {}, in -> in.read_abstract_interface(HomeHandle.class));
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        call("remove__javax_ejb_Handle", out -> Util.writeAbstractObject(out, handle), in -> null);
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        call("remove__java_lang_Object", out -> Util.writeAny(out, primaryKey), in -> null);
    }
}
