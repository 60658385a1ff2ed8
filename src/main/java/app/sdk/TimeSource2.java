/*
 * Provides a time reading as a long through its single method, nowMillis.
 */
package app.sdk;

public interface TimeSource2 {
    long nowMillis();
}
