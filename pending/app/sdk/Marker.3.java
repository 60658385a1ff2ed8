package app.sdk;

/**
 * Empty interface; it declares no methods.
 */
public interface Marker {
}
