/*
 * Stand-in for the OWStub/OWSkel RMI's ServerException: the reply is an exception, and unmarshaller
 * reads it.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class ServerException extends JonathanException {

    public final UnMarshaller unmarshaller;

    public ServerException(UnMarshaller unmarshaller) {
        super("exception reply");
        this.unmarshaller = unmarshaller;
    }
}
