/*
 * Stand-in for the OWStub/OWSkel RMI's UnMarshaller: reads a request or a reply.
 */
package org.objectweb.jonathan.presentation.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public interface UnMarshaller {

    int readInt() throws JonathanException;

    boolean readBoolean() throws JonathanException;

    Object readValue() throws JonathanException;

    void close() throws JonathanException;
}
