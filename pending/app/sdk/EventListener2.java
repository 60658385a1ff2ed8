/*
 * Single-method callback that is handed a DrawScopeDelegate.
 */
package app.sdk;

public interface EventListener2 {
    void onEvent(DrawScopeDelegate delegate);
}
