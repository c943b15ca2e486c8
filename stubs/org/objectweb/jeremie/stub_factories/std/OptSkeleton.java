/*
 * Stand-in for the OWStub/OWSkel RMI's skeleton base: send reads a request for the target and
 * sends its reply.
 */
package org.objectweb.jeremie.stub_factories.std;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public abstract class OptSkeleton {

    protected Object target;
    protected ClassLoader class_loader;

    protected OptSkeleton() {
    }

    protected OptSkeleton(Object target) {
        this.target = target;
        class_loader = target.getClass().getClassLoader();
    }

    public abstract void send(UnMarshaller unmarshaller, ReplySession session) throws JonathanException;
}
