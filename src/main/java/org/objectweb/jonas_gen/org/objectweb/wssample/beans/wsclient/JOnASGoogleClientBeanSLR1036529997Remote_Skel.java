/*
 * Standard Java RMI skeleton that dispatches incoming calls to
 * JOnASGoogleClientBeanSLR1036529997Remote. dispatch first settles the operation number. It is
 * taken as given after the interface hash is checked, or, when negative, it is found from the
 * per-method hash. Then dispatch reads the arguments from the call's input stream and releases
 * that stream. It calls the method on the remote object and writes any result to the result
 * stream. Operation numbers are positions in operations, and the switch cases use the same
 * indices.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.wsclient;

public final class JOnASGoogleClientBeanSLR1036529997Remote_Skel implements java.rmi.server.Skeleton {
  /**
   * Checked only when the caller supplies a non-negative operation number; any other value is
   * rejected with SkeletonMismatchException before any stream is touched.
   */
  private static final long interfaceHash = 1587240603L;

  /**
   * The array index is the operation number: 0 executeQuery, 1 getEJBHome, 2 getHandle, 3
   * getPrimaryKey, 4 isIdentical, 5 remove.
   */
  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("org.objectweb.wssample.genbean.google.GoogleSearchResult executeQuery(java.lang.String"),
    new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome(") ,
    new java.rmi.server.Operation("javax.ejb.Handle getHandle(") ,
    new java.rmi.server.Operation("java.lang.Object getPrimaryKey(") ,
    new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject") ,
    new java.rmi.server.Operation("void remove(") 
  };

  public java.rmi.server.Operation[] getOperations() {
    // Returns a copy of the array so that callers cannot reorder or replace the shared static
    // operation table.
    return operations.clone();
  }

  public void dispatch(java.rmi.Remote __remote, java.rmi.server.RemoteCall __call, int __opnum, long __inthash)
      throws Exception
  {
    // Each per-method hash maps to the same index as that method's entry in operations; an unknown
    // hash is rejected, and the interface hash is not consulted on this path.
    if (__opnum < 0) {
      // a negative operation number means the method is identified by its hash
      if (__inthash == 1781078324810518789L) __opnum = 0;
      else if (__inthash == 3163754803894080547L) __opnum = 1;
      else if (__inthash == -1299374689989208114L) __opnum = 2;
      else if (__inthash == 4840115071604865751L) __opnum = 3;
      else if (__inthash == -5909123752501984271L) __opnum = 4;
      else if (__inthash == -5013858639939630501L) __opnum = 5;
      else
        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    }
    else if (__inthash != interfaceHash)
      throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

    // A remote object of any other class fails this cast, and the ClassCastException leaves
    // dispatch uncaught.
    JOnASGoogleClientBeanSLR1036529997Remote __this = (JOnASGoogleClientBeanSLR1036529997Remote) __remote;

    switch (__opnum) {
	case 0 : { java.lang.String __arg0;
	try {
java.io.ObjectInput __is = __call.getInputStream();

 // A failed read, an unknown class or an argument that is not a String all become
 // UnmarshalException, and the input stream is released on that path too.
 __arg0 = (java.lang.String) __is.readObject();
} catch (java.io.IOException | java.lang.ClassNotFoundException | java.lang.ClassCastException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
// The input stream is released before the bean method runs, so argument reading is finished first.
__call.releaseInputStream();
 // Exceptions from the bean method are not caught here; they propagate out of dispatch.
 org.objectweb.wssample.genbean.google.GoogleSearchResult __result = __this. executeQuery( __arg0  );
try{
 // Passing true asks for a result stream marking a normal return before the value is written.
 java.io.ObjectOutput __os = __call.getResultStream(true);
 __os.writeObject(__result);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

	case 1 : { try {
 // Methods without arguments still open and release the input stream, though nothing is read from
 // it.
 __call.getInputStream();
} catch (java.io.IOException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
	
__call.releaseInputStream();
 javax.ejb.EJBHome __result = __this. getEJBHome();
	try{
 java.io.ObjectOutput __os = __call.getResultStream(true);
 __os.writeObject(__result);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

	case 2 : { try {
 __call.getInputStream();
} catch (java.io.IOException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
	
__call.releaseInputStream();
 javax.ejb.Handle __result = __this. getHandle();
	try{
 java.io.ObjectOutput __os = __call.getResultStream(true);
 __os.writeObject(__result);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

	case 3 : { try {
 __call.getInputStream();
} catch (java.io.IOException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
	
__call.releaseInputStream();
 java.lang.Object __result = __this. getPrimaryKey();
	try{
 java.io.ObjectOutput __os = __call.getResultStream(true);
 __os.writeObject(__result);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

	case 4 : { javax.ejb.EJBObject __arg0;
	try {
java.io.ObjectInput __is = __call.getInputStream();

 // The other EJBObject is read as an object; a value of a different type fails the cast and
 // becomes UnmarshalException.
 __arg0 = (javax.ejb.EJBObject) __is.readObject();
} catch (java.io.IOException | java.lang.ClassNotFoundException | java.lang.ClassCastException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
__call.releaseInputStream();
 boolean __result = __this. isIdentical( __arg0  );
	try{
 java.io.ObjectOutput __os = __call.getResultStream(true);
 // The boolean is written as a primitive so the caller reads it without an object wrapper.
 __os.writeBoolean(__result);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

	case 5 : { try {
 __call.getInputStream();
} catch (java.io.IOException __e) {
                    				java.rmi.UnmarshalException __ue = new java.rmi.UnmarshalException("error unmarshalling arguments", __e);
                    				__call.releaseInputStream();
                    		throw __ue; }
	
__call.releaseInputStream();
 __this. remove();
	try{
 // For remove the result stream is opened with nothing written to it, which marks a normal return
 // with no value.
 __call.getResultStream(true);
}catch(java.io.IOException __e){ throw new java.rmi.MarshalException("error marshalling return", __e); }
break;
	}

      default :
        // Reached only through a non-negative operation number above 5, because the hash path
        // always yields 0 to 5 or throws.
        throw new java.rmi.UnmarshalException("invalid method number");
    }
  }
}
