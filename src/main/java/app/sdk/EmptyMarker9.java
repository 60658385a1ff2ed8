/*
 * Declares an empty final class that only implements Marker.
 */
package app.sdk;

public final class EmptyMarker9 implements Marker {}
