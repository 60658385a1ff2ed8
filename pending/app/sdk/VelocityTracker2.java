/*
 * Estimates a one-dimensional pointer velocity from recent timestamped positions. addPoint writes
 * into a 20-slot ring buffer and leaves index on the newest sample; computeVelocity walks backward
 * from there, copying recent samples into the positions and times arrays, then fits them by least
 * squares or by an impulse method and scales the per-millisecond result to per-second, clamped to
 * the caller's maximum. All working arrays are instance fields reused on every call.
 */
package app.sdk;

public final class VelocityTracker2 {

    private static final int HISTORY_SIZE = 20;
    private static final int HORIZON_MILLIS = 100;
    private static final float ASSUME_POINTER_MOVE_STOPPED_MILLIS = 40.0F;

    public final boolean hasMinimum;
    public final int strategy;
    public final int minSamples;

    public final Sample[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] scratch;

    public int index;

    public VelocityTracker2() {
        this.hasMinimum = false;
        this.strategy = 1;
        this.index = 0;

        int minSampleCount;
        // The minimum sample count follows the branch ArrayUtils.ordinal(1) selects, and
        // computeVelocity switches on the same value, so least squares requires 3 samples and the
        // impulse method 2.
        switch (ArrayUtils.ordinal(1)) {
            case 0:
                minSampleCount = 3;
                break;
            case 1:
                minSampleCount = 2;
                break;
            default:
                throw new IllegalSizeException();
        }
        this.minSamples = minSampleCount;

        this.samples = new Sample[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.scratch = new float[3];
    }

    public final void addPoint(long whenMillis, float position) {
        // The index advances before writing, so it always points at the newest sample; the first
        // point lands in slot 1, and after 20 points the oldest slots are overwritten.
        index = (index + 1) % HISTORY_SIZE;

        Sample sample = samples[index];
        // Existing Sample objects are reused, so steady input allocates at most 20 samples.
        if (sample == null) {
            Sample newSample = new Sample();
            newSample.time = whenMillis;
            newSample.value = position;
            samples[index] = newSample;
        } else {
            sample.time = whenMillis;
            sample.value = position;
        }
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity = 0.0F;
        // The negated test also rejects NaN, since NaN > 0 is false.
        if (!(maximumVelocity > 0.0F)) {
            Assertions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int nextIndex = this.index;
        Sample[] samples = this.samples;
        Sample newest = samples[nextIndex];
        // With no point ever added, the newest slot is empty and the method returns 0.
        if (newest != null) {
            int count = 0;
            Sample current = newest;
            int strategy;
            float[] positions;
            float[] times;
            boolean hasMinimum;
            // Collect samples from newest to oldest until one is too old or follows a pause.
            do {
                Sample sample = samples[nextIndex];
                hasMinimum = this.hasMinimum;
                strategy = this.strategy;
                positions = this.positions;
                times = this.times;
                if (sample == null) {
                    break;
                }
                float delta = newest.time - sample.time;
                // The gap is measured to the previously accepted sample, so with points at 200,
                // 180 and 130 ms the third is dropped for its 50 ms gap and two samples remain.
                float gap = Math.abs(sample.time - current.time);
                current = strategy != 1 && !hasMinimum ? newest : sample;
                if (delta > HORIZON_MILLIS || gap > ASSUME_POINTER_MOVE_STOPPED_MILLIS) {
                    break;
                }
                positions[count] = sample.value;
                // Ages are stored negated, so the newest sample sits at time 0 and older ones at
                // negative times.
                times[count] = -delta;
                // Stepping back wraps from slot 0 to slot 19.
                nextIndex = (nextIndex == 0 ? HISTORY_SIZE : nextIndex) - 1;
            } while (++count < HISTORY_SIZE);

            if (count >= this.minSamples) {
                float result;
                switch (ArrayUtils.ordinal(strategy)) {
                    case 0: {
                        // Least-squares fit; the first-order coefficient is the velocity.
                        result = 0.0F;
                        try {
                            float[] scratch = this.scratch;
                            CurveFitter.fit(times, positions, count, scratch);
                            result = scratch[1];
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    }
                    case 1: {
                        // Impulse strategy: accumulate kinetic energy over the samples.
                        int last = count - 1;
                        float laterTime = times[last];
                        int current1 = last;
                        float work = 0.0F;
                        while (current1 > 0) {
                            int previous = current1 - 1;
                            float earlierTime = times[previous];
                            // Samples with equal times are skipped, avoiding division by zero.
                            if (laterTime != earlierTime) {
                                float slope = (hasMinimum ? -positions[previous] : positions[current1] - positions[previous]) / (laterTime - earlierTime);
                                float change = slope - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                work += Math.abs(slope) * change;
                                if (current1 == last) {
                                    // The first segment processed, between the two oldest samples,
                                    // counts half.
                                    work *= 0.5F;
                                }
                            }
                            current1--;
                            laterTime = earlierTime;
                        }
                        result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                        break;
                    }
                    default:
                        throw new IllegalSizeException();
                }
                // Times are in milliseconds, so multiplying by 1000 gives units per second.
                velocity = result * 1000;
            } else {
                velocity = 0.0F;
            }
        }
        // Zero and NaN map to 0; otherwise the sign is kept and the magnitude capped, so 2.5 per
        // ms, or 2500, with a maximum of 2000 returns 2000.
        return velocity == 0.0F || Float.isNaN(velocity)
            ? 0.0F
            : velocity > 0.0F
                ? IntRangeFactory.coerceAtMost(velocity, maximumVelocity)
                : IntRangeFactory.coerceAtLeast(velocity, -maximumVelocity);
    }
}
