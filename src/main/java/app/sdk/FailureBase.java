/*
 * An abstract base that implements BaseMarker and declares no members of its own.
 */
package app.sdk;

public abstract class FailureBase implements BaseMarker {}
