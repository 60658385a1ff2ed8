/*
 * Declares no methods, so implementing it adds no members to a type.
 */
package app.sdk;

public interface Marker10 {
}
