/*
 * Event callback with a no-op default onStart and a required onEvent.
 */
package app.sdk;

public interface PluginCallback extends StateHolder {
    default void onStart() {
    }

    void onEvent(PluginEvent event);
}
