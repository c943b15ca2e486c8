/*
 * Stand-in for the EJB container's description of one call, handed to checkSecurity.
 */
package org.objectweb.jonas_ejb.lib;

public class EJBInvocation {

    public String methodPermissionSignature;
    public Object[] arguments;
    public Object bean;
}
