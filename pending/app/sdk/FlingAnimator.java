/*
 * Builds a spring animation over a transition's play time. The spring starts at the current play
 * time, and its initial velocity comes from recent position samples. Samples and their timestamps
 * sit in a 20-slot ring buffer. ensureAnimation records one sample, then creates and configures
 * the spring once. It registers this object as the spring's update listener and a new
 * UpdateListener as its end listener. The spring is bounded between -1 and the transition's total
 * duration plus one. onTransitionCancel only raises the canceled flag.
 */
package app.sdk;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingAnimator
extends AbstractTransitionListener
implements TransitionCallbacks {
    public final TransitionHandle transition;
    /**
     * Created lazily by ensureAnimation; once it is non-null, later ensureAnimation calls return
     * at once without touching the buffer.
     */
    public SpringAnimator springAnimation;
    public boolean ready;
    /**
     * Set by onTransitionCancel and never cleared in this class.
     */
    public boolean canceled;
    public PendingAction pendingAction;
    /**
     * Ring buffer: primary holds long timestamps, secondary holds float positions, and index
     * points at the slot of the newest sample.
     */
    public final MultiHolder velocitySamples;
    /**
     * Starts at -1, the same value used below as the spring's minValue.
     */
    public long currentPlayTime;

    public FlingAnimator(TransitionHandle transition) {
        this.transition = transition;
        this.currentPlayTime = -1L;
        MultiHolder samples = new MultiHolder(15, false);
        long[] times = new long[20];
        samples.primary = times;
        samples.secondary = new float[20];
        samples.index = 0;
        // Long.MIN_VALUE marks an empty slot. The backward scan stops at the first one, so slots
        // never written are not read as samples.
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocitySamples = samples;
    }

    public final void ensureAnimation() {
        if (this.springAnimation != null) {
            return;
        }
        // Timestamps are in milliseconds, so velocities computed per millisecond are multiplied by
        // 1000 below to give units per second.
        long now = AnimationUtils.currentAnimationTimeMillis();
        float position = this.currentPlayTime;
        MultiHolder samples = this.velocitySamples;
        // The index advances before the write, so it always names the newest sample; it wraps from
        // 19 back to 0.
        int next = (samples.index + 1) % 20;
        samples.index = next;
        ((long[]) samples.primary)[next] = now;
        ((float[]) samples.secondary)[next] = position;
        SpringMassConfig holder = new SpringMassConfig(4);
        float velocity = 0.0F;
        holder.value = 0.0F;
        this.springAnimation = new SpringAnimator(holder);
        SpringSettings spring = new SpringSettings();
        // A damping ratio of 1 makes the spring critically damped, so it settles without
        // overshooting.
        spring.dampingRatio = 1.0F;
        int count = 0;
        spring.initialized = false;
        spring.setStiffness(200.0F);
        SpringAnimator animation = this.springAnimation;
        animation.spring = spring;
        animation.startValue = this.currentPlayTime;
        animation.startValueSet = true;
        // Update listeners may only be attached while the spring is not running.
        if (animation.running) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
        }
        ArrayList updateListeners = animation.updateListeners;
        // The contains check keeps this object from being registered twice.
        if (!updateListeners.contains(this)) {
            updateListeners.add(this);
        }
        SpringAnimator target = this.springAnimation;
        int index = samples.index;
        long[] times = (long[]) samples.primary;
        if (index != 0 || times[index] != Long.MIN_VALUE) {
            // Count the recent samples that are close enough together in time
            long previous;
            long newest = previous = times[index];
            while (true) {
                long time = times[index];
                if (time == Long.MIN_VALUE) {
                    break;
                }
                // The gap is measured from the next newer sample visited, so on the first pass it
                // is 0.
                float gap = Math.abs(time - previous);
                // Example, newest first: times 1000, 984, 968, 900. The 900 sample stops the scan
                // because 968 - 900 = 68 > 40, so count is 3. Any sample more than 100 ms older
                // than the newest also stops the scan.
                if (newest - time > 100.0F || gap > 40.0F) {
                    break;
                }
                // Walks backward through the ring, wrapping from slot 0 to slot 19.
                if (index == 0) {
                    index = 20;
                }
                index--;
                if (++count >= 20) {
                    break;
                }
                previous = time;
            }
            // With fewer than two usable samples the velocity stays 0.
            if (count >= 2) {
                float[] values = (float[]) samples.secondary;
                float slope;
                // Example: position 100 at 984 ms and 110 at 1000 ms gives slope 10 / 16 = 0.625
                // per ms, so velocity is 625 per second. A zero duration leaves the velocity at 0.
                if (count == 2) {
                    int last = samples.index;
                    int before;
                    if (last == 0) {
                        before = 19;
                    } else {
                        before = last - 1;
                    }
                    float duration = times[last] - times[before];
                    if (duration != 0.0F) {
                        slope = (values[last] - values[before]) / duration;
                        velocity = slope * 1000.0F;
                    }
                } else {
                    // Estimate the velocity from the accumulated work over the samples
                    int last = samples.index;
                    // Example: last = 5 and count = 3 give start = 23 % 20 = 3 and end = 26 % 20 =
                    // 6, so slots 3, 4 and 5 are used. last = 1 and count = 3 give start = 19 and
                    // end = 2.
                    int start = (last - count + 21) % 20;
                    int end = (last + 21) % 20;
                    long previousTime = times[start];
                    float previousValue = values[start];
                    int first = start + 1;
                    int i = first % 20;
                    // At each step the running velocity is recovered as sign(work) * sqrt(2 *
                    // |work|). work then grows by |v_new| * (v_new - v_running), where v_new is
                    // the slope over that step.
                    float work = 0.0F;
                    for (; i != end; i++, i %= 20) {
                        long time = times[i];
                        float delta = time - previousTime;
                        if (delta != 0.0F) {
                            float value = values[i];
                            double sign = Math.signum(work);
                            float currentVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                            float newVelocity = (value - previousValue) / delta;
                            work = Math.abs(newVelocity) * (newVelocity - currentVelocity) + work;
                            if (i == first) {
                                // The work after the step landing on slot start + 1 is halved.
                                work *= 0.5F;
                            }
                            previousValue = value;
                            previousTime = time;
                        }
                    }
                    double sign = Math.signum(work);
                    // The accumulated work is turned back into a velocity per millisecond; the
                    // next line scales it to per second.
                    slope = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign);
                    velocity = slope * 1000.0F;
                }
            }
        }
        target.velocity = velocity;
        // The upper bound sits one millisecond past the transition's total duration, and the lower
        // bound matches the initial play time of -1.
        this.springAnimation.maxValue = transition.getTotalDurationMillis() + 1L;
        SpringAnimator configured = this.springAnimation;
        configured.minValue = -1.0F;
        configured.minVisibleChange = 4.0F;
        UpdateListener listener = new UpdateListener(this);
        ArrayList endListeners = configured.endListeners;
        if (!endListeners.contains(listener)) {
            endListeners.add(listener);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionHandle transition) {
        // Only records the cancel; ensureAnimation does not read this flag.
        this.canceled = true;
    }
}
