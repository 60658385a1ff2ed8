/*
 * Declares an empty final class with no members.
 */
package app.sdk;

public final class EmptyMarker6 {
}
