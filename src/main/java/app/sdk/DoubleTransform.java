/*
 * One-method function that maps a double to a double.
 */
package app.sdk;

public interface DoubleTransform {
    double transform(double value);
}
