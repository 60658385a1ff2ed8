/*
 * Declares a single accessor for a ConfigValue.
 */
package app.sdk;

public interface ValueProvider4 {
    ConfigValue getConfig();
}
