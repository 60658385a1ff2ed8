/*
 * Immutable pairing of a size, which may be null because it is a boxed Float, with a ValueSpec.
 */
package app.sdk;

public final class SizedValue {
    public final Float size;
    public final ValueSpec value;

    public SizedValue(Float a, ValueSpec d) {
        size = a;
        value = d;
    }

}
