/*
 * Callback that receives one ResultPayload each time it is invoked.
 */
package app.sdk;

public interface ResultListener3 {
    void onResult(ResultPayload result);
}
