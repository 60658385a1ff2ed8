/*
 * Holds one shared SingletonHolder, a WindowStyler with nothing added.
 */
package app.sdk;

public final class SingletonHolder extends WindowStyler {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
