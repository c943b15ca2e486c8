/*
 * Stand-in for the EJB container's deployment descriptor of a session bean: what the container
 * needs to know of the bean, its JNDI name, its bean class and its home and remote interfaces.
 */
package org.objectweb.jonas_ejb.deployment.api;

public class SessionDesc {

    private final String jndiName;
    private final Class<?> beanClass;
    private final Class<?> homeClass;
    private final Class<?> remoteClass;

    public SessionDesc(String jndiName, Class<?> beanClass, Class<?> homeClass, Class<?> remoteClass) {
        this.jndiName = jndiName;
        this.beanClass = beanClass;
        this.homeClass = homeClass;
        this.remoteClass = remoteClass;
    }

    public String getJndiName() {
        return jndiName;
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public Class<?> getHomeClass() {
        return homeClass;
    }

    public Class<?> getRemoteClass() {
        return remoteClass;
    }
}
