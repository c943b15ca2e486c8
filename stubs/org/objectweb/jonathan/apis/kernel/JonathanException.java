/*
 * Stand-in for the OWStub/OWSkel RMI's exception: a failure of its transport or marshalling.
 * represents() is the exception it stands for, if any.
 */
package org.objectweb.jonathan.apis.kernel;

public class JonathanException extends Exception {

    private final Throwable represents;

    public JonathanException(String message) {
        super(message);
        represents = null;
    }

    public JonathanException(Throwable represents) {
        super(represents);
        this.represents = represents;
    }

    public Throwable represents() {
        return represents;
    }
}
