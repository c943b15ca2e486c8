package org.objectweb.wssample.example;

import java.util.Arrays;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.cmi.ClusterStub;
import org.objectweb.jeremie.transport.OptServer;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.objectweb.wssample.genbean.google.GoogleSearchResult;
import org.objectweb.wssample.genbean.google.ResultElement;

/*
 * Looks the home of GoogleClientBean up on a server, creates a bean, prints its answer to the
 * query and removes it: Client <protocol> <host:port> <query words...>. With cmi, host:port is a
 * comma-separated list of the cluster's servers.
 */
public class Client {

	public static GoogleClientBeanHome lookup(String protocol, String hostPort) throws Exception {
		Server.orbSettings();
		Object ref;
		switch (protocol) {
		case "jrmp":
			ref = new InitialContext().lookup("rmi://" + hostPort + "/" + Server.JNDI_NAME);
			break;
		case "iiop":
			Hashtable<String, String> env = new Hashtable<>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
			env.put(Context.PROVIDER_URL, "iiop://" + hostPort);
			ref = new InitialContext(env).lookup(Server.JNDI_NAME);
			break;
		case "jeremie":
			int colon = hostPort.lastIndexOf(':');
			ref = OptServer.lookup(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)),
					Server.JNDI_NAME);
			break;
		case "cmi":
			ref = ClusterStub.lookup(GoogleClientBeanHome.class, Server.JNDI_NAME, hostPort.split(","));
			break;
		default:
			throw new IllegalArgumentException("unknown protocol " + protocol);
		}
		return (GoogleClientBeanHome) PortableRemoteObject.narrow(ref, GoogleClientBeanHome.class);
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: Client jrmp|iiop|jeremie|cmi <host:port>[,<host:port>...] <query words...>");
			System.exit(2);
		}
		GoogleClientBean bean = lookup(args[0], args[1]).create();
		GoogleSearchResult result = bean.executeQuery(String.join(" ", Arrays.copyOfRange(args, 2, args.length)));
		System.out.println(result.getEstimatedTotalResultsCount() + " results");
		for (ResultElement element : result.getResultElements()) {
			System.out.println(element.getTitle());
			System.out.println("  " + element.getURL());
			System.out.println("  " + element.getSnippet());
		}
		bean.remove();
	}
}
