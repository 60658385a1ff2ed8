/*
 * Immutable literal that holds one long value.
 */
package app.sdk;

public final class LongValue extends LiteralValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }
}
