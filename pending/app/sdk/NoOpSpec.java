/*
 * Offers one shared instance of a WindowStyler subclass that adds no members.
 */
package app.sdk;

public final class NoOpSpec extends WindowStyler {
    public static final NoOpSpec INSTANCE = new NoOpSpec();
}
