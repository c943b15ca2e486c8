/*
 * Client-side proxy for a home interface that sends every call over the JRMIOptRef held in the
 * inherited ref field, using the Jonathan marshaller API. Each method runs the same sequence: get
 * a marshaller from request(), get the reply handle from prepareInvocation, write an integer call
 * id and any argument, invoke, then wait on listen() and read the result. The ids 0 to 4 follow
 * the same order as the operations tables in the other two classes. Failures are mapped back to
 * RMI types: a server exception is read from the reply and rethrown if declared, an
 * OBJECT_NOT_EXIST condition becomes NoSuchObjectException, and other marshalling errors become
 * MarshalException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
 * Implements the bean's home interface and EJBHome together, so it can be used wherever either
 * type is expected; every method casts the inherited reference to JRMIOptRef.
 */
public class JOnASGoogleClientBeanSLR1036529997Home_OWStub extends OptStub implements
        org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome, Remote,
        EJBHome {

    public JOnASGoogleClientBeanSLR1036529997Home_OWStub() {
        super();
    }

    /**
     * Passes the reference to OptStub; the methods below read it back through this.ref.
     */
    public JOnASGoogleClientBeanSLR1036529997Home_OWStub(RemoteRef ref) {
        super(ref);
    }

    public org.objectweb.wssample.beans.wsclient.GoogleClientBean create()
            throws CreateException, RemoteException {
        try {
            JRMIOptRef jrmiRef = (JRMIOptRef) this.ref;
            Marshaller marshaller = jrmiRef.request();
            // The ReplyInterface returned here is what listen() later waits on for this call's
            // answer, so it is obtained before invoke sends the request.
            ReplyInterface rep = jrmiRef.prepareInvocation(marshaller);
            // Id 0 selects create; every other method writes its own id in the same place, right
            // after prepareInvocation and before any argument.
            marshaller.writeInt(0); // the callId
            jrmiRef.invoke(marshaller);
            // A failure reported by the server surfaces as a ServerException, which the first
            // catch handles.
            UnMarshaller mrsh = rep.listen();
            // A result of the wrong type raises ClassCastException at this cast, and the last
            // catch turns it into a MarshalException.
            org.objectweb.wssample.beans.wsclient.GoogleClientBean _res_ = (org.objectweb.wssample.beans.wsclient.GoogleClientBean) mrsh
                    .readValue();
            mrsh.close();
            return _res_;
        } catch (ServerException e) {
            // This unmarshaller holds the exception object the server sent back; it is read and
            // thrown inside this try so the catches below can sort it by type.
            UnMarshaller mrsh = e.unmarshaller;
            try {
                Exception exc = (Exception) mrsh.readValue();
                mrsh.close();
                throw exc;
            } catch (JonathanException je) {
                // Exceptions thrown from these inner catches leave the method directly, because
                // the outer catches of the same try do not see them.
                throw new MarshalException(
                        "error during exception unmarshalling by stub", je);
            } catch (RuntimeException e0) {
                // Runtime exceptions and the declared CreateException and RemoteException pass
                // through unchanged.
                throw e0;
            } catch (CreateException e0) {
                throw e0;
            } catch (RemoteException e0) {
                throw e0;
            } catch (Exception e0) {
                // Any other checked exception, for example a plain IOException from the server, is
                // not declared by create, so it is wrapped in UnexpectedException.
                throw new UnexpectedException("undeclared checked exception",
                        e0);
            }
        } catch (JonathanException je) {
            // A JonathanException that represents the CORBA OBJECT_NOT_EXIST system exception is
            // reported as RMI's NoSuchObjectException instead of a marshalling error.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", je);
        } catch (Exception e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            JRMIOptRef jrmiRef = (JRMIOptRef) this.ref;
            Marshaller marshaller = jrmiRef.request();
            ReplyInterface rep = jrmiRef.prepareInvocation(marshaller);
            // Same sequence as create with id 1 and no argument; only RemoteException and runtime
            // exceptions from the server pass through, since nothing else is declared.
            marshaller.writeInt(1); // the callId
            jrmiRef.invoke(marshaller);
            UnMarshaller mrsh = rep.listen();
            javax.ejb.EJBMetaData _res_ = (javax.ejb.EJBMetaData) mrsh
                    .readValue();
            mrsh.close();
            return _res_;
        } catch (ServerException e) {
            UnMarshaller mrsh = e.unmarshaller;
            try {
                Exception exc = (Exception) mrsh.readValue();
                mrsh.close();
                throw exc;
            } catch (JonathanException je) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub", je);
            } catch (RuntimeException e0) {
                throw e0;
            } catch (RemoteException e0) {
                throw e0;
            } catch (Exception e0) {
                throw new UnexpectedException("undeclared checked exception",
                        e0);
            }
        } catch (JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", je);
        } catch (Exception e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        try {
            JRMIOptRef jrmiRef = (JRMIOptRef) this.ref;
            Marshaller marshaller = jrmiRef.request();
            ReplyInterface rep = jrmiRef.prepareInvocation(marshaller);
            // Id 2; server exceptions are handled exactly as in getEJBMetaData.
            marshaller.writeInt(2); // the callId
            jrmiRef.invoke(marshaller);
            UnMarshaller mrsh = rep.listen();
            javax.ejb.HomeHandle _res_ = (javax.ejb.HomeHandle) mrsh
                    .readValue();
            mrsh.close();
            return _res_;
        } catch (ServerException e) {
            UnMarshaller mrsh = e.unmarshaller;
            try {
                Exception exc = (Exception) mrsh.readValue();
                mrsh.close();
                throw exc;
            } catch (JonathanException je) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub", je);
            } catch (RuntimeException e0) {
                throw e0;
            } catch (RemoteException e0) {
                throw e0;
            } catch (Exception e0) {
                throw new UnexpectedException("undeclared checked exception",
                        e0);
            }
        } catch (JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", je);
        } catch (Exception e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

    public void remove(java.lang.Object arg0) throws RemoteException,
            RemoveException {
        try {
            JRMIOptRef jrmiRef = (JRMIOptRef) this.ref;
            Marshaller marshaller = jrmiRef.request();
            ReplyInterface rep = jrmiRef.prepareInvocation(marshaller);
            // Id 3 is followed by the single argument, written with writeValue.
            marshaller.writeInt(3); // the callId
            marshaller.writeValue(arg0);
            jrmiRef.invoke(marshaller);
            UnMarshaller mrsh = rep.listen();
            // A void call returns no value, so the unmarshaller is closed without reading; waiting
            // on listen() still means the method returns only after the reply arrives.
            mrsh.close();
            
            return;
        } catch (ServerException e) {
            UnMarshaller mrsh = e.unmarshaller;
            try {
                Exception exc = (Exception) mrsh.readValue();
                mrsh.close();
                throw exc;
            } catch (JonathanException je) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub", je);
            } catch (RuntimeException e0) {
                throw e0;
            } catch (RemoteException e0) {
                throw e0;
            } catch (RemoveException e0) {
                throw e0;
            } catch (Exception e0) {
                throw new UnexpectedException("undeclared checked exception",
                        e0);
            }
        } catch (JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", je);
        } catch (Exception e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

    public void remove(javax.ejb.Handle arg0) throws RemoteException,
            RemoveException {
        try {
            JRMIOptRef jrmiRef = (JRMIOptRef) this.ref;
            Marshaller marshaller = jrmiRef.request();
            ReplyInterface rep = jrmiRef.prepareInvocation(marshaller);
            // Id 4 is what lets the receiver tell this overload from remove(Object), since both
            // send exactly one value after the id.
            marshaller.writeInt(4); // the callId
            marshaller.writeValue(arg0);
            jrmiRef.invoke(marshaller);
            UnMarshaller mrsh = rep.listen();
            mrsh.close();
            
            return;
        } catch (ServerException e) {
            UnMarshaller mrsh = e.unmarshaller;
            try {
                Exception exc = (Exception) mrsh.readValue();
                mrsh.close();
                throw exc;
            } catch (JonathanException je) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub", je);
            } catch (RuntimeException e0) {
                throw e0;
            } catch (RemoteException e0) {
                throw e0;
            } catch (RemoveException e0) {
                throw e0;
            } catch (Exception e0) {
                throw new UnexpectedException("undeclared checked exception",
                        e0);
            }
        } catch (JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", je);
        } catch (Exception e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

}
