/*
 * Turns a trim spec into three float keyframe animations and registers each with the given layer.
 * Every value change from any of the three is fanned out to this object's own listener list. The
 * hidden flag and mode are copied from the spec once, at construction, and setContents does
 * nothing.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class CombinedListener implements ContentElement, AnimationListener {
    public final FloatKeyframeInterpolator firstAnimation;
    public final FloatKeyframeInterpolator secondAnimation;
    public final FloatKeyframeInterpolator thirdAnimation;
    public final boolean hidden;
    public final int mode;
    public final ArrayList listeners = new ArrayList();

    public CombinedListener(AnimatedLayer cn, TrimSpec spec) {
        // Calling getClass fails fast with a NullPointerException when spec is null, before any
        // field is read.
        spec.getClass();
        this.hidden = spec.hidden;
        this.mode = spec.mode;

        KeyframeAnimation animation = spec.firstValue.createAnimation();
        // The cast assumes createAnimation returns a FloatKeyframeInterpolator; any other type
        // throws ClassCastException here, and the same holds for the second and third values.
        FloatKeyframeInterpolator floatKeyframeInterpolator = (FloatKeyframeInterpolator) animation;

        this.firstAnimation = floatKeyframeInterpolator;
        KeyframeAnimation animation2 = spec.secondValue.createAnimation();
        FloatKeyframeInterpolator floatKeyframeInterpolator2 = (FloatKeyframeInterpolator) animation2;
        this.secondAnimation = floatKeyframeInterpolator2;
        KeyframeAnimation animation3 = spec.thirdValue.createAnimation();
        FloatKeyframeInterpolator floatKeyframeInterpolator3 = (FloatKeyframeInterpolator) animation3;
        this.thirdAnimation = floatKeyframeInterpolator3;

        cn.addAnimation(floatKeyframeInterpolator);
        cn.addAnimation(floatKeyframeInterpolator2);
        cn.addAnimation(floatKeyframeInterpolator3);
        // This object listens to each of the three animations, so a change in any one of them
        // reaches onValueChanged.
        animation.addListener(this);
        animation2.addListener(this);
        animation3.addListener(this);
    }

    @Override
    public void onValueChanged() {
        // Walks the listeners by index in the order they were added. The size is reread on every
        // pass, so a listener added during dispatch is also called in that pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((AnimationListener) arrayList.get(i)).onValueChanged();
                ++i;
            } else {
                return;
            }
        }
    }

    public void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void setContents(List list, List list2) {
    }
}
