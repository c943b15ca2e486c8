package org.objectweb.wssample.example;

import java.rmi.registry.LocateRegistry;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import org.objectweb.jeremie.transport.OptServer;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Home;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanSLR;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/*
 * Deploys GoogleClientBean in the container and serves its home under its JNDI name on one
 * protocol: Server <protocol> <port>.
 */
public class Server {

	public static final String JNDI_NAME = "GoogleClientBeanHome";

	// The GlassFish ORB starts on Java 17 only with the first setting, and serves and calls through
	// the generated ties and stubs only with the second.
	static void orbSettings() {
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
	}

	public static JOnASGoogleClientBeanSLR1036529997Home deploy(String protocol, int port) throws Exception {
		orbSettings();
		SessionDesc desc = new SessionDesc(JNDI_NAME, GoogleClientBeanSLR.class, GoogleClientBeanHome.class,
				GoogleClientBean.class);
		JOnASGoogleClientBeanSLR1036529997Home home = new JOnASGoogleClientBeanSLR1036529997Home(desc,
				new JStatelessFactory(desc, protocol));
		switch (protocol) {
		case "jrmp":
		case "cmi":
			LocateRegistry.createRegistry(port).rebind(desc.getJndiName(), home);
			break;
		case "iiop":
			Properties props = new Properties();
			props.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(port));
			ORB orb = ORB.init(new String[0], props);
			Util.getTie(home).orb(orb);
			NamingContextExt naming = NamingContextExtHelper
					.narrow(new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb).initialNamingContext());
			naming.rebind(naming.to_name(desc.getJndiName()), (org.omg.CORBA.Object) PortableRemoteObject.toStub(home));
			break;
		case "jeremie":
			OptServer.listen(port);
			OptServer.bind(desc.getJndiName(), home);
			break;
		default:
			throw new IllegalArgumentException("unknown protocol " + protocol);
		}
		return home;
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: Server jrmp|iiop|jeremie|cmi <port>");
			System.exit(2);
		}
		deploy(args[0], Integer.parseInt(args[1]));
		System.out.println(JNDI_NAME + " served on " + args[0] + " port " + args[1]);
	}
}
