/*
 * Kt0 subclass providing two distinct shared instances, FIRST and SECOND, which can be told apart
 * by identity.
 */
package app.sdk;

public final class SentinelObject extends Kt0 {
    public static final SentinelObject FIRST = new SentinelObject();
    public static final SentinelObject SECOND = new SentinelObject();
}
