/*
 * Stand-in for the OWStub/OWSkel RMI's ReplySession: where the server sends its normal or exception
 * reply to a request.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

public interface ReplySession {

    Marshaller prepareReply() throws JonathanException;

    Marshaller prepareExceptionReply() throws JonathanException;

    void send(Marshaller m) throws JonathanException;

    void close() throws JonathanException;
}
