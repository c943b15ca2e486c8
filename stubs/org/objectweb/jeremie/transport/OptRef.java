/*
 * Stand-in for the OWStub/OWSkel RMI's reference that a stub holds: the host and port of the server
 * and the object's id there. Each request goes on a connection of its own, which its reply comes
 * back on.
 */
package org.objectweb.jeremie.transport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.net.Socket;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.util.Objects;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class OptRef implements JRMIOptRef {

    private String host;
    private int port;
    private int id;

    public OptRef() {
    }

    OptRef(String host, int port, int id) {
        this.host = host;
        this.port = port;
        this.id = id;
    }

    public Marshaller request() throws JonathanException {
        return new OptMarshaller(OptServer.REPLY);
    }

    public ReplyInterface prepareInvocation(Marshaller m) {
        return () -> listen((OptMarshaller) m);
    }

    public void invoke(Marshaller m) throws JonathanException {
        OptMarshaller request = (OptMarshaller) m;
        try {
            request.socket = new Socket(host, port);
            DataOutputStream out = new DataOutputStream(request.socket.getOutputStream());
            out.writeInt(id);
            request.writeTo(out);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    private UnMarshaller listen(OptMarshaller request) throws JonathanException {
        try (Socket socket = request.socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            switch (in.readByte()) {
            case OptServer.REPLY:
                return new OptUnMarshaller(OptMarshaller.read(in));
            case OptServer.EXCEPTION:
                throw new ServerException(new OptUnMarshaller(OptMarshaller.read(in)));
            default:
                throw new JonathanException(new OBJECT_NOT_EXIST("no object " + remoteToString()));
            }
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    // An empty class name: RemoteObject then writes this reference as an object.
    public String getRefClass(ObjectOutput out) {
        return "";
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(host);
        out.writeInt(port);
        out.writeInt(id);
    }

    public void readExternal(ObjectInput in) throws IOException {
        host = in.readUTF();
        port = in.readInt();
        id = in.readInt();
    }

    public int remoteHashCode() {
        return Objects.hash(host, port, id);
    }

    public boolean remoteEquals(RemoteRef obj) {
        return obj instanceof OptRef && obj.remoteToString().equals(remoteToString());
    }

    public String remoteToString() {
        return host + ":" + port + "/" + id;
    }

    // The JDK's RMI calls: the generated stubs make none.
    public Object invoke(Remote obj, Method method, Object[] params, long opnum) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public RemoteCall newCall(RemoteObject obj, Operation[] op, int opnum, long hash) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void invoke(RemoteCall call) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void done(RemoteCall call) {
        throw new UnsupportedOperationException();
    }
}
