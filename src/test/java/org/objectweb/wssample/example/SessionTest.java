package org.objectweb.wssample.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.net.ServerSocket;
import java.rmi.AccessException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import googlesearch.GoogleSearchStandIn;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Home;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Remote;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanSLR;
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

	// A create or remove that the security check refuses fails with a RemoteException, and its
	// request is still ended by postInvoke. The calls are local, so one protocol is enough.
	@Test
	public void refusedCallsEndTheirRequest() throws Exception {
		assumeTrue(protocol.equals("jrmp"));
		SessionDesc desc = new SessionDesc(Server.JNDI_NAME, GoogleClientBeanSLR.class, GoogleClientBeanHome.class,
				GoogleClientBean.class);
		JStatelessFactory factory = new JStatelessFactory(desc, protocol);
		List<RequestCtx> ended = new ArrayList<>();
		JOnASGoogleClientBeanSLR1036529997Home home = new JOnASGoogleClientBeanSLR1036529997Home(desc, factory) {
			public void checkSecurity(EJBInvocation inv) {
				throw new AccessLocalException("no permission");
			}

			public void postInvoke(RequestCtx rctx) {
				ended.add(rctx);
			}
		};
		JOnASGoogleClientBeanSLR1036529997Remote bean = new JOnASGoogleClientBeanSLR1036529997Remote(factory) {
			public void checkSecurity(EJBInvocation inv) {
				throw new AccessLocalException("no permission");
			}

			public void postInvoke(RequestCtx rctx) {
				ended.add(rctx);
			}
		};

		try {
			home.create();
			fail("the caller has no permission");
		} catch (RemoteException expected) {
		}
		try {
			home.remove(bean.getHandle());
			fail("the caller has no permission");
		} catch (RemoteException expected) {
		}
		try {
			bean.remove();
			fail("the caller has no permission");
		} catch (AccessException expected) {
		}
		assertEquals(3, ended.size());
	}
}
