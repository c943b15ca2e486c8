/*
 * Server-side dispatcher for the same five home operations, following the java.rmi.server.Skeleton
 * contract: the RMI runtime calls dispatch with the target object, the call, an operation number
 * and a hash. dispatch resolves the operation, either from a per-method hash when opnum is
 * negative or from the number when the interface hash matches. It then reads the arguments from
 * the call's input stream, releases that stream before invoking the target, and writes the return
 * value to the result stream. Argument and result I/O failures are reported as UnmarshalException
 * and MarshalException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.server.Operation;
import java.rmi.server.Skeleton;

public final class JOnASGoogleClientBeanSLR1036529997Home_Skel implements Skeleton {

    /**
     * Compared with the caller's hash on the numbered path; the stub class in this package sends
     * the same value, so the two must change together.
     */
    private static final long interfaceHash = 1526881026L;

    /**
     * The index is the operation number used by dispatch and by the stub's newCall, so the order
     * here must match the cases below.
     */
    private static final Operation[] operations = new Operation[5];

    static {
        operations[0] = new Operation(
                "org.objectweb.wssample.beans.wsclient.GoogleClientBean create(");
        operations[1] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
        operations[2] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
        operations[3] = new Operation("void remove(java.lang.Object");
        operations[4] = new Operation("void remove(javax.ejb.Handle");
    }

    public Operation[] getOperations() {
        // Returns a copy so callers cannot replace entries in the shared static table.
        return operations.clone();
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call,
            int opnum, long hash) throws Exception {
        // a negative opnum means the method is identified by its hash
        if (opnum < 0) {
            // Each constant selects the opnum the stub class pairs it with; for example, the hash
            // the stub sends for create gives opnum 0. An unknown hash is refused rather than
            // guessed.
            if (hash == -8547372091254777651L) {
                opnum = 0;
            } else if (hash == 6217030353865232067L) {
                opnum = 1;
            } else if (hash == -8748260460775500658L) {
                opnum = 2;
            } else if (hash == 4460578865329725433L) {
                opnum = 3;
            } else if (hash == 1121126102706750000L) {
                opnum = 4;
            } else {
                throw new java.rmi.server.SkeletonMismatchException(
                        "interface hash mismatch");
            }
        } else if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException(
                    "interface hash mismatch");
        }

        // If the target does not implement this type, the cast throws ClassCastException back to
        // the runtime.
        JOnASGoogleClientBeanSLR1036529997Home server
                = (JOnASGoogleClientBeanSLR1036529997Home) obj;
        switch (opnum) {
        case 0: { // create()
            try {
                // There is no argument, but opening the stream still turns a transport error into
                // UnmarshalException before the target runs.
                call.getInputStream();
            } catch (java.io.IOException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException(
                        "error unmarshalling arguments", e);
            }
            // Released before calling the target; exceptions thrown by create itself are not
            // caught here and propagate to the runtime.
            call.releaseInputStream();
            org.objectweb.wssample.beans.wsclient.GoogleClientBean $result 
                    = server.create();
            try {
                // getResultStream(true) signals a normal return, and the result is written with
                // object serialization.
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return",
                        e);
            }
            break;

        }

        case 1: { // getEJBMetaData()
            try {
                call.getInputStream();
            } catch (java.io.IOException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException(
                        "error unmarshalling arguments", e);
            }
            call.releaseInputStream();
            javax.ejb.EJBMetaData $result = server.getEJBMetaData();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return",
                        e);
            }
            break;

        }

        case 2: { // getHomeHandle()
            try {
                call.getInputStream();
            } catch (java.io.IOException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException(
                        "error unmarshalling arguments", e);
            }
            call.releaseInputStream();
            javax.ejb.HomeHandle $result = server.getHomeHandle();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return",
                        e);
            }
            break;

        }

        case 3: { // remove(java.lang.Object)
            java.lang.Object $param_Object_0;
            try {
                ObjectInput in = call.getInputStream();
                // Read as a plain Object, so any deserializable value is accepted as the argument.
                $param_Object_0 = in.readObject();
            } catch (java.io.IOException | java.lang.ClassNotFoundException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException(
                        "error unmarshalling arguments", e);
            }
            call.releaseInputStream();
            server.remove($param_Object_0);
            try {
                // A void method still asks for the result stream so that the caller receives a
                // normal return.
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return",
                        e);
            }
            break;

        }

        case 4: { // remove(javax.ejb.Handle)
            javax.ejb.Handle $param_Handle_0;
            try {
                ObjectInput in = call.getInputStream();
                // The ClassCastException from this cast is grouped with the I/O errors, so an
                // argument that is not a Handle is reported as UnmarshalException.
                $param_Handle_0 = (javax.ejb.Handle) in.readObject();
            } catch (java.io.IOException | java.lang.ClassNotFoundException
                    | java.lang.ClassCastException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException(
                        "error unmarshalling arguments", e);
            }
            call.releaseInputStream();
            server.remove($param_Handle_0);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return",
                        e);
            }
            break;

        }

        default:
            // Reached for an opnum above 4 that passed the interface hash check.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
