package app.sdk;

/**
 * Has no fields or methods.
 */
public final class EmptyMarker {}
