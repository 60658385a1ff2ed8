/*
 * Exposes one shared instance that serves as a context marker.
 */
package app.sdk;

public final class DefaultDispatcher2 implements ContextMarker {
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();
}
