/*
 * Adds to ClientRequest a single method, getArity, that reports an int.
 */
package app.sdk;

public interface HasArity extends ClientRequest {
    int getArity();
}
