/*
 * Server-side dispatcher for the Jeremie optimized protocol. It reads a method number from the
 * request, unmarshals that method's arguments and calls the matching GoogleClientBean method on
 * target. The result is written into a reply, which is sent before the session is closed. The
 * numbers 0 to 5 must stay in step with the numbers the matching OWStub writes, and the value
 * types must match too. Any exception is sent back instead as an exception reply carrying the
 * exception object.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.wssample.genbean.google.GoogleSearchResult;

public class JOnASGoogleClientBeanSLR1036529997Remote_OWSkel extends OptSkeleton {

    public JOnASGoogleClientBeanSLR1036529997Remote_OWSkel() {
        super();
    }

    public JOnASGoogleClientBeanSLR1036529997Remote_OWSkel(Object target) {
        super(target);
    }


    public void send(UnMarshaller unmarshaller, ReplySession session) throws JonathanException {
        Marshaller m;

        try {
            // The context class loader is set before any value is read, so all unmarshalling and
            // the bean call run with class_loader as the thread's context loader.
            Thread.currentThread().setContextClassLoader(class_loader);
            int meth = unmarshaller.readInt();
            switch(meth) {
                case 0:
                    {
                        java.lang.String  arg0 = (java.lang.String )unmarshaller.readValue();
                        // The request is closed once its arguments are read and before the bean
                        // runs; a failure in the bean skips prepareReply and goes to the exception
                        // reply.
                        unmarshaller.close();
                        GoogleSearchResult v = ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). executeQuery( arg0 );
                        m = session.prepareReply();
                            m.writeValue(v);
                    }
                    break;
	case 1:
		        {
		        unmarshaller.close();
                 EJBHome v = ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). getEJBHome();                 m = session.prepareReply();
                 m.writeValue(v);
		        }
	        break;
	case 2:
		        {
		        unmarshaller.close();
                 Handle v = ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). getHandle();                 m = session.prepareReply();
                 m.writeValue(v);
		        }
	        break;
	case 3:
		        {
		        unmarshaller.close();
                 Object v = ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). getPrimaryKey();                 m = session.prepareReply();
                 m.writeValue(v);
		        }
	        break;
	case 4:
		        {
		        javax.ejb.EJBObject  arg0 = (javax.ejb.EJBObject )unmarshaller.readValue();
        unmarshaller.close();
                 boolean v = ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). isIdentical( arg0 );                 m = session.prepareReply();
                 // A boolean result is written as a primitive, matching the stub's readBoolean;
                 // the other cases use writeValue.
                 m.writeBoolean(v);
		        }
	        break;
	case 5:
		        // remove sends a reply with no value in it; the stub only closes that reply.
		        unmarshaller.close();
                 ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) target). remove();                 m = session.prepareReply();
	        break;
	default:
	        // An unknown method number returns without sending any reply and without closing the
	        // session.
	        return;
            }
            session.send(m);
            session.close();
        } catch (Exception t) {
            Exception e;
            // Marshalling failures reach the client as java.rmi.MarshalException; any other
            // exception, including one thrown by the bean, is sent as it is.
            if (t instanceof JonathanException) {
                e = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton", t);
            } else {
                e= t;
            }
            try {
                m = session.prepareExceptionReply();
                m.writeValue(e);
                session.send(m);
            } catch (Exception ex) {
                // If even the exception reply cannot be written, the failure is thrown to the
                // caller of send and this session is not closed.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            session.close();
        } 
    }
}
