/*
 * Provides one shared instance, created when the class is first initialized.
 */
package app.sdk;

public final class DefaultInstanceHolder extends ValueHolderBase {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
