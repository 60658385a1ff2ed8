/*
 * Mutable holder that pairs an enable flag with a millisecond timestamp.
 */
package app.sdk;

public final class FlagAndTimestamp {
    public boolean enable;
    public long timeInMillis;
}
