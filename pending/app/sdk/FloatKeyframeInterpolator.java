/*
 * Produces float values for a keyframe animation. interpolateValue first asks the DispatchHolder
 * in the characters field, if one is set, passing the keyframe's progress bounds, its start and
 * end floats and the animation's progress. A non-null answer from the holder is used as is.
 * Otherwise the keyframe's cached start and end floats are blended by MathUtils.lerp. getValue
 * serves the generic KeyframeAnimation path, and getFloatValue applies the same logic to the
 * current keyframe and interpolated progress.
 */
package app.sdk;

import java.util.List;

public final class FloatKeyframeInterpolator extends KeyframeAnimation {
    public FloatKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public final float getFloatValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolateValue(Keyframe keyframe, float keyframeProgress) {
        // Both ends are required even when a holder is set, because this check runs before the
        // holder is consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        DispatchHolder dispatchHolder = this.characters;
        Object startValue = keyframe.startValue;
        if (dispatchHolder != null) {
            float endProgress = keyframe.endProgress;
            Float start = (Float) startValue;
            Float end = (Float) keyframe.endValue;
            float linearProgress = getLinearProgress();
            float currentProgress = this.currentProgress;
            Float result = (Float) dispatchHolder.configureRequest(keyframe.startProgress, endProgress, start, end,
                    keyframeProgress, linearProgress, currentProgress);
            // A null from the holder falls through to the plain blend below.
            if (result != null) {
                return result;
            }
        }
        // -3987645.8f marks a cached value that has not been computed yet
        if (keyframe.previousProgress == -3987645.8f) {
            // The cache is filled on first use, so later calls for this keyframe reuse the stored
            // floats.
            keyframe.previousProgress = (Float) startValue;
        }
        float previous = keyframe.previousProgress;
        if (keyframe.nextProgress == -3987645.8f) {
            keyframe.nextProgress = (Float) keyframe.endValue;
        }
        return MathUtils.lerp(previous, keyframe.nextProgress, keyframeProgress);
    }
}
