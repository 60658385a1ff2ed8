/*
 * Handler contract that receives a Throwable together with its uR context.
 */
package app.sdk;

public interface yR extends sR {
    void handleException(uR context, Throwable th);
}
