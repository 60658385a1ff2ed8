/*
 * Holds one shared Resolution built with the argument 23, created once at class load.
 */
package app.sdk;

public final class DefaultSettings2 {
    public static final Resolution defaultSettings = new Resolution(23);
}
