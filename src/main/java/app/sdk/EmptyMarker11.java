/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.sdk;

public interface EmptyMarker11 {
}
