/*
 * Two layout orientations, vertical and horizontal.
 */
package app.sdk;

public enum Orientation {
    Vertical,
    Horizontal
}
