package org.objectweb.wssample.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import googlesearch.GoogleSearchStandIn;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.objectweb.wssample.genbean.google.GoogleSearchResult;

// The whole session, from another ORB or RMI client, on each protocol that the server serves.
@RunWith(Parameterized.class)
public class SessionTest {

	@Parameters(name = "{0}")
	public static List<String> protocols() {
		return Arrays.asList("jrmp", "iiop", "jeremie");
	}

	private final String protocol;

	public SessionTest(String protocol) {
		this.protocol = protocol;
	}

	@BeforeClass
	public static void startSearch() throws Exception {
		int searchPort = new GoogleSearchStandIn().start(0).getAddress().getPort();
		System.setProperty("google.endpoint", "http://localhost:" + searchPort + "/search");
	}

	@Test
	public void wholeSession() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Server.deploy(protocol, port);
		GoogleClientBeanHome home = Client.lookup(protocol, "localhost:" + port);
		GoogleClientBean bean = home.create();

		GoogleSearchResult result = bean.executeQuery("round robin");
		assertEquals(1, result.getEstimatedTotalResultsCount());
		assertEquals("Round robin load balancing", result.getResultElements()[0].getTitle());
		assertEquals("http://www.example.org/cluster/round-robin.html", result.getResultElements()[0].getURL());
		assertTrue(result.getResultElements()[0].getSnippet().contains("round robin sends"));

		EJBMetaData metaData = home.getEJBMetaData();
		assertSame(GoogleClientBeanHome.class, metaData.getHomeInterfaceClass());
		assertSame(GoogleClientBean.class, metaData.getRemoteInterfaceClass());
		assertTrue(metaData.isSession() && metaData.isStatelessSession());
		assertEquals(home, metaData.getEJBHome());
		assertEquals(home, home.getHomeHandle().getEJBHome());
		assertEquals(home, bean.getEJBHome());
		assertEquals(bean, bean.getHandle().getEJBObject());
		assertTrue(bean.isIdentical(home.create()));
		try {
			bean.getPrimaryKey();
			fail("a session bean has no primary key");
		} catch (RemoteException expected) {
		}

		try {
			bean.executeQuery(" ");
			fail("a query with no words is a fault");
		} catch (RemoteException expected) {
			assertTrue(expected.getMessage().contains("has no words"));
		}
		assertEquals(3, bean.executeQuery("web services").getResultElements().length);

		bean.remove();
		try {
			bean.executeQuery("round robin");
			fail("the bean object was removed");
		} catch (NoSuchObjectException expected) {
		}
		GoogleClientBean other = home.create();
		home.remove(other.getHandle());
		try {
			other.executeQuery("round robin");
			fail("the bean object was removed");
		} catch (NoSuchObjectException expected) {
		}
		try {
			home.remove("key");
			fail("a session bean has no primary key");
		} catch (RemoveException expected) {
		}
	}
}
