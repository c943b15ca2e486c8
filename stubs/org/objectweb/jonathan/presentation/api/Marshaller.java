/*
 * Stand-in for the OWStub/OWSkel RMI's Marshaller: writes a request or a reply.
 */
package org.objectweb.jonathan.presentation.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public interface Marshaller {

    void writeInt(int i) throws JonathanException;

    void writeBoolean(boolean b) throws JonathanException;

    void writeValue(Object value) throws JonathanException;
}
