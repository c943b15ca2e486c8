/*
 * Server-side CORBA servant that receives IIOP requests for a
 * JOnASGoogleClientBeanSLR1036529997Home object and forwards them to the target given through
 * setTarget. _invoke picks a handler by operation name; each handler reads its arguments from the
 * request stream, calls the target, and writes either a normal reply or an exception reply
 * carrying CreateException or RemoveException. setTarget must run before requests arrive, and orb
 * must receive an org.omg.CORBA_2_3.ORB so the servant is bound to it. Class objects for value
 * types are looked up on first use and cached in static fields shared by all instances.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

public class _JOnASGoogleClientBeanSLR1036529997Home_Tie
    extends     org.omg.PortableServer.Servant
    implements  javax.rmi.CORBA.Tie
{
    /**
     * Null until setTarget is called; a request handled before then fails with
     * NullPointerException, which _invoke returns to the caller as UnknownException.
     */
    private JOnASGoogleClientBeanSLR1036529997Home target = null;

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Binds this servant to the ORB as its delegate; an ORB of another class is reported as
     * BAD_PARAM rather than ClassCastException.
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
        // The cast rejects with ClassCastException any Remote that is not a
        // JOnASGoogleClientBeanSLR1036529997Home.
        this.target = (JOnASGoogleClientBeanSLR1036529997Home)target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }

    /**
     * Removes this servant from its POA; wrong-policy and not-active outcomes are ignored, so
     * deactivating twice returns quietly.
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
     * Repository ids the object reports, most derived first: the bean's home interface, then
     * EJBHome.
     */
    private static final String[] _type_ids = {
            "RMI:org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
        };

    /**
     * Returns the same array whatever POA and object id are passed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (
                String method,
                org.omg.CORBA.portable.InputStream _in,
                org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // The name's length narrows the candidates and equals confirms the match: 'create' has
            // 6 characters, '_get_homeHandle' 15, '_get_EJBMetaData' 16, and both overloaded
            // remove names 24, so that case tries each in turn.
            switch(method.length()) {
                case 6:
                    if( method.equals( "create" ) ) {
                        return create( in, reply );
                    }
                    break;
                case 15:
                    if( method.equals( "_get_homeHandle" ) ) {
                        return _get_homeHandle( in, reply );
                    }
                    break;
                case 16:
                    if( method.equals( "_get_EJBMetaData" ) ) {
                        return _get_EJBMetaData( in, reply );
                    }
                    break;
                case 24:
                    // The remove overloads are told apart by the parameter type appended after the
                    // double underscore.
                    if( method.equals( "remove__java_lang_Object" ) ) {
                        return remove__java_lang_Object( in, reply );
                    }
                    if( method.equals( "remove__javax_ejb_Handle" ) ) {
                        return remove__javax_ejb_Handle( in, reply );
                    }
                    break;
            }
            // Unknown names end here, including names whose length matches a case.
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
     * These Class fields are filled lazily by the handlers below and kept for all later requests.
     */
    static Class handleClass; 
    static Class removeExceptionClass; 
    static Class ejbMetaDataClass; 
    static Class createExceptionClass; 
    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
                        throws Throwable {
        // The primary key has no fixed type, so it is read as a CORBA any.
        java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny( in );

        try {
        target.remove( primaryKey );
        } catch( javax.ejb.RemoveException e) {
            // An exception reply starts with the repository id string, followed by the exception
            // written as a value of RemoveException.
            String _exception_id="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string( _exception_id );

            out.write_value(e, (removeExceptionClass != null) ? removeExceptionClass :
                (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
            return out;
        }
        return reply.createReply();
    }
    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        // Handle is read as an abstract interface, so it may arrive either as an object reference
        // or as a value.
        javax.ejb.Handle handle =
            (javax.ejb.Handle)in.read_abstract_interface((handleClass != null) ? handleClass :
                (handleClass = classForName("javax.ejb.Handle")));

        try {
        target.remove( handle );
        } catch( javax.ejb.RemoveException e) {
            String _exception_id="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string( _exception_id );

            out.write_value(e, (removeExceptionClass != null) ? removeExceptionClass :
                (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
            return out;
        }
        return reply.createReply();
    }
    private org.omg.CORBA.portable.OutputStream create (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        org.objectweb.wssample.beans.wsclient.GoogleClientBean result;
        try {
        // create takes no arguments, so nothing is read from in.
        result = target.create();
        } catch( javax.ejb.CreateException e) {
            String _exception_id="IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string( _exception_id );

            out.write_value(e, (createExceptionClass != null) ? createExceptionClass :
                (createExceptionClass = classForName("javax.ejb.CreateException"))); 
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The new bean is written as a remote object reference, not copied by value.
        javax.rmi.CORBA.Util.writeRemoteObject( out, result);
        return out;
    }
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The metadata is sent by value, cast to Serializable as write_value requires.
        out.write_value( (java.io.Serializable)result, (ejbMetaDataClass != null) ? ejbMetaDataClass :
                (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }
    private org.omg.CORBA.portable.OutputStream _get_homeHandle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
                  throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The home handle is written as an abstract object, which matches how Handle is read in
        // remove__javax_ejb_Handle.
        javax.rmi.CORBA.Util.writeAbstractObject( out, result );
        return out;
    }

}
