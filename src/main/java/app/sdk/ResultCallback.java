/*
 * Receives either a successful value or an error.
 */
package app.sdk;

public interface ResultCallback {
    void accept(Object value);

    void reject(Object error);
}
