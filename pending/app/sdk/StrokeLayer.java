/*
 * A stroke drawing step whose paint color comes from a keyframe animation, with an optional color
 * filter that can be swapped in through value callbacks. The constructor turns the model's cap and
 * join enums into Paint constants and registers the color animation both with this object and with
 * the owning layer. drawWithAlpha sets the current color and filter on the shared paint before the
 * base class draws.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeLayer extends BaseStrokeContent {
    public final OpacityAnimation colorAnimation;
    public SingleKeyframe colorFilterAnimation2;
    public final String name;
    public final BaseLayer owner;
    public final boolean hidden;

    public StrokeLayer(Drawable2 drawable2, BaseLayer owner, LayerModel model) {
        // Cap ordinal 0 maps to BUTT, 1 to ROUND and any other to SQUARE; join ordinals 0, 1 and 2
        // map to MITER, ROUND and BEVEL, and any other gives null.
        super(drawable2, owner,
                EnumSupport.ordinal(model.capType) != 0 ? (EnumSupport.ordinal(model.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT,
                EnumSupport.ordinal(model.joinType) != 0 ? (EnumSupport.ordinal(model.joinType) != 1 ? (EnumSupport.ordinal(model.joinType) != 2 ? null : Paint.Join.BEVEL) : Paint.Join.ROUND) : Paint.Join.MITER,
                model.miterLimit, model.opacity, model.width, model.dashPattern, model.dashOffset);
        this.owner = owner;
        this.name = model.name;
        this.hidden = model.hidden;
        BaseKeyframeAnimation colorAnimation2 = model.color.createAnimation();
        this.colorAnimation = (OpacityAnimation) colorAnimation2;
        // Listening to the animation and adding it to the owner lets the owner's animations drive
        // color updates.
        colorAnimation2.addUpdateListener(this);
        owner.addAnimation(colorAnimation2);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, DispatchHolder dispatchHolder) {
        super.addValueCallback(colorFilter, dispatchHolder);
        PointF pointF = TextStyleDefaults.POINT;
        Integer num = 2;
        // This is a reference comparison with the boxed Integer 2; a match routes the callback to
        // the color animation.
        if (colorFilter == (Object) num) {
            this.colorAnimation.setValueCallback(dispatchHolder);
        } else if (colorFilter == TextStyleDefaults.COLOR_FILTER) {
            SingleKeyframe singleKeyframe = this.colorFilterAnimation2;
            // An earlier filter animation is removed from the owner before the new one replaces
            // it.
            if (singleKeyframe != null) {
                this.owner.removeAnimation(singleKeyframe);
            }
            SingleKeyframe singleKeyframe2 = new SingleKeyframe(dispatchHolder, null);
            this.colorFilterAnimation2 = singleKeyframe2;
            singleKeyframe2.addUpdateListener(this);
            this.owner.addAnimation(this.colorAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void drawWithAlpha(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes draw nothing.
        if (this.hidden) {
            return;
        }
        OpacityAnimation baseKeyframeAnimation = this.colorAnimation;
        // The color is read for the current keyframe at the interpolated progress.
        int l = baseKeyframeAnimation.getIntValue(baseKeyframeAnimation.getCurrentKeyframe(), baseKeyframeAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(l);
        SingleKeyframe singleKeyframe = this.colorFilterAnimation2;
        // The paint keeps its previous filter when no filter animation has been set.
        if (singleKeyframe != null) {
            ColorFilter colorFilter = (ColorFilter) singleKeyframe.getValue();
            paint.setColorFilter(colorFilter);
        }
        super.drawWithAlpha(canvas, matrix, i);
    }
}
