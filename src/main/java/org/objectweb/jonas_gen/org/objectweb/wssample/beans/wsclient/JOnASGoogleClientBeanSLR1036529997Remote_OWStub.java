/*
 * Client-side proxy for GoogleClientBean over the Jeremie optimized protocol. Every method writes
 * a method number and its arguments into a request marshaller from the JRMIOptRef and sends it. It
 * then takes the reply's unmarshaller from the reply handle and reads the result. The numbers
 * match the OWSkel switch (0 executeQuery through 5 remove). Failures are mapped the same way in
 * every method. An exception returned by the server is rethrown when it is a declared type and
 * otherwise wrapped in UnexpectedException. Protocol failures become NoSuchObjectException or
 * MarshalException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.objectweb.wssample.genbean.google.GoogleSearchResult;

/**
 * Implementing EJBObject lets clients use this proxy wherever an EJB remote reference is expected;
 * each method forwards over the inherited ref.
 */
public class JOnASGoogleClientBeanSLR1036529997Remote_OWStub extends OptStub implements org.objectweb.wssample.beans.wsclient.GoogleClientBean, java.rmi.Remote, javax.ejb.EJBObject {

    public JOnASGoogleClientBeanSLR1036529997Remote_OWStub() {
        super();
    }

    /**
     * Every method casts ref to JRMIOptRef inside its try block, so a reference of another kind
     * makes each call fail with ClassCastException, which the last catch turns into
     * MarshalException.
     */
    public JOnASGoogleClientBeanSLR1036529997Remote_OWStub(RemoteRef ref) {
        super(ref);
    }


    public  GoogleSearchResult  executeQuery ( java.lang.String  query )  
      throws java.rmi.RemoteException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            // The reply handle is taken from the request marshaller before anything is written or
            // sent; after invoke, listen on it supplies the reply's unmarshaller.
            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            // The method number goes first and the argument second, the same order in which the
            // skeleton calls readInt and then readValue.
            __marsh.writeInt(0);
            __marsh.writeValue( query  );
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
             // A reply value of another type fails this cast with ClassCastException, which ends
             // in the final catch as MarshalException.
             GoogleSearchResult __result = ( GoogleSearchResult )__unmarsh.readValue();
 __unmarsh.close();  

            return __result;
        } catch (ServerException se) {
            // A ServerException means the skeleton sent an exception reply, and its unmarshaller
            // holds that exception object.
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                // Throwing inside this try hands the server's exception to the catches below. A
                // RuntimeException or RemoteException leaves unchanged, and any other checked
                // exception is wrapped in UnexpectedException.
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		// An exception thrown from within this handler leaves the method directly; the outer try's
		// later catch clauses, including the catch-all, never see it.
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            // When the protocol failure stands for CORBA OBJECT_NOT_EXIST, the remote object no
            // longer exists, so the caller gets java.rmi.NoSuchObjectException.
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    // Any remaining exception, such as a failed cast of ref or of the result, is reported as a
	    // marshalling failure.
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
	public  javax.ejb.EJBHome  getEJBHome ()  
      throws java.rmi.RemoteException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            // Method number 1 is sent with no arguments; the skeleton dispatches it to getEJBHome.
            __marsh.writeInt(1);
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
             javax.ejb.EJBHome  __result = ( javax.ejb.EJBHome )__unmarsh.readValue();
 __unmarsh.close();  

            return __result;
        } catch (ServerException se) {
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
	public  javax.ejb.Handle  getHandle ()  
      throws java.rmi.RemoteException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            // Method number 2 is sent with no arguments; the skeleton dispatches it to getHandle.
            __marsh.writeInt(2);
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
             javax.ejb.Handle  __result = ( javax.ejb.Handle )__unmarsh.readValue();
 __unmarsh.close();  

            return __result;
        } catch (ServerException se) {
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
	public  Object  getPrimaryKey ()  
      throws java.rmi.RemoteException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            __marsh.writeInt(3);
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
             // No cast is needed, because the declared result type is Object.
             Object  __result = __unmarsh.readValue();
 __unmarsh.close();  

            return __result;
        } catch (ServerException se) {
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
	public  boolean  isIdentical ( javax.ejb.EJBObject  object )  
      throws java.rmi.RemoteException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            // Method number 4 is followed by the other EJBObject, which the skeleton reads back
            // with readValue.
            __marsh.writeInt(4);
            __marsh.writeValue( object  );
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
             // The result is read as a primitive boolean, matching the skeleton's writeBoolean.
             boolean  __result = __unmarsh.readBoolean();
 __unmarsh.close();  

            return __result;
        } catch (ServerException se) {
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
	public  void  remove ()  
      throws java.rmi.RemoteException,javax.ejb.RemoveException {
        try {
            JRMIOptRef __ref = (JRMIOptRef) ref;

            Marshaller  __marsh = __ref.request();
            ReplyInterface inv = __ref.prepareInvocation(__marsh);

            // Method number 5 is sent with no arguments, and the reply is awaited even though it
            // carries no value.
            __marsh.writeInt(5);
            __ref.invoke(__marsh);

            UnMarshaller __unmarsh = inv.listen();
 // The reply is read only to be closed; returning normally means the server side finished remove
 // without an exception.
 __unmarsh.close();  

        } catch (ServerException se) {
            UnMarshaller __unmarsh = se.unmarshaller;
            try {
                Exception oe = (Exception)__unmarsh.readValue();
                __unmarsh.close();
                throw oe;
            } catch (JonathanException e) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", e);
	    } catch (java.lang.RuntimeException re) {
		throw re;   
	    } catch (java.rmi.RemoteException re) {
		throw re;    
	    } catch (javax.ejb.RemoveException re1) {
		// RemoveException is declared by remove, so one returned from the server is rethrown as it
		// is instead of being wrapped as undeclared.
		throw re1;    
            } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
            }
        } catch (JonathanException e) {
            if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
            }
        } catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } 
    }
	
  
}
