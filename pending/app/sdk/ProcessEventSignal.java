/*
 * A marker type with no members of its own, told apart only by its class.
 */
package app.sdk;

public final class ProcessEventSignal extends BaseMarker2 {
}
