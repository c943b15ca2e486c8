/*
 * Stand-in for the OWStub/OWSkel RMI's reference held by a stub: request gives the Marshaller of a
 * new request, prepareInvocation where its reply comes, invoke sends it.
 */
package org.objectweb.jeremie.binding.api;

import java.rmi.server.RemoteRef;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

public interface JRMIOptRef extends RemoteRef {

    Marshaller request() throws JonathanException;

    ReplyInterface prepareInvocation(Marshaller m) throws JonathanException;

    void invoke(Marshaller m) throws JonathanException;
}
