/*
 * Empty interface that declares no methods or constants.
 */
package app.sdk;

public interface Marker27 {
}
