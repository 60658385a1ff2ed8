/*
 * Three fetch states, FETCH, LOADED and MODIFIED, in that ordinal order.
 */
package app.sdk;

public enum FetchStatus {
    FETCH,
    LOADED,
    MODIFIED;
}
