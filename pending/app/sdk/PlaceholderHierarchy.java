/*
 * Builds and drives a layered image drawable: six fixed slots plus extra layers, all held in a
 * FadingLayerDrawable. When config mode is 1 the stack is wrapped in a RoundedOverlayDrawable, and
 * it is always wrapped in a ControllerDrawable exposed as rootDrawable. Slot 2 holds
 * drawableWrapper, whose content setImage swaps, and slot 3 is the layer that setProgress shows,
 * hides and levels. Changes that take several steps are bracketed by batchDepth++ and endBatch.
 */
package app.sdk;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;
import java.util.List;

public final class PlaceholderHierarchy implements ImageHierarchy {
    /**
     * Starting content of drawableWrapper. Colour 0 is fully transparent, so slot 2 shows nothing
     * until setImage is called.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(0);
    public final Resources resources;
    public final ParamSet config;
    public final SwappableDrawable drawableWrapper;
    public final FadingLayerDrawable layerDrawable;
    public final ControllerDrawable rootDrawable;

    public PlaceholderHierarchy(ButtonStyleHolder builder) {
        BackgroundExecutors.isTracing();
        this.resources = builder.resources;
        this.config = builder.config;
        this.drawableWrapper = new SwappableDrawable(this.transparentDrawable);
        List list = builder.layers;
        // Extra layer count, never below 1: a null list gives 1, an empty list gives 1, and a list
        // of 3 gives 3.
        int size = list != null ? list.size() : 1;
        if (size == 0) {
            size = 1;
        }
        // One more slot is added when a state drawable exists, and the array holds that count plus
        // six. With 2 layers and a state drawable: i = 3, array length 9.
        int i = size + (builder.stateDrawable != null ? 1 : 0);
        Drawable[] drawableArr = new Drawable[i + 6];
        drawableArr[0] = wrapDrawable(builder.checkedDrawable, null);
        drawableArr[1] = wrapDrawable(builder.backgroundDrawable, builder.backgroundTint);
        LongSentinel longSentinel = builder.checkedTint;
        SwappableDrawable swappableDrawable = this.drawableWrapper;
        swappableDrawable.setColorFilter(null);
        drawableArr[2] = DrawableWrapping.wrapWithScaleType(swappableDrawable, longSentinel);
        drawableArr[3] = wrapDrawable(builder.disabledDrawable, builder.disabledTint);
        drawableArr[4] = wrapDrawable(builder.pressedDrawable, builder.pressedTint);
        drawableArr[5] = wrapDrawable(builder.focusedDrawable, builder.focusedTint);
        if (i > 0) {
            // Extra layers start after the six fixed slots.
            int index = 1;
            // With a null list no layers are copied and index stays 1, so slot 6 stays null and a
            // state drawable lands in slot 7. With a list, index counts the layers copied: 2
            // layers fill slots 6 and 7, and the state drawable goes to slot 8.
            List list2 = builder.layers;
            if (list2 != null) {
                index = 0;
                for (Object layer : list2) {
                    drawableArr[index + 6] = wrapDrawable((Drawable) layer, null);
                    index++;
                }
            }
            StateListDrawable stateListDrawable = builder.stateDrawable;
            if (stateListDrawable != null) {
                drawableArr[index + 6] = wrapDrawable(stateListDrawable, null);
            }
        }
        FadingLayerDrawable fadingLayerDrawable = new FadingLayerDrawable(drawableArr);
        Drawable drawable = fadingLayerDrawable;
        this.layerDrawable = fadingLayerDrawable;
        // The transition duration is taken from builder.density, and a transitionState of 1 is set
        // back to 0.
        fadingLayerDrawable.transitionDuration = builder.density;
        if (fadingLayerDrawable.transitionState == 1) {
            fadingLayerDrawable.transitionState = 0;
        }
        ParamSet paramSet = this.config;
        try {
            BackgroundExecutors.isTracing();
            // The overlay copies the rounding parameters from config and takes its overlay colour
            // from paramSet.steps. Any other mode, or a null config, leaves the fading stack
            // unwrapped.
            if (paramSet != null && paramSet.mode == 1) {
                RoundedOverlayDrawable roundedOverlayDrawable = new RoundedOverlayDrawable(fadingLayerDrawable);
                DrawableWrapping.copyRoundingParams(roundedOverlayDrawable, paramSet);
                roundedOverlayDrawable.overlayColor = paramSet.steps;
                roundedOverlayDrawable.invalidateSelf();
                drawable = roundedOverlayDrawable;
            }
        } finally {
            BackgroundExecutors.isTracing();
        }
        ControllerDrawable controllerDrawable = new ControllerDrawable(drawable);
        controllerDrawable.callback = null;
        this.rootDrawable = controllerDrawable;
        this.rootDrawable.mutate();
        // This call must follow the assignment of layerDrawable, because reset does nothing while
        // that field is null.
        reset();
        BackgroundExecutors.isTracing();
    }

    public final Drawable wrapDrawable(Drawable drawable, LongSentinel longSentinel) {
        return DrawableWrapping.wrapWithScaleType(DrawableWrapping.wrapWithRounding(drawable, this.config, this.resources), longSentinel);
    }

    /**
     * A negative index is ignored, and an index past the end of layersVisible throws
     * ArrayIndexOutOfBoundsException. Each call sets transitionState to 0 and invalidates.
     */
    public final void selectLayer(int i) {
        if (i >= 0) {
            FadingLayerDrawable fadingLayerDrawable = this.layerDrawable;
            fadingLayerDrawable.transitionState = 0;
            fadingLayerDrawable.layersVisible[i] = true;
            fadingLayerDrawable.invalidateSelf();
        }
    }

