/*
 * Stand-in for the OWStub/OWSkel RMI's ReplyInterface: where the client waits for the reply to its
 * request. listen throws a ServerException when the reply is an exception.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public interface ReplyInterface {

    UnMarshaller listen() throws JonathanException;
}
