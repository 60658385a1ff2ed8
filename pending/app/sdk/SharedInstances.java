/*
 * Holds one process-wide Qs1 built from x.V when the class initializes.
 */
package app.sdk;

public abstract class SharedInstances {
    public static final Qs1 shared = new Qs1(x.V);
}
