/*
 * Shared single instance of a SingletonBase subtype, reached through INSTANCE.
 */
package app.sdk;

public final class DefaultSingleton extends SingletonBase {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
