/*
 * Holds a single shared ProvidesFactory default, created once when the class loads.
 */
package app.sdk;

public abstract class ColorLocals {

    public static final ProvidesFactory defaultConfig = new ProvidesFactory(ComposeDefaults.INSTANCE, Resolution.MODE_SIX);
}
