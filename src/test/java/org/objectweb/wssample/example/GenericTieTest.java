package org.objectweb.wssample.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.function.Consumer;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.jonas_ejb.container._JHome_Tie;
import org.objectweb.jonas_ejb.container._JRemote_Tie;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient.JOnASGoogleClientBeanSLR1036529997Home;
import org.objectweb.wssample.beans.wsclient.GoogleClientBean;
import org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// The container's generic ties, driven through the ORB's own streams as the ORB drives a tie.
public class GenericTieTest {

	private static ORB orb;
	private static JOnASGoogleClientBeanSLR1036529997Home home;

	@BeforeClass
	public static void deploy() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		home = Server.deploy("iiop", port);
		orb = ORB.init(new String[0], null);
	}

	// Gives the reply streams of one call, as the ORB does, and keeps which kind it gave.
	private static class Reply implements ResponseHandler {
		boolean exception;

		public org.omg.CORBA.portable.OutputStream createReply() {
			return orb.create_output_stream();
		}

		public org.omg.CORBA.portable.OutputStream createExceptionReply() {
			exception = true;
			return orb.create_output_stream();
		}
	}

	private static InputStream invoke(Tie tie, String operation, Reply reply, Consumer<OutputStream> arguments) {
		OutputStream out = (OutputStream) orb.create_output_stream();
		arguments.accept(out);
		return (InputStream) tie._invoke(operation, out.create_input_stream(), reply).create_input_stream();
	}

	private static void assertBadOperation(Tie tie, String operation) {
		try {
			invoke(tie, operation, new Reply(), out -> {});
			fail(operation + " is not served");
		} catch (BAD_OPERATION expected) {
		}
	}

	@Test
	public void homeTie() throws Exception {
		_JHome_Tie tie = new _JHome_Tie();
		tie.setTarget(home);
		Reply reply = new Reply();

		EJBMetaData metaData = (EJBMetaData) invoke(tie, "_get_EJBMetaData", reply, out -> {}).read_value(EJBMetaData.class);
		assertSame(GoogleClientBeanHome.class, metaData.getHomeInterfaceClass());
		assertTrue(metaData.isStatelessSession());
		HomeHandle homeHandle = (HomeHandle) invoke(tie, "_get_homeHandle", reply, out -> {}).read_abstract_interface(HomeHandle.class);
		assertEquals(PortableRemoteObject.toStub(home), homeHandle.getEJBHome());

		GoogleClientBean bean = home.create();
		Handle handle = bean.getHandle();
		invoke(tie, "remove__javax_ejb_Handle", reply, out -> Util.writeAbstractObject(out, handle));
		assertFalse(reply.exception);
		try {
			PortableRemoteObject.toStub(bean);
			fail("the bean object was removed");
		} catch (NoSuchObjectException expected) {
		}

		InputStream in = invoke(tie, "remove__java_lang_Object", reply, out -> Util.writeAny(out, "key"));
		assertTrue(reply.exception);
		assertEquals("IDL:javax/ejb/RemoveEx:1.0", in.read_string());
		assertTrue(in.read_value(RemoveException.class) instanceof RemoveException);

		assertBadOperation(tie, "create");
		assertBadOperation(tie, "remove__javax_ejb_EJBObject");
	}

	@Test
	public void remoteTie() throws Exception {
		GoogleClientBean bean = home.create();
		_JRemote_Tie tie = new _JRemote_Tie();
		tie.setTarget(bean);
		Reply reply = new Reply();

		Handle handle = (Handle) invoke(tie, "_get_handle", reply, out -> {}).read_abstract_interface(Handle.class);
		assertEquals(PortableRemoteObject.toStub(bean), handle.getEJBObject());
		assertEquals(PortableRemoteObject.toStub(home), invoke(tie, "_get_EJBHome", reply, out -> {}).read_Object(EJBHome.class));
		EJBObject other = home.create();
		assertTrue(invoke(tie, "isIdentical", reply, out -> Util.writeRemoteObject(out, other)).read_boolean());
		try {
			invoke(tie, "_get_primaryKey", reply, out -> {});
			fail("a session bean has no primary key");
		} catch (UnknownException expected) {
			assertTrue(expected.originalEx instanceof RemoteException);
		}
		assertBadOperation(tie, "executeQuery");

		invoke(tie, "remove", reply, out -> {});
		assertFalse(reply.exception);
		try {
			PortableRemoteObject.toStub(bean);
			fail("the bean object was removed");
		} catch (NoSuchObjectException expected) {
		}
	}
}
