package app.sdk;

/**
 * Holds no state or behaviour.
 */
public final class EmptyMarker10 {
}
