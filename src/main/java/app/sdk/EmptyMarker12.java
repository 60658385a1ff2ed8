/*
 * Declares a final class with no members.
 */
package app.sdk;

public final class EmptyMarker12 {
}
