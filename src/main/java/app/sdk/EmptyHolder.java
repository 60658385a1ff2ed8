/*
 * Class with no state and a shared INSTANCE; its public constructor still allows other instances.
 */
package app.sdk;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
    public EmptyHolder() {
    }
}
