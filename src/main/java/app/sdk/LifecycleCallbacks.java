/*
 * Interface with paired onBegin and onEnd callbacks, neither taking arguments.
 */
package app.sdk;

public interface LifecycleCallbacks {
    void onBegin();

    void onEnd();
}
