/*
 * Provides one shared DefaultSentinel, created when the class is loaded.
 */
package app.sdk;

public final class DefaultSentinel extends SentinelBase {
    public static final DefaultSentinel instance = new DefaultSentinel();
}
