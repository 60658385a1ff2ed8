/*
 * Exposes the shared DefaultValue singleton as a constant inherited by every implementing type.
 */
package app.sdk;

public interface Defaults {
    public static final DefaultValue DEFAULT_VALUE = DefaultValue.INSTANCE;
}
