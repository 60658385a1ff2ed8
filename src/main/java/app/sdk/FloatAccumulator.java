/*
 * FloatProvider whose value grows by step on each read; with step 0.5 from 0, reads give 0.5, 1.0,
 * 1.5.
 */
package app.sdk;

public final class FloatAccumulator implements FloatProvider {

    public float step;

    public float total;

    @Override
    public final float value() {
        return total += step;
    }
}
