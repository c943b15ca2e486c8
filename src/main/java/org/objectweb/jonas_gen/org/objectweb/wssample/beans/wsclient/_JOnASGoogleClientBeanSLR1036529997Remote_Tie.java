/*
 * Server-side CORBA servant for a JOnASGoogleClientBeanSLR1036529997Remote bean object. _invoke
 * receives each IIOP request, and a private handler per operation decodes the arguments, calls the
 * target given by setTarget, and encodes the result, or a RemoveException, into the reply. It
 * follows the home servant in this package in ORB binding, deactivation and exception mapping, but
 * serves executeQuery and the EJBObject operations.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

public class _JOnASGoogleClientBeanSLR1036529997Remote_Tie
    extends     org.omg.PortableServer.Servant
    implements  javax.rmi.CORBA.Tie
{

    /**
     * Must be set by setTarget before the first request, because the handlers dereference it
     * without a check.
     */
    private JOnASGoogleClientBeanSLR1036529997Remote target = null;

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Registers this servant as the delegate of a CORBA_2_3 ORB; any other ORB type gives
     * BAD_PARAM.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch(ClassCastException e) {
            throw new org.omg.CORBA.BAD_PARAM
            ("POA Servant needs an org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(java.rmi.Remote target) {
        this.target = (JOnASGoogleClientBeanSLR1036529997Remote)target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }

    /**
     * Ignoring not-active and wrong-policy outcomes makes a repeated deactivation a no-op.
     */
    public void deactivate() {
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (org.omg.PortableServer.POAPackage.WrongPolicy w) {
        } catch (org.omg.PortableServer.POAPackage.ObjectNotActive o) {
        } catch (org.omg.PortableServer.POAPackage.ServantNotActive s) {
        };
    }
    /**
     * Reported for every object id: the bean interface, then EJBObject.
     */
    private static final String[] _type_ids = {
            "RMI:org.objectweb.wssample.beans.wsclient.GoogleClientBean:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
        };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (
                String method,
                org.omg.CORBA.portable.InputStream _in,
                org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Operations are told apart by their sixth character
            switch(method.charAt(5)) {
                case 'E':
                    if( method.equals( "_get_EJBHome" ) ) {
                        return _get_EJBHome( in, reply );
                    }
                    break;
                case 'e':
                    if( method.equals( "remove" ) ) {
                        return remove( in, reply );
                    }
                    break;
                case 'h':
                    if( method.equals( "_get_handle" ) ) {
                        return _get_handle( in, reply );
                    }
                    break;
                case 'n':
                    if( method.equals( "isIdentical" ) ) {
                        return isIdentical( in, reply );
                    }
                    break;
                case 'p':
                    if( method.equals( "_get_primaryKey" ) ) {
                        return _get_primaryKey( in, reply );
                    }
                    break;
                case 't':
                    if( method.equals( "executeQuery" ) ) {
                        return executeQuery( in, reply );
                    }
                    break;
            }
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch(org.omg.CORBA.SystemException ex){
            throw ex;
        } catch(Throwable e) {
            throw new org.omg.CORBA.portable.UnknownException(e);
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Class objects filled in on first use by the handlers and reused across all instances.
     */
    static Class ejbObjectClass; 
    static Class stringClass; 
    static Class googleSearchResultClass; 
    static Class removeExceptionClass; 
    private org.omg.CORBA.portable.OutputStream _get_EJBHome (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        javax.ejb.EJBHome result = target.getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The home goes back as a remote object reference.
        javax.rmi.CORBA.Util.writeRemoteObject( out, result);
        return out;
    }
    private org.omg.CORBA.portable.OutputStream _get_handle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        javax.ejb.Handle result = target.getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // Handle is an abstract interface, so it is written either as a reference or as a value,
        // depending on the object.
        javax.rmi.CORBA.Util.writeAbstractObject( out, result );
        return out;
    }
    private org.omg.CORBA.portable.OutputStream _get_primaryKey (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        java.lang.Object result = target.getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The key's static type is Object, so it is written as a CORBA any that carries its own
        // type.
        javax.rmi.CORBA.Util.writeAny( out, result );
        return out;
    }
    private org.omg.CORBA.portable.OutputStream executeQuery (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        // The query is read as a value of class String, with the class cached after the first
        // request.
        java.lang.String query = (java.lang.String)in.read_value( (stringClass != null) ? stringClass :
                    (stringClass = classForName("java.lang.String")));
        org.objectweb.wssample.genbean.google.GoogleSearchResult result = target.executeQuery( query );
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The search result is sent by value, with its class supplied to write_value.
        out.write_value( result, (googleSearchResultClass != null) ? googleSearchResultClass :
                    (googleSearchResultClass = classForName("org.objectweb.wssample.genbean.google.GoogleSearchResult"))); 
        return out;
    }
    private org.omg.CORBA.portable.OutputStream isIdentical (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        // The argument is read as an object reference for EJBObject, then passed to the target's
        // comparison.
        javax.ejb.EJBObject object =
            (javax.ejb.EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass :
                (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = target.isIdentical( object );
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // Written as a primitive boolean, with no value header.
        out.write_boolean( result );
        return out;
    }
    private org.omg.CORBA.portable.OutputStream remove (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        try {
        target.remove();
        } catch( javax.ejb.RemoveException e) {
            // Exception reply: the repository id string first, then the RemoveException value; any
            // other exception from the target propagates to _invoke.
            String _exception_id="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string( _exception_id );

            out.write_value(e, (removeExceptionClass != null) ? removeExceptionClass :
                (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
            return out;
        }
        return reply.createReply();
    }


}
