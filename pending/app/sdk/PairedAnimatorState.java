/*
 * Wc2 subtype holding two Ac1 instances, created fresh for each object.
 */
package app.sdk;

public final class PairedAnimatorState extends Wc2 {
    public final Ac1 first = new Ac1();
    public final Ac1 second = new Ac1();
}
