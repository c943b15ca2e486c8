/*
 * Stand-in for the RMI-IIOP client stubs of the EJB interfaces, which the ORB makes for a home or
 * bean object that the generated code reads as an EJBHome or an EJBObject: each call goes to the
 * object's tie, and a RemoveException reply is thrown as such.
 */
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

abstract class EJBStub extends Stub {

    interface Arguments {
        void write(OutputStream out);
    }

    interface Result {
        Object read(InputStream in);
    }

    Object call(String operation, Arguments arguments, Result result) throws RemoteException, RemoveException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) _request(operation, true);
                arguments.write(out);
                in = (InputStream) _invoke(out);
                return result.read(in);
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) in.read_value(RemoveException.class);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // the ORB asks for the request again
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
    }

    // A call whose reply is never a RemoveException.
    Object get(String operation, Arguments arguments, Result result) throws RemoteException {
        try {
            return call(operation, arguments, result);
        } catch (RemoveException ex) {
            throw new UnexpectedException(operation, ex);
        }
    }
}
