/*
 * Abstract class with no members that implements BaseMarker, so its subclasses are BaseMarker
 * types.
 */
package app.sdk;

public abstract class CallbackAdapter implements BaseMarker {
}
