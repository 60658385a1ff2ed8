/*
 * Receives either a failure Throwable or an untyped success result.
 */
package app.sdk;

public interface ResultCallback2 {
    void onFailure(Throwable throwable);

    void onSuccess(Object result);
}
