package app.sdk;

/**
 * Marker interface that declares no methods.
 */
public interface Snapshot {
}
