/*
 * Stand-in for the OWStub/OWSkel RMI's server side, on this machine's loopback: it keeps the
 * skeleton of each exported object under an id, hands each request to the skeleton of its id, and
 * answers lookups (id 0) of the objects registered by name.
 */
package org.objectweb.jeremie.transport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.StubNotFoundException;
import java.rmi.server.ExportException;
import java.rmi.server.RemoteRef;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.jonathan.protocols.api.ServerException;

public class OptServer {

    static final byte REPLY = 0;
    static final byte EXCEPTION = 1;
    static final byte NO_OBJECT = 2;

    private static final Map<Integer, OptSkeleton> skeletons = new ConcurrentHashMap<>();
    private static final Map<Remote, Integer> ids = new IdentityHashMap<>();
    private static final Map<String, Remote> names = new ConcurrentHashMap<>();
    private static int lastId;
    private static String host;
    private static int port;

    static {
        skeletons.put(0, new Names());
    }

    public static synchronized void export(Remote obj) throws RemoteException {
        try {
            OptSkeleton skeleton = (OptSkeleton) Class.forName(obj.getClass().getName() + "_OWSkel", true,
                    obj.getClass().getClassLoader()).getConstructor(Object.class).newInstance(obj);
            ids.put(obj, ++lastId);
            skeletons.put(lastId, skeleton);
        } catch (ReflectiveOperationException e) {
            throw new ExportException("no skeleton for " + obj.getClass().getName(), e);
        }
    }

    public static synchronized void unexport(Remote obj) throws NoSuchObjectException {
        Integer id = ids.remove(obj);
        if (id == null) {
            throw new NoSuchObjectException("not exported");
        }
        skeletons.remove(id);
    }

    public static synchronized Remote toStub(Remote obj) throws RemoteException {
        Integer id = ids.get(obj);
        if (id == null) {
            throw new NoSuchObjectException("not exported");
        }
        try {
            return (Remote) Class.forName(obj.getClass().getName() + "_OWStub", true, obj.getClass().getClassLoader())
                    .getConstructor(RemoteRef.class).newInstance(new OptRef(host, port, id));
        } catch (ReflectiveOperationException e) {
            throw new StubNotFoundException("no stub for " + obj.getClass().getName(), e);
        }
    }

    // What a marshaller writes in place of obj: its stub if it is exported here.
    static synchronized Object replace(Object obj) throws RemoteException {
        return ids.containsKey(obj) ? toStub((Remote) obj) : obj;
    }

    // Serves the exported objects on port, on this machine's loopback.
    public static void listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        synchronized (OptServer.class) {
            host = server.getInetAddress().getHostAddress();
            OptServer.port = server.getLocalPort();
        }
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "OptServer " + port).start();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            OptSkeleton skeleton = skeletons.get(in.readInt());
            byte[] request = OptMarshaller.read(in);
            if (skeleton == null) {
                out.writeByte(NO_OBJECT);
                out.flush();
                return;
            }
            skeleton.send(new OptUnMarshaller(request), new ReplySession() {
                public Marshaller prepareReply() throws JonathanException {
                    return new OptMarshaller(REPLY);
                }

                public Marshaller prepareExceptionReply() throws JonathanException {
                    return new OptMarshaller(EXCEPTION);
                }

                public void send(Marshaller m) throws JonathanException {
                    try {
                        out.writeByte(((OptMarshaller) m).kind);
                        ((OptMarshaller) m).writeTo(out);
                    } catch (IOException e) {
                        throw new JonathanException(e);
                    }
                }

                public void close() {
                }
            });
        } catch (IOException | JonathanException e) {
            // the connection ends without a reply, which the caller sees as a JonathanException
        }
    }

    public static void bind(String name, Remote obj) {
        names.put(name, obj);
    }

    public static Remote lookup(String host, int port, String name) throws RemoteException, NotBoundException {
        OptRef ref = new OptRef(host, port, 0);
        try {
            Marshaller m = ref.request();
            ReplyInterface reply = ref.prepareInvocation(m);
            m.writeValue(name);
            ref.invoke(m);
            return (Remote) reply.listen().readValue();
        } catch (ServerException e) {
            throw new NotBoundException(name);
        } catch (JonathanException e) {
            throw new RemoteException("cannot look " + name + " up on " + host + ":" + port, e);
        }
    }

    // Answers a lookup: the object registered under the name that the request holds.
    private static class Names extends OptSkeleton {

        public void send(UnMarshaller unmarshaller, ReplySession session) throws JonathanException {
            Remote obj = names.get((String) unmarshaller.readValue());
            Marshaller m = obj == null ? session.prepareExceptionReply() : session.prepareReply();
            m.writeValue(obj);
            session.send(m);
        }
    }
}
