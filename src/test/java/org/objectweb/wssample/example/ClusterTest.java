package org.objectweb.wssample.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBHome;

import org.junit.Test;
import org.objectweb.carol.cmi.NoServerException;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Home;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;

public class ClusterTest {

	private static int freePort() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			return free.getLocalPort();
		}
	}

	@Test
	public void createGoesRoundRobin() throws Exception {
		int firstPort = freePort();
		JOnASGoogleClientBeanSLR1036529997Home first = Server.deploy("cmi", firstPort);
		int secondPort = freePort();
		JOnASGoogleClientBeanSLR1036529997Home second = Server.deploy("cmi", secondPort);
		GoogleClientBeanHome home = Client.lookup("cmi", "localhost:" + firstPort + ",localhost:" + secondPort);

		// Each bean object belongs to the home of the server that created it.
		List<?> servers = Arrays.asList(RemoteObject.toStub(first), RemoteObject.toStub(second));
		EJBHome one = home.create().getEJBHome();
		EJBHome two = home.create().getEJBHome();
		assertTrue(servers.contains(one) && servers.contains(two));
		assertNotEquals(one, two);
		assertEquals(one, home.create().getEJBHome());

		UnicastRemoteObject.unexportObject(first, true);
		UnicastRemoteObject.unexportObject(second, true);
		try {
			home.create();
			fail("no server is left");
		} catch (NoServerException expected) {
		}
	}
}
