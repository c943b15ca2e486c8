/*
 * Serves EJB home calls that arrive over RMI-IIOP for a JHome target. The ORB passes _invoke an
 * operation name and an input stream. _invoke picks a private handler by one character of that
 * name and then checks the full name. Each handler reads its arguments, calls the target and
 * writes either a normal reply or an exception reply. Class objects needed for value marshalling
 * are looked up on first use and cached in static fields shared by all instances. setTarget must
 * run before any request is dispatched, because every handler calls through target.
 */
package org.objectweb.jonas_ejb.container;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _JHome_Tie extends Servant implements Tie {
    /**
     * Null until setTarget installs the home; every handler calls through it.
     */
    private JHome target = null;
    /**
     * Reported to the POA by _all_interfaces; the single entry names the EJBHome interface, so
     * clients see this servant as an EJBHome.
     */
    private static final String [] _type_ids = {
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * The first handler that needs this Class fills it through classForName. If two threads race,
     * both run the same lookup and store the same Class, so the race does no harm.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    
    public String[] _all_interfaces(POA poa, byte[] objectId){
        return _type_ids;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The metadata is sent as a value typed as EJBMetaData. If the runtime object is not
        // Serializable, the cast throws ClassCastException, and _invoke turns that into
        // UnknownException.
        EJBMetaData result = this.target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((Serializable)result,(ejbMetaDataClass != null)?ejbMetaDataClass:(ejbMetaDataClass = _JHome_Tie.classForName("javax.ejb.EJBMetaData"))); return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        HomeHandle result = this.target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The handle is written as an abstract interface, which lets the stream send it either as
        // a reference or as a value, depending on the runtime object.
        Util.writeAbstractObject(out,result); return out;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Index 12 tells the four names apart: 'x' in remove__javax_ejb_Handle, 'D' in
            // _get_EJBMetaData, 'd' in _get_homeHandle and '_' in remove__java_lang_Object. The
            // equals check then rejects any other name that happens to share that character, and
            // a name shorter than 13 characters matches no case.
            switch (method.length() > 12 ? method.charAt(12) : 0) {
            case 'x': // remove__javax_ejb_Handle
            if (method.equals("remove__javax_ejb_Handle")) return this.remove__javax_ejb_Handle(in, reply);
            break;
            case 'D': // _get_EJBMetaData
            if (method.equals("_get_EJBMetaData")) return this._get_EJBMetaData(in, reply);
            case 'd': // _get_homeHandle
            if (method.equals("_get_homeHandle")) return this._get_homeHandle(in, reply);
            case '_': // remove__java_lang_Object
            if (method.equals("remove__java_lang_Object")) return this.remove__java_lang_Object(in, reply);
            }
            // A name that matched no case ends here, and the client receives BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            // Any other Throwable, including Errors from classForName, is wrapped in
            // UnknownException.
            throw ex;
        }
        catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class classForName(String className) { try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); } }

    /**
     * Removes this servant's object from its POA. Policy and activation failures are swallowed, so
     * deactivating an inactive servant returns quietly.
     */
    public void deactivate() { try { this._poa().deactivate_object(this._poa().servant_to_id(this)); } catch (WrongPolicy ignored) {} catch (ObjectNotActive ignored) {} catch (ServantNotActive ignored) {} }

    public Remote getTarget() {
        return this.target;
    }

    public ORB orb() {
        return this._orb();
    }

    public void orb(ORB orb) {
        // Only a CORBA 2.3 ORB offers set_delegate, so any other ORB type is rejected with
        // BAD_PARAM.
        try { ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this); } catch (ClassCastException cce) { throw new org.omg.CORBA.BAD_PARAM("POA Servant needs an org.omg.CORBA_2_3.ORB"); }
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The key arrives as a CORBA any, so a primary key of any marshallable type is accepted.
        Object arg0 = Util.readAny(in);
        try {
            this.target.remove(arg0);
            return reply.createReply();
        } catch (RemoveException ex) {
            // A RemoveException becomes a user-exception reply. The repository ID string is
            // written first so the client stub can recognise the exception, and the exception
            // itself follows as a value.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex,(removeExceptionClass != null)?removeExceptionClass:(removeExceptionClass = _JHome_Tie.classForName("javax.ejb.RemoveException"))); return _out;
        }
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, the same form _get_homeHandle uses to write
        // handles.
        Handle arg0 = (Handle)in.read_abstract_interface((handleClass != null)?handleClass:(handleClass = _JHome_Tie.classForName("javax.ejb.Handle")));
        try {
            this.target.remove(arg0);
            return reply.createReply();
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex,(removeExceptionClass != null)?removeExceptionClass:(removeExceptionClass = _JHome_Tie.classForName("javax.ejb.RemoveException"))); return _out;
        }
    }

    public void setTarget(Remote target) {
        this.target = (JHome)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }


}
