/*
 * Client-side RMI-IIOP proxy for GoogleClientBeanHome, implementing create plus the EJBHome
 * methods. Each method first asks Util.isLocal whether the target servant is colocated. If it is
 * not, the method sends a named request, reads the reply, and turns reply-carried application
 * exceptions back into Java exceptions by their repository id. If it is, the method calls the
 * servant directly and copies arguments, results and exceptions so they behave as they would after
 * a remote call. The static Class fields are filled on first use and shared by every method.
 */
package org.objectweb.wssample.beans.wsclient;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _GoogleClientBeanHome_Stub extends Stub implements GoogleClientBeanHome {
   /**
    * Repository ids this proxy reports through _ids, most specific interface first; the ORB
    * compares them when checking or narrowing the object's type.
    */
   private static final String[] _type_ids = new String[]{"RMI:org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Each Class field stays null until a method's null-check-and-assign expression first loads it,
    * and all instances then reuse it.
    */
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class googleClientBeanClass;
   static Class createExceptionClass;
   static Class googleClientBeanHomeClass;

   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Turns the checked ClassNotFoundException into an Error, so the inline caching expressions
    * need no throws clause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public GoogleClientBean create() throws CreateException, RemoteException {
      // Only a colocated servant takes the direct-call branch below; otherwise the call is
      // marshalled over the ORB.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The boolean argument asks for a reply, since create returns a bean reference.
               OutputStream out = this._request("create", true);
               in = (InputStream)this._invoke(out);
               // Passing the class makes read_Object return a reference narrowed to
               // GoogleClientBean rather than a plain CORBA object.
               return (GoogleClientBean)in.read_Object(googleClientBeanClass == null ? (googleClientBeanClass = loadClass("org.objectweb.wssample.beans.wsclient.GoogleClientBean")) : googleClientBeanClass);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // An application exception reply starts with the exception's repository id, and the
               // exception value follows.
               String id = in.read_string();
               // CreateException is the only declared application exception; any other id becomes
               // an UnexpectedException carrying that id.
               if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // The ORB signals with RemarshalException that the request must be sent again, so
               // the whole call is repeated by recursion.
               return this.create();
            } finally {
               // The reply stream is released on the normal path and on every exception path.
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            // CORBA system exceptions reach the caller as the RemoteException that Util maps them
            // to.
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("create", googleClientBeanHomeClass == null ? (googleClientBeanHomeClass = loadClass("org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome")) : googleClientBeanHomeClass);
         // A null servant object means the direct call cannot be used now, so create runs again
         // and repeats the isLocal check.
         if (so == null) {
            return this.create();
         } else {
            try {
               GoogleClientBeanHome servant = (GoogleClientBeanHome)so.servant;
               GoogleClientBean $result = servant.create();
               // Copying the result through the ORB keeps by-value semantics, so caller and
               // servant never share a mutable object.
               return (GoogleClientBean)Util.copyObject($result, this._orb());
            } catch (Throwable ex) {
               // The exception is copied for the same reason; CreateException is rethrown as
               // declared, and anything else becomes the client-side exception from
               // Util.wrapException.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof CreateException) {
                  throw (CreateException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               // Every successful _servant_preinvoke is paired with this call, even when the
               // servant throws.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The accessor for the EJBMetaData property travels as the operation
               // "_get_EJBMetaData"; nothing is declared, so every application exception id
               // becomes UnexpectedException.
               OutputStream out = this._request("_get_EJBMetaData", true);
               in = (InputStream)this._invoke(out);
               // EJBMetaData is read with read_value because it is unmarshalled as a serializable
               // value rather than as an object reference.
               return (EJBMetaData)in.read_value(ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getEJBMetaData();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // The expected type here is EJBHome, since this method is declared there and not on
         // GoogleClientBeanHome.
         ServantObject so = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
         if (so == null) {
            return this.getEJBMetaData();
         } else {
            try {
               EJBHome servant = (EJBHome)so.servant;
               EJBMetaData $result = servant.getEJBMetaData();
               return (EJBMetaData)Util.copyObject($result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("_get_homeHandle", true);
               in = (InputStream)this._invoke(out);
               // read_abstract_interface is used because a HomeHandle may arrive either as a value
               // or as an object reference.
               return (HomeHandle)in.read_abstract_interface(homeHandleClass == null ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getHomeHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_homeHandle", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
         if (so == null) {
            return this.getHomeHandle();
         } else {
            try {
               EJBHome servant = (EJBHome)so.servant;
               HomeHandle $result = servant.getHomeHandle();
               return (HomeHandle)Util.copyObject($result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The overloaded remove operations are told apart on the wire by a parameter type
               // suffix, here "__java_lang_Object", versus "__javax_ejb_Handle" below.
               OutputStream out = this._request("remove__java_lang_Object", true);
               // A parameter declared as Object is marshalled as a CORBA any, so the runtime type
               // of the key travels with it.
               Util.writeAny(out, primaryKey);
               // The method returns void, so the reply carries no body and nothing is read after
               // _invoke.
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // After the repeated call finishes normally, control falls out of the try and the
               // method returns.
               this.remove(primaryKey);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
         if (so == null) {
            this.remove(primaryKey);
         } else {
            try {
               // The key is copied before the servant sees it, so changes made by the servant
               // cannot reach the caller's object.
               Object primaryKeyCopy = Util.copyObject(primaryKey, this._orb());
               EJBHome servant = (EJBHome)so.servant;
               servant.remove(primaryKeyCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }

         }
      }
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // Handle is written as an abstract interface, which matches the read side for
               // values or references.
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               this.remove(handle);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
         if (so == null) {
            this.remove(handle);
         } else {
            try {
               // The handle is copied for the same by-value reason as the primary key in the other
               // remove.
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               EJBHome servant = (EJBHome)so.servant;
               servant.remove(handleCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }

         }
      }
   }
}
