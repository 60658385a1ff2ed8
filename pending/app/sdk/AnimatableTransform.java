/*
 * Builds transform animations for a layer from TransformData and combines their current values
 * into an Android Matrix. The constructor creates an animation only for properties the data
 * contains and leaves the others null. addAnimations hands them to a BaseLayer and setAnimations
 * subscribes a sink to their updates, so both read the slots as they stand when called.
 * applyValueCallback may later replace or create animations, but it does not register them with a
 * layer or sink itself. getMatrix and getMatrixForProgress reset and return the same Matrix
 * object, so each call overwrites what an earlier caller received.
 */
package app.sdk;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatableTransform {
    public BaseKeyframe anchorAnim;
    public BaseKeyframe opacityAnim;
    public BaseKeyframe rotationAnim;
    public BaseKeyframe scaleAnim;
    public BaseKeyframe startOpacityAnim;
    public BaseKeyframe endOpacityAnim;
    /**
     * Typed as FloatKeyframeInterpolator rather than BaseKeyframe because getMatrix reads
     * getCurrentValue from it directly; skewAngle is typed the same way for the same reason.
     */
    public FloatKeyframeInterpolator skewAnim;
    public FloatKeyframeInterpolator skewAngle;
    public BaseKeyframe positionAnim;
    /**
     * Shared result of both matrix methods, reset at the start of every call rather than
     * reallocated per frame.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer of nine floats in the row-major 3x3 order that Matrix.setValues expects,
     * refilled for each skew matrix in turn.
     */
    public final float[] matrixValues;
    public final Matrix skewMatrix;
    public final Matrix skewAxisMatrix;
    public final Matrix skewYMatrix;

    /**
     * Each property becomes null when the data lacks it, and getMatrix skips null components, so a
     * missing property leaves that step of the transform as identity.
     */
    public AnimatableTransform(TransformData transform) {
        PathBuilder anchorPoint = transform.anchorPoint;
        this.anchorAnim = anchorPoint == null ? null : anchorPoint.createAnimation();

        PathBuilderBase position = transform.position;
        this.positionAnim = position == null ? null : position.createAnimation();

        SourceFactory2 scale = transform.scale;
        this.scaleAnim = scale == null ? null : scale.create();

        AnimatableFloatValue rotation = transform.rotation;
        this.rotationAnim = rotation == null ? null : rotation.createAnimation();

        AnimatableFloatValue skew = transform.skew;
        // The cast requires the skew value to create a FloatKeyframeInterpolator; any other
        // animation type throws ClassCastException here.
        this.skewAnim = skew == null ? null : (FloatKeyframeInterpolator) skew.createAnimation();
        // The three skew matrices and the scratch array are always created, since a value
        // callback may add skew later. getMatrix touches them only inside its skew branch.
        this.skewMatrix = new Matrix();
        this.skewAxisMatrix = new Matrix();
        this.skewYMatrix = new Matrix();
        this.matrixValues = new float[9];

        AnimatableFloatValue skewAngle = transform.skewAngle;
        this.skewAngle = skewAngle == null ? null : (FloatKeyframeInterpolator) skewAngle.createAnimation();

        SourceFactory2 opacity = transform.opacity;
        // When opacity is absent, opacityAnim keeps its default null, matching the explicit nulls
        // set for start and end opacity below.
        if (opacity != null) {
            this.opacityAnim = opacity.create();
        }

        AnimatableFloatValue startOpacity = transform.startOpacity;
        if (startOpacity != null) {
            this.startOpacityAnim = startOpacity.createAnimation();
        } else {
            this.startOpacityAnim = null;
        }

        AnimatableFloatValue endOpacity = transform.endOpacity;
        if (endOpacity != null) {
            this.endOpacityAnim = endOpacity.createAnimation();
        } else {
            this.endOpacityAnim = null;
        }
    }

    /**
     * Passes all nine slots to the layer, null ones included, so how nulls are treated is up to
     * BaseLayer.addAnimation.
     */
    public final void addAnimations(BaseLayer baseLayer) {
        baseLayer.addAnimation(this.opacityAnim);
        baseLayer.addAnimation(this.startOpacityAnim);
        baseLayer.addAnimation(this.endOpacityAnim);
        baseLayer.addAnimation(this.anchorAnim);
        baseLayer.addAnimation(this.positionAnim);
        baseLayer.addAnimation(this.scaleAnim);
        baseLayer.addAnimation(this.rotationAnim);
        baseLayer.addAnimation(this.skewAnim);
        baseLayer.addAnimation(this.skewAngle);
    }

    /**
     * Unlike addAnimations, this checks each slot for null and adds the same sink as update
     * listener to every animation that exists.
     */
    public final void setAnimations(AnimationSink animationSink) {
        BaseKeyframe opacity = this.opacityAnim;
        if (opacity != null) {
            opacity.addUpdateListener(animationSink);
        }
        BaseKeyframe startOpacity = this.startOpacityAnim;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(animationSink);
        }
        BaseKeyframe endOpacity = this.endOpacityAnim;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(animationSink);
        }
        BaseKeyframe anchor = this.anchorAnim;
        if (anchor != null) {
            anchor.addUpdateListener(animationSink);
        }
        BaseKeyframe position = this.positionAnim;
        if (position != null) {
            position.addUpdateListener(animationSink);
        }
        BaseKeyframe scale = this.scaleAnim;
        if (scale != null) {
            scale.addUpdateListener(animationSink);
        }
        BaseKeyframe rotation = this.rotationAnim;
        if (rotation != null) {
            rotation.addUpdateListener(animationSink);
        }
        BaseKeyframe skew = this.skewAnim;
        if (skew != null) {
            skew.addUpdateListener(animationSink);
        }
        BaseKeyframe skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(animationSink);
        }
    }

    /**
     * Dispatch compares property by identity (==), so the caller must pass the exact constant
     * object. A missing animation is replaced with a SingleKeyframe that holds the callback and a
     * neutral start value: the origin for points, a default ScalePair, zero rotation, and 100 for
     * opacity. Returns true when the property was handled and false otherwise.
     */
    public final boolean applyValueCallback(ColorFilter property, DispatchHolder callback) {
        if (property == TextStyleDefaults.ANCHOR_POINT) {
            BaseKeyframe anchor = this.anchorAnim;
            if (anchor == null) {
                this.anchorAnim = new SingleKeyframe(callback, new PointF());
            } else {
                anchor.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.POSITION) {
            BaseKeyframe position = this.positionAnim;
            if (position == null) {
                this.positionAnim = new SingleKeyframe(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.POSITION_X && this.positionAnim instanceof SplitDimension) {
            ((SplitDimension) this.positionAnim).xValueCallback = callback;
        } else if (property == TextStyleDefaults.POSITION_Y && this.positionAnim instanceof SplitDimension) {
            ((SplitDimension) this.positionAnim).yValueCallback = callback;
        } else if (property == TextStyleDefaults.SCALE) {
            BaseKeyframe scale = this.scaleAnim;
            if (scale == null) {
                this.scaleAnim = new SingleKeyframe(callback, new ScalePair());
            } else {
                scale.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.ROTATION) {
            BaseKeyframe rotation = this.rotationAnim;
            if (rotation == null) {
                this.rotationAnim = new SingleKeyframe(callback, 0.0f);
            } else {
                rotation.setValueCallback(callback);
            }
        } else if ((Object) property == Integer.valueOf(3)) {
            BaseKeyframe opacity = this.opacityAnim;
            if (opacity == null) {
                this.opacityAnim = new SingleKeyframe(callback, 100);
            } else {
                opacity.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.START_OPACITY) {
            BaseKeyframe startOpacity = this.startOpacityAnim;
            if (startOpacity == null) {
                this.startOpacityAnim = new SingleKeyframe(callback, Float.valueOf(100.0f));
            } else {
                startOpacity.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.END_OPACITY) {
            BaseKeyframe endOpacity = this.endOpacityAnim;
            if (endOpacity == null) {
                this.endOpacityAnim = new SingleKeyframe(callback, Float.valueOf(100.0f));
            } else {
                endOpacity.setValueCallback(callback);
            }
        } else if (property == TextStyleDefaults.SKEW) {
            // Skew is created as a one-keyframe interpolator at 0 instead of a SingleKeyframe
            // because the field's type, and getMatrix, need a FloatKeyframeInterpolator.
            if (this.skewAnim == null) {
                this.skewAnim = new FloatKeyframeInterpolator(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skewAnim.setValueCallback(callback);
        } else if (property == TextStyleDefaults.SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeInterpolator(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skewAngle.setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes all nine entries, so each skew matrix built in getMatrix has only the entries it sets
     * explicitly as nonzero.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Every step pre-concatenates, so a point is transformed in the reverse order of the code:
     * minus anchor, then scale, skew, rotation, and finally position. For example, with anchor
     * (10,10), scale 2 and position (50,0), the point (10,10) moves to (0,0), stays (0,0) when
     * scaled, and ends at (50,0).
     */
    public final Matrix getMatrix() {
        float skew;
        this.matrix.reset();
        BaseKeyframe position = this.positionAnim;
        if (position != null) {
            PointF pointF = (PointF) position.getValue();
            // A null or zero position adds no translation, which avoids a no-op matrix operation.
            if (!(pointF == null || (pointF.x == 0.0f && pointF.y == 0.0f))) {
                this.matrix.preTranslate(pointF.x, pointF.y);
            }
        }
        BaseKeyframe rotation = this.rotationAnim;
        if (rotation != null) {
            // A SingleKeyframe supplies its value through getValue, while interpolated rotations
            // are read through getCurrentValue; in both cases the local skew holds the rotation in
            // degrees.
            if (rotation instanceof SingleKeyframe) {
                skew = (Float) rotation.getValue();
            } else {
                skew = ((FloatKeyframeInterpolator) rotation).getCurrentValue();
            }
            if (skew != 0.0f) {
                this.matrix.preRotate(skew);
            }
        }
        FloatKeyframeInterpolator current = this.skewAnim;
        if (current != null) {
            // The skew axis is at 90 minus skewAngle degrees. With no skewAngle the defaults cos 0
            // and sin 1 match an angle of 0, since cos 90° = 0 and sin 90° = 1.
            float cosX = this.skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians((-this.skewAngle.getCurrentValue()) + 90.0f));
            float sinX = this.skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians((-this.skewAngle.getCurrentValue()) + 90.0f));
            // The skew amount in degrees becomes a shear factor; for example, 45 degrees gives tan
            // 1, which shifts y by one unit per unit of x.
            float tanY = (float) Math.tan(Math.toRadians(current.getCurrentValue()));
            resetValues();
            // First matrix: rotation by the axis angle, laid out as [cos, sin, 0; -sin, cos, 0; 0,
            // 0, 1].
            this.matrixValues[0] = cosX;
            this.matrixValues[1] = sinX;
            this.matrixValues[3] = -sinX;
            this.matrixValues[4] = cosX;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix.setValues(this.matrixValues);
            resetValues();
            this.matrixValues[0] = 1.0f;
            // Index 3 is row 1, column 0, so this matrix maps y to y + tanY·x and leaves x
            // unchanged.
            this.matrixValues[3] = tanY;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewAxisMatrix.setValues(this.matrixValues);
            resetValues();
            // Transpose of the first rotation, which undoes it after the shear.
            this.matrixValues[0] = cosX;
            this.matrixValues[1] = -sinX;
            this.matrixValues[3] = sinX;
            this.matrixValues[4] = cosX;
            this.matrixValues[8] = 1.0f;
            this.skewYMatrix.setValues(this.matrixValues);
            // Chains rotate, shear and rotate back into one matrix; all three are fully rewritten
            // by setValues on every call, so no skew state carries from one frame to the next.
            this.skewAxisMatrix.preConcat(this.skewMatrix);
            this.skewYMatrix.preConcat(this.skewAxisMatrix);
            this.matrix.preConcat(this.skewYMatrix);
        }
        BaseKeyframe scale = this.scaleAnim;
        if (scale != null) {
            // Unlike position, the scale value is not null-checked, so a null from the animation
            // throws here; scale is skipped only when both factors are exactly 1.
            ScalePair scalePair = (ScalePair) scale.getValue();
            if (scalePair.scaleX != 1.0f || scalePair.scaleY != 1.0f) {
                this.matrix.preScale(scalePair.scaleX, scalePair.scaleY);
            }
        }
        BaseKeyframe anchor = this.anchorAnim;
        if (anchor != null) {
            PointF pointF2 = (PointF) anchor.getValue();
            // The anchor is subtracted so that scale, skew and rotation act around it; a null
            // anchor value throws, as with scale.
            if (!(pointF2.x == 0.0f && pointF2.y == 0.0f)) {
                this.matrix.preTranslate(-pointF2.x, -pointF2.y);
            }
        }
        return this.matrix;
    }

    /**
     * Interpolates from identity at progress 0 to the full transform at 1: translation scales
     * linearly, scale factors geometrically through pow, and rotation linearly about the anchor
     * used as pivot. Skew and the anchor offset are not applied. For example, at progress 0.5,
     * position (100,0) gives (50,0) and scale 4 gives 2.
     */
    public final Matrix getMatrixForProgress(float progress) {
        BaseKeyframe position = this.positionAnim;
        PointF value = position == null ? null : (PointF) position.getValue();
        BaseKeyframe scale = this.scaleAnim;
        ScalePair scalePair = scale == null ? null : (ScalePair) scale.getValue();
        // The values are read before the reset, which is harmless because reading them does not
        // touch the matrix.
        this.matrix.reset();
        if (value != null) {
            this.matrix.preTranslate(value.x * progress, value.y * progress);
        }
        if (scalePair != null) {
            double d = progress;
            this.matrix.preScale((float) Math.pow(scalePair.scaleX, d), (float) Math.pow(scalePair.scaleY, d));
        }
        BaseKeyframe rotation = this.rotationAnim;
        if (rotation != null) {
            // Casts the rotation value straight to Float through getValue, whatever the
            // animation's type.
            float floatValue = ((Float) rotation.getValue()).floatValue();
            BaseKeyframe anchor = this.anchorAnim;
            PointF value2 = anchor != null ? (PointF) anchor.getValue() : null;
            // Without an anchor animation the pivot is the origin (0,0).
            this.matrix.preRotate(floatValue * progress, value2 == null ? 0.0f : value2.x, value2 != null ? value2.y : 0.0f);
        }
        return this.matrix;
    }
}
