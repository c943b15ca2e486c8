/*
 * Stand-in for the OWStub/OWSkel RMI's unmarshalling: reads a request or a reply that an
 * OptMarshaller wrote.
 */
package org.objectweb.jeremie.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class OptUnMarshaller implements UnMarshaller {

    private final ObjectInputStream in;

    OptUnMarshaller(byte[] bytes) throws JonathanException {
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public int readInt() throws JonathanException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public boolean readBoolean() throws JonathanException {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public Object readValue() throws JonathanException {
        try {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new JonathanException(e);
        }
    }

    public void close() throws JonathanException {
        try {
            in.close();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }
}
