/*
 * Client-side proxy for a remote GoogleClientBean EJB object: each interface method forwards the
 * call through the inherited RemoteRef ref and returns the decoded reply. A static initializer
 * decides once, for all instances, whether RemoteRef offers the invoke variant that takes a
 * java.lang.reflect.Method. If it does, each call is one invoke with a cached Method object; if
 * not, each call runs the newCall, write arguments, invoke, read result, done sequence, indexed
 * into the operations table. Both paths map failures the same way: RemoteException and
 * RuntimeException pass through, and any other checked exception becomes UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

import org.objectweb.wssample.beans.wsclient.GoogleClientBean;

/**
 * Final, and implementing both the bean interface and EJBObject, so a client can cast it to
 * either; it has no instance fields of its own beyond the ref kept by RemoteStub.
 */
public final class JOnASGoogleClientBeanSLR1036529997Remote_Stub
    extends RemoteStub
    implements GoogleClientBean, Remote, EJBObject {

    /**
     * Turns a missing class into NoClassDefFoundError; thrown during static initialization, that
     * error propagates unchanged and leaves the stub class unusable.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * RemoteStub is Serializable and stubs travel by serialization, so this fixed id keeps the
     * stream class check stable.
     */
    private static final long serialVersionUID = 2;

    /**
     * Set once by the static block and read by every method to pick the call path; it ends true
     * only if RemoteRef.invoke(Remote, Method, Object[], long) and all six Method lookups were
     * found.
     */
    private static boolean useNewInvoke;
    /**
     * Sent with every call on the older path, together with the operation index; the Method-based
     * path does not use it.
     */
    private static final long interfaceHash = 1587240603L;
    /**
     * Entries are addressed by index in newCall: 0 executeQuery, 1 getEJBHome, 2 getHandle, 3
     * getPrimaryKey, 4 isIdentical, 5 remove; reordering them changes which operation each method
     * names on the wire.
     */
    private static final Operation[] operations = new Operation[6];
    /**
     * Cached Method objects for the Method-based path, read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method executeQueryMethod;
    private static java.lang.reflect.Method getEJBHomeMethod;
    private static java.lang.reflect.Method getHandleMethod;
    private static java.lang.reflect.Method getPrimaryKeyMethod;
    private static java.lang.reflect.Method isIdenticalMethod;
    private static java.lang.reflect.Method removeMethod;

    static {
        operations[0] = new Operation("org.objectweb.wssample.genbean.google.GoogleSearchResult executeQuery(java.lang.String");
        operations[1] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[2] = new Operation("javax.ejb.Handle getHandle(");
        operations[3] = new Operation("java.lang.Object getPrimaryKey(");
        operations[4] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[5] = new Operation("void remove(");
        // A NoSuchMethodException from the RemoteRef check or from any bean or EJBObject method
        // lookup lands in the catch below and sends all calls down the older path.
        try {
            // Use the method-based RemoteRef.invoke when the runtime provides it
            classForName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] {classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"),
                                    classForName("[Ljava.lang.Object;"), long.class});
            // Set before the lookups below; the catch resets it if one of them fails, so true
            // survives only when every Method was found.
            useNewInvoke = true;
            executeQueryMethod = classForName("org.objectweb.wssample.beans.wsclient.GoogleClientBean").getMethod("executeQuery", new Class[] {classForName("java.lang.String")});
            getEJBHomeMethod = classForName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[] {});
            getHandleMethod = classForName("javax.ejb.EJBObject").getMethod("getHandle", new Class[] {});
            getPrimaryKeyMethod = classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[] {});
            isIdenticalMethod = classForName("javax.ejb.EJBObject").getMethod("isIdentical", new Class[] {classForName("javax.ejb.EJBObject")});
            removeMethod = classForName("javax.ejb.EJBObject").getMethod("remove", new Class[] {});
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    public JOnASGoogleClientBeanSLR1036529997Remote_Stub() {
        super();
    }

    public JOnASGoogleClientBeanSLR1036529997Remote_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * On the Method-based path the query travels as the single element of the argument array, and
     * the reply is cast straight to GoogleSearchResult.
     */
    public org.objectweb.wssample.genbean.google.GoogleSearchResult executeQuery(java.lang.String query) throws RemoteException {
        try {
            if (useNewInvoke){
                Object result =
                    ref.invoke(this, executeQueryMethod,
                               new java.lang.Object[] {query}, 1781078324810518789L);
                return((org.objectweb.wssample.genbean.google.GoogleSearchResult) result);
            }
            // Older path: operation 0 plus interfaceHash opens a call whose output stream then
            // takes the single argument.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(query);
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            // Sends the call and waits for the reply; the input stream can only be read after
            // this.
            ref.invoke(call);
            org.objectweb.wssample.genbean.google.GoogleSearchResult $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (org.objectweb.wssample.genbean.google.GoogleSearchResult) in.readObject();
                // done releases the call once the result has been read.
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }
            return($result);
        } catch (RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * No arguments here, so the Method-based path passes null instead of an argument array.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        try {
            if (useNewInvoke){
                Object result =
                    ref.invoke(this, getEJBHomeMethod,
                               null, 3163754803894080547L);
                return((javax.ejb.EJBHome) result);
            }
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // The output stream is still obtained although nothing is written, keeping the
                // same call sequence as methods with arguments.
                call.getOutputStream();
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            javax.ejb.EJBHome $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (javax.ejb.EJBHome) in.readObject();
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }
            return($result);
        } catch (RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * Same no-argument pattern as getEJBHome, using operation index 2 and casting the reply to
     * Handle.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        try {
            if (useNewInvoke){
                Object result =
                    ref.invoke(this, getHandleMethod,
                               null, -1299374689989208114L);
                return((javax.ejb.Handle) result);
            }
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                call.getOutputStream();
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            javax.ejb.Handle $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (javax.ejb.Handle) in.readObject();
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }
            return($result);
        } catch (RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The reply is returned uncast because the primary key has no fixed type.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        try {
            if (useNewInvoke){
                Object result =
                    ref.invoke(this, getPrimaryKeyMethod,
                               null, 4840115071604865751L);
                return(result);
            }
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                call.getOutputStream();
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            java.lang.Object $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readObject();
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch(java.lang.ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }
            return($result);
        } catch (RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * The Method-based path gets a Boolean and unboxes it, while the older path reads a primitive
     * boolean directly from the reply stream.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws RemoteException {
        try {
            if (useNewInvoke){
                Object result =
                    ref.invoke(this, isIdenticalMethod,
                               new java.lang.Object[] {object}, -5909123752501984271L);
                return((java.lang.Boolean) result).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readBoolean();
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }
            return($result);
        } catch (RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    /**
     * There is no result to read: the Method-based path ignores invoke's return value, and the
     * older path only calls done after invoke.
     */
    public void remove() throws RemoteException, javax.ejb.RemoveException {
        try {
            if (useNewInvoke){
                ref.invoke(this, removeMethod,
                           null, -5013858639939630501L);
                return;
            }
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                call.getOutputStream();
            } catch(java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                ref.done(call);
            } catch(java.io.IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            }

        } catch (RemoteException ex) {
            throw ex;
        } catch (javax.ejb.RemoveException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }


}
