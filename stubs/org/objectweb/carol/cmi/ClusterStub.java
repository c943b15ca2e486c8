/*
 * Stand-in for the clustered RMI's client-side stub of a clustered object: a proxy of its remote
 * interface. Each call goes to the server stub that the object's distributor (the object's class
 * name with _Cmi) chooses among the stubs found under the object's name on the cluster's servers.
 * A server found gone at a call leaves the cluster, and the call goes to the next choice.
 */
package org.objectweb.carol.cmi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.HashSet;
import java.util.Set;

public class ClusterStub implements InvocationHandler {

    private final Distributor distributor;

    private ClusterStub(Distributor distributor) {
        this.distributor = distributor;
    }

    // The cluster's stub of itf over the servers, each host:port, whose JRMP registry has name.
    public static Remote lookup(Class<? extends Remote> itf, String name, String... servers) throws RemoteException {
        Set<StubData> state = new HashSet<>();
        String distributorClass = null;
        for (String server : servers) {
            int colon = server.lastIndexOf(':');
            try {
                Remote stub = LocateRegistry
                        .getRegistry(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))
                        .lookup(name);
                state.add(new StubData(stub));
                // The JDK's RMI sends an object as its class's ..._Stub.
                distributorClass = stub.getClass().getName().replaceFirst("_Stub$", "_Cmi");
            } catch (RemoteException | NotBoundException e) {
                // this server does not serve the name now
            }
        }
        if (state.isEmpty()) {
            throw new NoServerException("no server of the cluster serves " + name);
        }
        try {
            Distributor distributor = (Distributor) Class.forName(distributorClass, true, itf.getClassLoader())
                    .getConstructor().newInstance();
            distributor.setCurrentState(state);
            return (Remote) Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf},
                    new ClusterStub(distributor));
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("no distributor " + distributorClass, e);
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        while (true) {
            StubData chosen = distributor.choose(method, args);
            try {
                return method.invoke(chosen.getStub(), args);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof ConnectException || e.getCause() instanceof NoSuchObjectException)) {
                    throw e.getCause();
                }
                distributor.remove(chosen);
            }
        }
    }
}
