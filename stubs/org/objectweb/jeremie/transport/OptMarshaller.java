/*
 * Stand-in for the OWStub/OWSkel RMI's marshalling: a request or a reply is written by Java
 * serialization into a buffer, and an object exported on this protocol is written as its
 * ..._OWStub.
 */
package org.objectweb.jeremie.transport;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

public class OptMarshaller implements Marshaller {

    // What a reply is: OptServer.REPLY or OptServer.EXCEPTION.
    final byte kind;
    // The connection that sent this request, where its reply comes.
    Socket socket;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final ObjectOutputStream out;

    OptMarshaller(byte kind) throws JonathanException {
        this.kind = kind;
        try {
            out = new ObjectOutputStream(buffer) {
                {
                    enableReplaceObject(true);
                }

                protected Object replaceObject(Object obj) throws IOException {
                    return OptServer.replace(obj);
                }
            };
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeInt(int i) throws JonathanException {
        try {
            out.writeInt(i);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeBoolean(boolean b) throws JonathanException {
        try {
            out.writeBoolean(b);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeValue(Object value) throws JonathanException {
        try {
            out.writeObject(value);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    // Sends what was written, after its length.
    void writeTo(DataOutputStream stream) throws IOException {
        out.flush();
        stream.writeInt(buffer.size());
        buffer.writeTo(stream);
        stream.flush();
    }

    static byte[] read(DataInputStream stream) throws IOException {
        byte[] bytes = new byte[stream.readInt()];
        stream.readFully(bytes);
        return bytes;
    }
}
