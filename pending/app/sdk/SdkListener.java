/*
 * Marker interface that adds no methods to the base callback type, giving listeners their own
 * type.
 */
package app.sdk;

public interface SdkListener extends BaseCallback {
}
