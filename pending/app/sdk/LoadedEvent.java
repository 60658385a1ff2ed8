/*
 * Holds one shared LoadedEvent instance, a component with no fields of its own.
 */
package app.sdk;

public final class LoadedEvent extends AbstractComponent2 {
    public static final LoadedEvent INSTANCE = new LoadedEvent();
}
