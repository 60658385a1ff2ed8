/*
 * Receives a Response2 through its single callback method, onResult.
 */
package app.sdk;

public interface Callback2 {
    void onResult(Response2 response2);
}
