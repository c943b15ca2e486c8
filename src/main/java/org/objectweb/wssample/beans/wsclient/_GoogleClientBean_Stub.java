/*
 * A client-side RMI-IIOP stub that forwards calls on a GoogleClientBean reference to the bean,
 * either remotely over the ORB or directly to a servant in the same ORB. Each method first asks
 * Util.isLocal which path to take. The remote path marshals arguments into a request, invokes it
 * and unmarshals the reply. The local path borrows the servant through _servant_preinvoke, calls
 * it, and copies results and exceptions so the caller gets the same by-value semantics as a remote
 * call. The static Class fields are shared by all methods and filled on first use.
 */
package org.objectweb.wssample.beans.wsclient;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.objectweb.wssample.genbean.google.GoogleSearchResult;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _GoogleClientBean_Stub extends Stub implements GoogleClientBean
    {

    /**
     * Repository ids reported by _ids: the bean's own interface first, then the EJBObject
     * interface it extends.
     */
    private static final String _type_ids[] =
    {
        "RMI:org.objectweb.wssample.beans.wsclient.GoogleClientBean:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved classes, filled in by loadClass on first use
    static Class ejbHomeClass;
    /**
     * Expected servant type for every method inherited from EJBObject, so those methods share this
     * one cached value.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class googleSearchResultClass;
    /**
     * Expected servant type used only by executeQuery's local path.
     */
    static Class googleClientBeanClass;

    /**
     * The ORB uses these ids to describe the interfaces this reference supports.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the calling stub methods need not
     * declare it; the message carries the text of the original exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Searches through the bean, with query sent as the single argument and a GoogleSearchResult
     * returned.
     */
    public GoogleSearchResult executeQuery(String query) throws RemoteException
    {
        // When the target is not collocated, the call goes out as an IIOP request.
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The true flag marks the request as expecting a reply.
                    OutputStream out = (OutputStream)_request("executeQuery", true);
                    // The String is marshalled as a value type, which allows a null query.
                    out.write_value(query, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // The reply body is the result, read back as a value type.
                    return (GoogleSearchResult)in.read_value(googleSearchResultClass != null ? googleSearchResultClass : (googleSearchResultClass = loadClass("org.objectweb.wssample.genbean.google.GoogleSearchResult")));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    // A user exception reply starts with its repository id; this method declares
                    // no application exceptions, so any id becomes an UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // the ORB asked for the request to be sent again
                    return executeQuery(query);
                }
                finally
                {
                    // Runs on every exit from the remote path, including returns and thrown
                    // exceptions.
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions are converted into the RemoteException family that RMI
                // callers expect.
                throw Util.mapSystemException(ex);
            }
        }
        // A null result means the servant cannot be used locally right now, so the call starts
        // over and isLocal is checked again.
        ServantObject servantobject = _servant_preinvoke("executeQuery", googleClientBeanClass != null ? googleClientBeanClass : (googleClientBeanClass = loadClass("org.objectweb.wssample.beans.wsclient.GoogleClientBean")));
        if(servantobject == null)
            return executeQuery(query);
        try
        {
            // The servant is called directly; the result is copied so the caller cannot share or
            // change the servant's object, as it could not across a real remote call.
            GoogleSearchResult result = ((GoogleClientBean)servantobject.servant).executeQuery(query);
            return (GoogleSearchResult)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // The exception is copied for the same reason, then wrapException gives it the
            // client-side form a remote caller would see.
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(copy);
        }
        finally
        {
            // Each successful preinvoke is paired with this postinvoke, even when the servant
            // throws.
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Follows the same remote-or-local pattern as executeQuery, but sends no arguments.
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    in = _invoke(_request("_get_EJBHome", true));
                    // The reply holds an object reference, which read_Object turns into a
                    // reference of the EJBHome type.
                    return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    return getEJBHome();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        // getEJBHome belongs to EJBObject, so the servant is checked against that type rather than
        // the bean interface.
        ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getEJBHome();
        try
        {
            EJBHome home = ((EJBObject)servantobject.servant).getEJBHome();
            return (EJBHome)Util.copyObject(home, _orb());
        }
        catch(Throwable ex)
        {
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(copy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public Handle getHandle() throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    in = (InputStream)_invoke(_request("_get_handle", true));
                    // A Handle is read as an abstract interface because the sender may encode it
                    // either as an object reference or as a value.
                    return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    return getHandle();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getHandle();
        try
        {
            // The handle is copied like any other result before it reaches the caller.
            Handle handle = ((EJBObject)servantobject.servant).getHandle();
            return (Handle)Util.copyObject(handle, _orb());
        }
        catch(Throwable ex)
        {
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(copy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public Object getPrimaryKey() throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    in = _invoke(_request("_get_primaryKey", true));
                    // The key is declared as Object, so it is read as a CORBA any, which carries
                    // its own type information.
                    return Util.readAny(in);
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    return getPrimaryKey();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getPrimaryKey();
        try
        {
            Object key = ((EJBObject)servantobject.servant).getPrimaryKey();
            // The primary key is copied so the caller never holds the servant's own instance.
            return Util.copyObject(key, _orb());
        }
        catch(Throwable ex)
        {
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(copy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Asks the bean whether ejbObject refers to the same bean.
     */
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // The argument is written as a remote object reference rather than as a value.
                    Util.writeRemoteObject(out, ejbObject);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    return isIdentical(ejbObject);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return isIdentical(ejbObject);
        try
        {
            // On the local path the argument is also copied before the servant sees it, as
            // marshalling would do for a remote call.
            EJBObject ejbObjectCopy = (EJBObject)Util.copyObject(ejbObject, _orb());
            return ((EJBObject)servantobject.servant).isIdentical(ejbObjectCopy);
        }
        catch(Throwable ex)
        {
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(copy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Asks the bean to remove itself; this is the only method here with a declared application
     * exception.
     */
    public void remove() throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The reply has no body, so the returned stream is not kept.
                    _invoke(_request("remove", true));
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only RemoveException's repository id is unmarshalled and rethrown as itself;
                    // any other id becomes an UnexpectedException.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // The ORB asked for the request to be sent again; the retry has no result to
                    // pass on.
                    remove();
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
        {
            // The servant is not usable locally, so the call starts over and isLocal is checked
            // again.
            remove();
            return;
        }
        try
        {
            ((EJBObject)servantobject.servant).remove();
        }
        catch(Throwable ex)
        {
            Throwable copy = (Throwable)Util.copyObject(ex, _orb());
            // A copied RemoveException is thrown unchanged because the method declares it; all
            // other throwables go through wrapException.
            if(copy instanceof RemoveException)
                throw (RemoveException)copy;
            throw Util.wrapException(copy);
        }
        finally
        {
            // Releases the borrowed servant whether remove succeeded or threw.
            _servant_postinvoke(servantobject);
        }
    }

}
