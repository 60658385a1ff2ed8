/*
 * Maps animation progress through evenly spaced keyframe values, returning 0 or 1 for input
 * outside that range.
 */
package app.sdk;

import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float stepSize;
    public final float[] keyframes;

    /**
     * Needs at least two keyframes. stepSize is the input span between neighbouring keyframes, for
     * example 0.25 for five keyframes.
     */
    public KeyframeInterpolator(float[] keyframes) {
        this.keyframes = keyframes;
        this.stepSize = 1f / (keyframes.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With five keyframes and input 0.6, the index is 2 and local progress is (0.6 - 0.5) /
        // 0.25 = 0.4. That progress is passed with keyframes 3 and 2.
        int keyframeIndex = Math.min((int) ((keyframes.length - 1) * input), keyframes.length - 2);
        float step = stepSize;
        float localProgress = (input - (step * keyframeIndex)) / step;
        return ProviderFactory.interpolate(keyframes[keyframeIndex + 1], keyframes[keyframeIndex], localProgress, keyframes[keyframeIndex]);
    }
}
