/*
 * Produces a value that grows by step on each read until it reaches target and then holds.
 */
package app.sdk;

public final class LinearCounter implements FloatProvider {
    public boolean finished;
    public float current;
    public float step;
    public float target;
    public String tag;
    public String label;

    @Override
    public final float value() {
        // The check runs before the increment, so the returned value can pass target: with current
        // 9, step 2 and target 10, a read returns 11 and later reads stay at 11. Once finished is
        // set, it never resets.
        if (current >= target) {
            finished = true;
        }
        if (!finished) {
            current += step;
        }
        return current;
    }
}
