package app.sdk;

/**
 * Empty interface; implementing it adds only the type.
 */
public interface Marker {
}
