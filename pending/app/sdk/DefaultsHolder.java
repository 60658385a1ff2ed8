/*
 * Holds one shared ProvidesFactory built with default scope and default resolution.
 */
package app.sdk;

public abstract class DefaultsHolder {

    public static final ProvidesFactory defaults = new ProvidesFactory(Scope.DEFAULT, Resolution.DEFAULT);
}
