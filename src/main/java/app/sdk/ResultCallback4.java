/*
 * Single-method callback handed a token string and a success flag.
 */
package app.sdk;

public interface ResultCallback4 {
    void onResult(String token, boolean success);
}
