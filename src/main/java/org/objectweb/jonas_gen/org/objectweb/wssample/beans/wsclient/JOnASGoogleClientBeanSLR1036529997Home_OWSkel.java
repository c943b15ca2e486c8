/*
 * Receives calls on the GoogleClientBean home from a remote peer. send reads an int operation
 * number, runs the matching home method on target and writes the result into the reply session.
 * Any exception is sent back as an exception reply instead, and marshalling failures are wrapped
 * as MarshalException first. Each case reads its arguments, closes the unmarshaller, then runs the
 * home method, and finally sends and closes the session.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;

public class JOnASGoogleClientBeanSLR1036529997Home_OWSkel extends OptSkeleton {
  public JOnASGoogleClientBeanSLR1036529997Home_OWSkel(){super();}

  public JOnASGoogleClientBeanSLR1036529997Home_OWSkel(Object target){
    super(target);
  }

  public void send(UnMarshaller unmarshaller, ReplySession session)
  throws JonathanException{
    try{
      // The skeleton's class_loader becomes the thread's context loader before any value is read
      // or any home method runs. It is not restored afterwards.
      Thread.currentThread().setContextClassLoader(class_loader);

      // Operation numbers map as follows: 0 is create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove
      // by key and 4 remove by handle. Any other number reaches the empty default, and no reply is
      // sent.
      switch (unmarshaller.readInt()){
        case 0: {
          unmarshaller.close();
          GoogleClientBean result = ((GoogleClientBeanHome)target).create();
          Marshaller marshaller = session.prepareReply();
          marshaller.writeValue(result);

          session.send(marshaller);
          session.close();

          return;
        }
        case 2: {
          unmarshaller.close();
          javax.ejb.HomeHandle result = ((GoogleClientBeanHome)target).getHomeHandle();
          Marshaller marshaller = session.prepareReply();
          marshaller.writeValue(result);

          session.send(marshaller);
          session.close();

          return;
        }
        case 1: {
          unmarshaller.close();
          javax.ejb.EJBMetaData result = ((GoogleClientBeanHome)target).getEJBMetaData();
          Marshaller marshaller = session.prepareReply();
          marshaller.writeValue(result);

          session.send(marshaller);
          session.close();

          return;
        }
        case 4: {
          // The argument must be read before the unmarshaller is closed. Cases without arguments
          // close it at once.
          javax.ejb.Handle handle = (javax.ejb.Handle)(unmarshaller.readValue());
          unmarshaller.close();
          ((GoogleClientBeanHome)target).remove(handle);

          // remove returns nothing, so an empty reply is sent to signal that it completed.
          session.send(session.prepareReply());
          session.close();

          return;
        }
        case 3: {
          java.lang.Object key = unmarshaller.readValue();
          unmarshaller.close();
          ((GoogleClientBeanHome)target).remove(key);

          session.send(session.prepareReply());
          session.close();

          return;
        }
        default:
      }
    } catch(Exception e){
      Marshaller marshaller;
      Exception myException = e;

      // A JonathanException marks a protocol failure. The client sees it as
      // java.rmi.MarshalException with the original as its cause, while any other exception, such
      // as RemoveException, is sent unchanged.
      if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException) {
        myException = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
      }
      try{
        marshaller = session.prepareExceptionReply();
        marshaller.writeValue(myException);

        session.send(marshaller);
      } catch(Exception e2){
        // If even the exception reply cannot be written, a JonathanException goes to the caller
        // and the session is not closed here.
        throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
      }

      session.close();
    } //catch
  }//send()

}//class
