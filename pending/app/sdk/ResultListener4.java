/*
 * Callback that receives a QueryBuilder and an untyped response object for each event.
 */
package app.sdk;

public interface ResultListener4 {
    void onEvent(QueryBuilder codeScanner, Object response);
}