    public final void resetLayers() {
        deselectLayer(1);
        deselectLayer(2);
        deselectLayer(3);
        deselectLayer(4);
        deselectLayer(5);
    }

    public final void deselectLayer(int i) {
        if (i >= 0) {
            FadingLayerDrawable fadingLayerDrawable = this.layerDrawable;
            fadingLayerDrawable.transitionState = 0;
            fadingLayerDrawable.layersVisible[i] = false;
            fadingLayerDrawable.invalidateSelf();
        }
    }

    /**
     * Parents are created lazily for each index and cached in layerParents; an index outside 0 to
     * length-1 fails requireTrue. When the slot's drawable is a ScalingDrawable, that drawable is
     * returned instead of its parent.
     */
    public final DrawableParent getChildAt(int i) {
        FadingLayerDrawable fadingLayerDrawable = this.layerDrawable;
        fadingLayerDrawable.getClass();
        SdkUtils2.requireTrue(i >= 0);
        SdkUtils2.requireTrue(i < fadingLayerDrawable.layerParents.length);
        if (fadingLayerDrawable.layerParents[i] == null) {
            fadingLayerDrawable.layerParents[i] = new DrawableProvider(fadingLayerDrawable, i);
        }
        DrawableParent parent = fadingLayerDrawable.layerParents[i];
        parent.getDrawable();
        return parent.getDrawable() instanceof ScalingDrawable ? (ScalingDrawable) parent.getDrawable() : parent;
    }

    /**
     * If slot 2 is not a ScalingDrawable yet, emptyDrawable is swapped in and the drawable handed
     * back is wrapped with the DEFAULT scale mode. The wrapper is then put back, so later calls
     * return it directly.
     */
    public final ScalingDrawable getCurrentChild() {
        DrawableParent childAt = getChildAt(2);
        if (childAt instanceof ScalingDrawable) {
            return (ScalingDrawable) childAt;
        }
        Drawable wrapped = DrawableWrapping.wrapWithScaleType(childAt.setDrawable(DrawableWrapping.emptyDrawable), FixedScaleMode.DEFAULT);
        childAt.setDrawable(wrapped);
        SdkUtils2.requireNonNull(wrapped, "Parent has no child drawable!");
        return (ScalingDrawable) wrapped;
    }

    /**
     * All layers are made visible, then slots 1 to 5 are hidden and slot 1 is shown again. Slots 0
     * and 1 and any extra layers end up visible.
     */
    public final void reset() {
        FadingLayerDrawable fadingLayerDrawable = this.layerDrawable;
        if (fadingLayerDrawable != null) {
            fadingLayerDrawable.batchDepth++;
            fadingLayerDrawable.transitionState = 0;
            Arrays.fill(fadingLayerDrawable.layersVisible, true);
            fadingLayerDrawable.invalidateSelf();
            resetLayers();
            selectLayer(1);
            fadingLayerDrawable.finishTransition();
            fadingLayerDrawable.endBatch();
        }
    }

    public final void setDrawable(Drawable drawable, int i) {
        if (drawable == null) {
            this.layerDrawable.setLayer(null, i);
            return;
        }
        getChildAt(i).setDrawable(DrawableWrapping.wrapWithRounding(drawable, this.config, this.resources));
    }

    /**
     * The image goes into drawableWrapper. Of slots 1 to 5, only slot 2 is left visible, plus slot
     * 3 while progress is under 0.999. When z is true the transition finishes at once.
     */
    public final void setImage(Drawable drawable, float f, boolean z) {
        Drawable rounded = DrawableWrapping.wrapWithRounding(drawable, this.config, this.resources);
        rounded.mutate();
        this.drawableWrapper.setCurrent(rounded);
        FadingLayerDrawable fadingLayerDrawable = this.layerDrawable;
        fadingLayerDrawable.batchDepth++;
        resetLayers();
        selectLayer(2);
        setProgress(f);
        if (z) {
            fadingLayerDrawable.finishTransition();
        }
        fadingLayerDrawable.endBatch();
    }

    public final void setProgress(float f) {
        Drawable progressDrawable = this.layerDrawable.getLayer(3);
        if (progressDrawable == null) {
            return;
        }
        // A value of 0.999 or above counts as complete: the progress layer stops animating and is
        // hidden. If slot 3 holds no drawable, the whole call does nothing.
        if (f >= 0.999f) {
            if (progressDrawable instanceof Animatable) {
                ((Animatable) progressDrawable).stop();
            }
            deselectLayer(3);
        } else {
            if (progressDrawable instanceof Animatable) {
                ((Animatable) progressDrawable).start();
            }
            selectLayer(3);
        }
        // Drawable levels span 0 to 10000: f = 0.5 gives level 5000 and f = 1 gives 10000.
        progressDrawable.setLevel(Math.round(f * 10000.0f));
    }
}
