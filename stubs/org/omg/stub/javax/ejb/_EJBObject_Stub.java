/*
 * Stand-in for the RMI-IIOP client stub of javax.ejb.EJBObject (see EJBStub).
 */
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Every operation, local or remote, goes through EJBStub.call as a marshalled request;
 * rmic-generated stubs would instead serve a local servant directly.
 */
public class _EJBObject_Stub extends EJBStub implements EJBObject {

    private static final String[] _type_ids = {"RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        return _type_ids.clone();
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) get("_get_EJBHome", out -> {}, in -> in.read_Object(EJBHome.class));
    }

    public Object getPrimaryKey() throws RemoteException {
        return get("_get_primaryKey", out -> {}, in -> Util.readAny(in));
    }

    public void remove() throws RemoteException, RemoveException {
        call("remove", out -> {}, in -> null);
    }

    public Handle getHandle() throws RemoteException {
        return (Handle) get("_get_handle", out -> {}, in -> in.read_abstract_interface(Handle.class));
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return (Boolean) get("isIdentical", out -> Util.writeRemoteObject(out, obj), in -> in.read_boolean());
    }
}
