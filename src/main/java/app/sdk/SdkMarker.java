/*
 * Empty marker interface with no methods to implement.
 */
package app.sdk;

public interface SdkMarker {
}
