package org.objectweb.wssample.example;

import java.rmi.registry.LocateRegistry;

import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Home;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanSLR;

/*
 * Deploys GoogleClientBean in the container and serves its home under its JNDI name on one
 * protocol: Server <protocol> <port>.
 */
public class Server {

	public static final String JNDI_NAME = "GoogleClientBeanHome";

	public static void deploy(String protocol, int port) throws Exception {
		SessionDesc desc = new SessionDesc(JNDI_NAME, GoogleClientBeanSLR.class, GoogleClientBeanHome.class,
				GoogleClientBean.class);
		JOnASGoogleClientBeanSLR1036529997Home home = new JOnASGoogleClientBeanSLR1036529997Home(desc,
				new JStatelessFactory(desc));
		switch (protocol) {
		case "jrmp":
			LocateRegistry.createRegistry(port).rebind(desc.getJndiName(), home);
			break;
		default:
			throw new IllegalArgumentException("unknown protocol " + protocol);
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: Server jrmp <port>");
			System.exit(2);
		}
		deploy(args[0], Integer.parseInt(args[1]));
		System.out.println(JNDI_NAME + " served on " + args[0] + " port " + args[1]);
	}
}
