/*
 * Exposes the shared StateHolder.INSTANCE under a second static name.
 */
package app.sdk;

public abstract class Constants3 {

    public static final StateHolder INSTANCE = StateHolder.INSTANCE;
}
