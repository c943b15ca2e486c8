/*
 * Client-side proxy in standard RMI style for the same five home methods, built on RemoteStub and
 * a java.rmi.server.RemoteRef. Static initialization decides once, for all instances, whether
 * RemoteRef offers the method-based invoke. If it does, each call passes a reflected Method and a
 * per-method hash; otherwise it opens a RemoteCall with the operations table index and the
 * interface hash, writes the arguments, invokes, and reads the result before calling ref.done.
 * Both paths rethrow RemoteException, runtime exceptions and the method's declared EJB exception,
 * and wrap any other checked exception in UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;

public final class JOnASGoogleClientBeanSLR1036529997Home_Stub extends RemoteStub
		implements org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome, Remote, EJBHome {

	/**
	 * Used only on the newCall path; it equals the skeleton's value, which dispatch checks.
	 */
	private static final long interfaceHash = 1526881026L;

	/**
	 * Fixes the serialization version so stub instances written and read with this class agree.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Set in the static block below; when it is false, every method takes the stream path and the
	 * Method fields are not used.
	 */
	private static boolean useNewInvoke;

	private static java.lang.reflect.Method $method_create_0;

	private static java.lang.reflect.Method $method_getEJBMetaData_1;

	private static java.lang.reflect.Method $method_getHomeHandle_2;

	private static java.lang.reflect.Method $method_remove_3;

	private static java.lang.reflect.Method $method_remove_4;

	// use the method-based invoke only when RemoteRef provides it
	static {
		try {
			// Probing RemoteRef by reflection lets the class load even where the four-argument
			// invoke is absent; a NoSuchMethodException from this or any later lookup switches the
			// feature off.
			java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class<?>[] { java.rmi.Remote.class,
					java.lang.reflect.Method.class, java.lang.Object[].class, long.class });
			useNewInvoke = true;
			$method_create_0 = org.objectweb.wssample.beans.wsclient.GoogleClientBeanHome.class
					.getMethod("create", new java.lang.Class<?>[] {});
			$method_getEJBMetaData_1 = javax.ejb.EJBHome.class.getMethod("getEJBMetaData", new java.lang.Class<?>[] {});
			$method_getHomeHandle_2 = javax.ejb.EJBHome.class.getMethod("getHomeHandle", new java.lang.Class<?>[] {});
			$method_remove_3 = javax.ejb.EJBHome.class.getMethod("remove",
					new java.lang.Class<?>[] { java.lang.Object.class });
			$method_remove_4 = javax.ejb.EJBHome.class.getMethod("remove",
					new java.lang.Class<?>[] { javax.ejb.Handle.class });
		} catch (java.lang.NoSuchMethodException e) {
			useNewInvoke = false;
		}
	}

	/**
	 * The newCall path sends only an index into this table plus interfaceHash, so the order must
	 * match the skeleton's table.
	 */
	private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[5];

	static {
		operations[0] = new java.rmi.server.Operation("org.objectweb.wssample.beans.wsclient.GoogleClientBean create(");
		operations[1] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
		operations[2] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
		operations[3] = new java.rmi.server.Operation("void remove(java.lang.Object");
		operations[4] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
	}

	public JOnASGoogleClientBeanSLR1036529997Home_Stub() {
		super();
	}

	public JOnASGoogleClientBeanSLR1036529997Home_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	public org.objectweb.wssample.beans.wsclient.GoogleClientBean create()
			throws java.rmi.RemoteException, javax.ejb.CreateException {
		try {
			if (useNewInvoke) {
				// Passes null as the argument array for a method with no parameters; the long is
				// this method's hash, the same constant the skeleton maps to opnum 0.
				java.lang.Object $result = ref.invoke(this, $method_create_0, null, -8547372091254777651L);
				return ((org.objectweb.wssample.beans.wsclient.GoogleClientBean) $result);
			} else {
				// Stream path: index 0 plus interfaceHash, both of which the skeleton checks
				// before dispatching.
				java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
				try {
					// The output stream is opened even with no argument, and a failure here is
					// reported as MarshalException before anything is invoked.
					call.getOutputStream();
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				org.objectweb.wssample.beans.wsclient.GoogleClientBean $result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// A ClassNotFoundException from readObject is not caught here; it reaches the
					// outer handler and becomes UnexpectedException.
					$result = (org.objectweb.wssample.beans.wsclient.GoogleClientBean) in.readObject();
					// done is called only after the result has been read, which lets the reference
					// clean up the call.
					ref.done(call);
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
				return $result;
			}
		} catch (java.rmi.RemoteException | javax.ejb.CreateException | java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// This hash pairs with opnum 1 in the skeleton.
				java.lang.Object $result = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
				return ((javax.ejb.EJBMetaData) $result);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
				try {
					call.getOutputStream();
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				javax.ejb.EJBMetaData $result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					$result = (javax.ejb.EJBMetaData) in.readObject();
					ref.done(call);
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
				return $result;
			}
		} catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				java.lang.Object $result = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
				return ((javax.ejb.HomeHandle) $result);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
				try {
					call.getOutputStream();
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				javax.ejb.HomeHandle $result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					$result = (javax.ejb.HomeHandle) in.readObject();
					ref.done(call);
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
				return $result;
			}
		} catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void remove(java.lang.Object $param_Object_0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			if (useNewInvoke) {
				// The single argument goes in an Object array, and no result is read for a void
				// method.
				ref.invoke(this, $method_remove_3, new java.lang.Object[] { $param_Object_0 },
						4460578865329725433L);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Object_0);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					// With no return value to read, done follows invoke directly; its IOException
					// is reported as UnmarshalException.
					ref.done(call);
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
			}
		} catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void remove(javax.ejb.Handle $param_Handle_0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			if (useNewInvoke) {
				// Same as the Object overload but with the Handle method and its own hash, which
				// the skeleton maps to opnum 4.
				ref.invoke(this, $method_remove_4, new java.lang.Object[] { $param_Handle_0 },
						1121126102706750000L);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Handle_0);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					ref.done(call);
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", e);
				}
			}
		} catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
