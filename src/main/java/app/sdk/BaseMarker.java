package app.sdk;

/**
 * Empty marker type; implementors gain only the shared type.
 */
public interface BaseMarker {
}
