/*
 * Supplies a ripple's default colour as a long and its alpha, each given a Marker18 and an int.
 */
package app.sdk;

public interface RippleColorSpec {
    long defaultColor_WaAFU9c(Marker18 marker18, int i);

    FloatValue rippleAlpha(Marker18 marker18, int i);
}
