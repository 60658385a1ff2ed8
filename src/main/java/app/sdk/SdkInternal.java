package app.sdk;

/**
 * Marker annotation.
 */
public @interface SdkInternal {}
