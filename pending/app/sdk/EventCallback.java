/*
 * Callback that takes an event together with an integer event type.
 */
package app.sdk;

public interface EventCallback {
    void onEvent(EventData event, int eventType);
}
