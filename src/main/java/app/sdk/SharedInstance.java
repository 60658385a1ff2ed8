/*
 * Class with no members of its own that exposes one shared instance, created when the class loads.
 */
package app.sdk;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
