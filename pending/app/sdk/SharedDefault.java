/*
 * Provides one shared OptionValue through INSTANCE; it adds no members of its own.
 */
package app.sdk;

public final class SharedDefault extends OptionValue {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
