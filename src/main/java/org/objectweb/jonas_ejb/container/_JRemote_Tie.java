/*
 * Serves EJBObject calls that arrive over RMI-IIOP for a JRemote target. _invoke selects a private
 * handler by the character at index 5 of the operation name and then checks the full name. The
 * handler reads any arguments, calls the target and marshals either the result or a
 * RemoveException. Static Class fields cache the lookups made through classForName and are shared
 * by all instances. The target must be installed with setTarget before requests arrive.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JRemote_Tie extends Servant implements Tie {
    /**
     * Null until setTarget runs; every handler calls through it.
     */
    private JRemote target = null;
    /**
     * The only repository ID returned by _all_interfaces; it names the EJBObject interface.
     */
    private static final String [] _type_ids = {
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    
    public String[] _all_interfaces(POA poa, byte[] objectId){
        return _type_ids;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        EJBHome result = this.target.getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The home is written as a remote object reference, not as a value, so the client receives
        // a reference to the home.
        Util.writeRemoteObject(out,result); return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        Handle result = this.target.getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeAbstractObject(out,result); return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        Object result = this.target.getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAny lets the primary key be of any marshallable type.
        Util.writeAny(out,result); return out;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Index 5 tells the names apart: 'h' in _get_handle, 'e' in remove (its last
            // character), 'E' in _get_EJBHome, 'n' in isIdentical and 'p' in _get_primaryKey.
            switch (method.charAt(5)) {
            case 'h': // _get_handle
            if (method.equals("_get_handle")) return this._get_handle(in, reply);
            break;
            case 'e': // remove
            if (method.equals("remove")) return this.remove(in, reply);
            break;
            case 'E': // _get_EJBHome
            if (method.equals("_get_EJBHome")) return this._get_EJBHome(in, reply);
            case 'n': // isIdentical
            if (method.equals("isIdentical")) return this.isIdentical(in, reply);
            case 'p': // _get_primaryKey
            if (method.equals("_get_primaryKey")) return this._get_primaryKey(in, reply);
            }
            // Reached when no case matched both the character and the full name; the client
            // receives BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            // Anything other than a CORBA system exception, whether from a handler or the target,
            // is wrapped so the ORB can send it as a system exception.
            throw new UnknownException(ex);
        }
    }

    static Class classForName(String className) { try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); } }

    /**
     * Removes this servant from its POA and swallows policy and activation failures, so calling it
     * twice does not throw.
     */
    public void deactivate() { try { this._poa().deactivate_object(this._poa().servant_to_id(this)); } catch (WrongPolicy ignored) {} catch (ObjectNotActive ignored) {} catch (ServantNotActive ignored) {} }

    public Remote getTarget() {
        return this.target;
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The argument is read as an object reference typed as EJBObject, so the caller must pass
        // a remote reference, not a value.
        EJBObject arg0 = (EJBObject)in.read_Object((ejbObjectClass != null)?ejbObjectClass:(ejbObjectClass = _JRemote_Tie.classForName("javax.ejb.EJBObject")));
        boolean result = this.target.isIdentical(arg0);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // Only the boolean goes back to the client; the target decides what counts as identical.
        out.write_boolean(result); return out;
    }

    public ORB orb() {
        return this._orb();
    }

    public void orb(ORB orb) {
        // Rejects any ORB that is not a CORBA 2.3 ORB with BAD_PARAM, because only that ORB type
        // has set_delegate.
        try { ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this); } catch (ClassCastException cce) { throw new org.omg.CORBA.BAD_PARAM("POA Servant needs an org.omg.CORBA_2_3.ORB"); }
    }

    /**
     * remove takes no arguments, so the input stream is never read.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        try {
            this.target.remove();
            return reply.createReply();
        } catch (RemoveException ex) {
            // The exception reply holds the repository ID followed by the RemoveException as a
            // value, the same layout _JHome_Tie uses.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex,(removeExceptionClass != null)?removeExceptionClass:(removeExceptionClass = _JRemote_Tie.classForName("javax.ejb.RemoveException"))); return _out;
        }
    }

    public void setTarget(Remote target) {
        this.target = (JRemote)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }


}
