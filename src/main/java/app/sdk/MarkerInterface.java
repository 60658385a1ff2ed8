/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.sdk;

public interface MarkerInterface {
}
