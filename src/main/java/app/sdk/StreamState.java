package app.sdk;

/**
 * Reordering these constants changes their ordinal values.
 */
public enum StreamState {
    IDLE,
    STREAMING
}
