/*
 * Class with no members, so it can serve only as a type.
 */
package app.sdk;

public final class EmptyMarker3 {
}
