/*
 * Strokes the outlines of groups of path contents with one paint whose opacity, width, dash
 * pattern, color filter, blur and drop shadow come from animations. The constructor subscribes to
 * every animation, so each value change calls onValueChanged, which invalidates the drawable.
 * setContents sorts neighbouring contents into trim groups, and both fillRect and drawWithAlpha
 * walk those groups. drawWithAlpha rebuilds the paint from current animation values on each call,
 * then draws each group either trimmed or whole. d installs value callbacks for single properties,
 * replacing or creating the animations they drive.
 */
package app.sdk;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements AnimationSink, KeyPathElement, ShapeRenderer {
    public final BaseLayer layer;
    public final OpacityAnimation opacityAnimation;
    public final FloatKeyframeInterpolator widthAnimation;
    public final FloatKeyframeInterpolator dashOffsetAnimation;
    /**
     * One animation per dash or gap entry, in constructor order; its size fixes the length of
     * dashPattern.
     */
    public final ArrayList dashAnimations;
    /**
     * Scratch array refilled on every dashed draw and handed to a new DashPathEffect; it keeps its
     * constructor length.
     */
    public final float[] dashPattern;
    public SingleKeyframe colorFilterAnimation;
    public BaseKeyframe blurAnimation;
    /**
     * Radius seen on the previous draw; the mask filter is only rebuilt when the current radius
     * differs from it.
     */
    public float lastBlurRadius = 0f;
    public DropShadowKeyframeAnimation dropShadow;
    public final Drawable2 drawable;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    /**
     * Scratch path for one trimmed piece, kept apart from path because path still holds the
     * combined outline while pieces are trimmed.
     */
    public final Path trimmedPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Groups built by setContents; each holds path contents plus the trim listener, possibly null,
     * that governs them.
     */
    public final ArrayList trimPathContents = new ArrayList();
    public final StrokePaint paint = new StrokePaint(1, 0);

    public BaseStrokeContent(Drawable2 lottieDrawable, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join,
                             float f, SourceFactory2 sourceFactory2, AnimatableFloatValue animatableFloatValue,
                             ArrayList arrayList, AnimatableFloatValue animatableFloatValue2) {
        this.drawable = lottieDrawable;
        this.layer = baseLayer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(f);
        // sourceFactory2.create() must return an OpacityAnimation, and the e() results for width
        // and dash offset must be FloatKeyframeInterpolator, or these casts throw
        // ClassCastException.
        opacityAnimation = (OpacityAnimation) sourceFactory2.create();
        widthAnimation = (FloatKeyframeInterpolator) animatableFloatValue.e();
        // A null dash offset value leaves dashOffsetAnimation null, and drawing then uses an
        // offset of 0.
        if (animatableFloatValue2 == null) {
            dashOffsetAnimation = null;
        } else {
            dashOffsetAnimation = (FloatKeyframeInterpolator) animatableFloatValue2.e();
        }
        dashAnimations = new ArrayList(arrayList.size());
        dashPattern = new float[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            dashAnimations.add(((AnimatableFloatValue) arrayList.get(i)).e());
        }
        // Each animation is passed to baseLayer.g and then subscribed below; the optional dash
        // offset is handled only when present.
        baseLayer.g(opacityAnimation);
        baseLayer.g(widthAnimation);
        for (int i2 = 0; i2 < dashAnimations.size(); i2++) {
            baseLayer.g((BaseKeyframe) dashAnimations.get(i2));
        }
        if (dashOffsetAnimation != null) {
            baseLayer.g(dashOffsetAnimation);
        }
        // Subscribing routes every value change to onValueChanged.
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ((BaseKeyframe) dashAnimations.get(i3)).addUpdateListener(this);
        }
        if (dashOffsetAnimation != null) {
            dashOffsetAnimation.addUpdateListener(this);
        }
        // When the layer's l() is non-null, its b field yields the blur animation, wired like the
        // others; otherwise blur stays null until d installs one.
        if (baseLayer.l() != null) {
            AnimatableFloatValue animatableFloatValue3 = ((AnimatableFloatValue) baseLayer.l().b);
            blurAnimation = (BaseKeyframe) animatableFloatValue3.e();
            blurAnimation.addUpdateListener(this);
            baseLayer.g(blurAnimation);
        }
        // dropShadow stays null unless the layer's m() is non-null, and every drop-shadow branch
        // in d and drawWithAlpha checks for that.
        if (baseLayer.m() != null) {
            dropShadow = new DropShadowKeyframeAnimation(this, baseLayer, baseLayer.m());
        }
    }

    @Override
    public final void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        CombinedListener listener;
        CombinedListener listener2 = null;
        TrimPathContentGroup trimPathContentGroup = null;
        // Scanning from the end and overwriting keeps the match with the lowest index; matches at
        // indexes 1 and 3 leave index 1.
        for (int i = list.size() - 1; i >= 0; i--) {
            Object m = list.get(i);
            if ((m instanceof CombinedListener) && (listener = (CombinedListener) m).count == 2) {
                listener2 = listener;
            }
        }
        // This earlier trim listener becomes the default for paths that no trim in list2 precedes.
        if (listener2 != null) {
            listener2.addListener(this);
        }
        // Walking list2 backwards, each trim listener whose count is 2 closes the open group and
        // starts a new one, and path contents join the open group.
        for (int i2 = list2.size() - 1; i2 >= 0; i2--) {
            Object obj = list2.get(i2);
            if ((obj instanceof CombinedListener) && ((CombinedListener) obj).count == 2) {
                CombinedListener listener3 = (CombinedListener) obj;
                if (trimPathContentGroup != null) {
                    trimPathContents.add(trimPathContentGroup);
                }
                trimPathContentGroup = new TrimPathContentGroup(listener3);
                listener3.addListener(this);
            } else if (obj instanceof PathContent) {
                // A path seen before any trim in list2 goes into a group bound to listener2, which
                // may be null, meaning the group is drawn untrimmed.
                if (trimPathContentGroup == null) {
                    trimPathContentGroup = new TrimPathContentGroup(listener2);
                }
                // Paths are stored in reverse list2 order; drawing iterates them backwards again,
                // which restores list order.
                trimPathContentGroup.paths.add((PathContent) obj);
            }
        }
        // The last open group is flushed here because the loop only adds a group when a newer one
        // replaces it.
        if (trimPathContentGroup != null) {
            trimPathContents.add(trimPathContentGroup);
        }
    }

    @Override
    public final void c(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // Key path matching is delegated entirely to MathUtils.resolveKeyPath, with this as the
        // element.
        MathUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public void d(ColorFilter colorFilter, DispatchHolder dispatchHolder) {
        // The key is compared by reference, so the boxed 4 and 5 match only when the caller passes
        // the same cached Integer instance.
        if ((Object) colorFilter == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(dispatchHolder);
            return;
        }
        if (colorFilter == TextStyleDefaults.STROKE_WIDTH) {
            widthAnimation.setValueCallback(dispatchHolder);
            return;
        }
        // The previous color filter animation is passed to layer.p before the new one is created
        // and added, so this object holds only the newest one.
        if (colorFilter == TextStyleDefaults.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.p(colorFilterAnimation);
            }
            colorFilterAnimation = new SingleKeyframe(dispatchHolder, null);
            colorFilterAnimation.addUpdateListener(this);
            layer.g(colorFilterAnimation);
            return;
        }
        // Unlike the color filter, an existing blur animation keeps its object and only gets the
        // new callback; a fresh one is created only when none exists.
        if (colorFilter == TextStyleDefaults.BLUR_RADIUS) {
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(dispatchHolder);
                return;
            }
            blurAnimation = new SingleKeyframe(dispatchHolder, null);
            blurAnimation.addUpdateListener(this);
            layer.g(blurAnimation);
            return;
        }
        // Drop-shadow keys are ignored when the layer had no drop shadow at construction, and any
        // key that matches no branch falls through without effect.
        if ((Object) colorFilter == Integer.valueOf(5) && dropShadow != null) {
            dropShadow.b.setValueCallback(dispatchHolder);
            return;
        }
        if (colorFilter == TextStyleDefaults.DROP_SHADOW_OPACITY && dropShadow != null) {
            dropShadow.c(dispatchHolder);
            return;
        }
        if (colorFilter == TextStyleDefaults.DROP_SHADOW_DIRECTION && dropShadow != null) {
            dropShadow.d.setValueCallback(dispatchHolder);
            return;
        }
        if (colorFilter == TextStyleDefaults.DROP_SHADOW_DISTANCE && dropShadow != null) {
            dropShadow.e.setValueCallback(dispatchHolder);
        } else {
            if (colorFilter != TextStyleDefaults.DROP_SHADOW_RADIUS || dropShadow == null) {
                return;
            }
            dropShadow.f.setValueCallback(dispatchHolder);
        }
    }

    @Override
    public final void fillRect(RectF rectF, Matrix matrix, boolean z) {
        // Rebuilds path from every group's contents, transformed by matrix: the same union that
        // drawing strokes.
        path.reset();
        for (int i = 0; i < trimPathContents.size(); i++) {
            TrimPathContentGroup trimPathContentGroup = (TrimPathContentGroup) trimPathContents.get(i);
            for (int i2 = 0; i2 < trimPathContentGroup.paths.size(); i2++) {
                path.addPath(((PathContent) trimPathContentGroup.paths.get(i2)).e(), matrix);
            }
        }
        // Centre-line bounds are widened by half the current stroke width on each side, then by 1
        // more; a 0..100 box with width 4 becomes -2..102, and rectF gets -3..103.
        path.computeBounds(bounds, false);
        float currentValue = widthAnimation.getCurrentValue();
        RectF rectF2 = bounds;
        rectF2.set(rectF2.left - (currentValue / 2.0f), rectF2.top - (currentValue / 2.0f), rectF2.right + (currentValue / 2.0f), rectF2.bottom + (currentValue / 2.0f));
        rectF.set(bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        ArrayCopier.releaseRef();
    }

    @Override
    public void drawWithAlpha(Canvas canvas, Matrix matrix, int i) {
        // Two fixed points are mapped through matrix, and drawing proceeds only when both their x
        // values and their y values still differ afterwards; a matrix that puts them on a shared x
        // or y draws nothing.
        float[] fArr = (float[]) Utils.d.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        matrix.mapPoints(fArr);
        boolean z = fArr[0] != fArr[2];
        if (fArr[1] == fArr[3]) {
            z = false;
        }
        if (z) {
            // Alpha is the incoming alpha scaled by opacity percent: i = 255 and opacity 50 give
            // 127.5, truncated to 127, then clamped to 0..255.
            int floatValue = (int) (i / 255.0f * opacityAnimation.valueAt(opacityAnimation.currentKeyframe(), opacityAnimation.keyframeProgress()) / 100.0f * 255.0f);
            StrokePaint strokePaint = this.paint;
            int i2 = 255;
            if (floatValue < 0) {
                i2 = 0;
            } else if (floatValue <= 255) {
                i2 = floatValue;
            }
            strokePaint.setAlpha(i2);
            // Stroke width is the animated width times Utils.d(matrix); a result of zero or less
            // ends the draw without touching the canvas.
            strokePaint.setStrokeWidth(widthAnimation.getCurrentValue() * Utils.d(matrix));
            if (strokePaint.getStrokeWidth() <= 0.0f) {
                ArrayCopier.releaseRef();
                return;
            }
            // setPathEffect is called only when dash animations exist.
            if (!dashAnimations.isEmpty()) {
                float d = Utils.d(matrix);
                int i3 = 0;
                float[] fArr2;
                while (true) {
                    int size = dashAnimations.size();
                    fArr2 = dashPattern;
                    if (i3 >= size) {
                        break;
                    }
                    float floatValue2 = ((Float) ((BaseKeyframe) dashAnimations.get(i3)).getValue()).floatValue();
                    fArr2[i3] = floatValue2;
                    // Even entries (dashes) are raised to at least 1 and odd entries (gaps) to at
                    // least 0.1 before scaling; [0.5, 0.05] becomes [1, 0.1], then [2, 0.2] with a
                    // factor of 2.
                    if (i3 % 2 == 0) {
                        if (floatValue2 < 1.0f) {
                            fArr2[i3] = 1.0f;
                        }
                    } else if (floatValue2 < 0.1f) {
                        fArr2[i3] = 0.1f;
                    }
                    fArr2[i3] = fArr2[i3] * d;
                    i3++;
                }
                BaseKeyframe baseKeyframe = dashOffsetAnimation;
                // The offset uses the same factor as the intervals, and is 0 without a dash offset
                // animation.
                float floatValue3 = baseKeyframe == null ? 0.0f : d * ((Float) baseKeyframe.getValue()).floatValue();
                DashPathEffect dashPathEffect = new DashPathEffect(fArr2, floatValue3);
                strokePaint.setPathEffect(dashPathEffect);
                ArrayCopier.releaseRef();
            } else {
                ArrayCopier.releaseRef();
            }
            if (colorFilterAnimation != null) {
                strokePaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
            }
            if (blurAnimation != null) {
                float floatValue4 = ((Float) blurAnimation.getValue()).floatValue();
                // Radius 0 removes the mask filter. Any other new radius reuses the layer's B when
                // its A already equals that radius, or else builds a filter with half the radius,
                // so 8 gives 4. Both are then stored back on the layer.
                if (floatValue4 == 0.0f) {
                    strokePaint.setMaskFilter(null);
                } else if (floatValue4 != lastBlurRadius) {
                    BaseLayer baseLayer = layer;
                    BlurMaskFilter blurMaskFilter = baseLayer.A == floatValue4 ? baseLayer.B : new BlurMaskFilter(floatValue4 / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    baseLayer.B = blurMaskFilter;
                    baseLayer.A = floatValue4;
                    strokePaint.setMaskFilter(blurMaskFilter);
                }
                // Recorded even for 0, so radii 0, then 5, then 5 again build a filter only once.
                lastBlurRadius = floatValue4;
            }
            if (dropShadow != null) {
                // The paint goes to dropShadow.b only after all other paint settings are in place.
                dropShadow.b(strokePaint);
            }
            for (int i4 = 0; i4 < trimPathContents.size(); i4++) {
                TrimPathContentGroup trimPathContentGroup = (TrimPathContentGroup) trimPathContents.get(i4);
                CombinedListener listener = trimPathContentGroup.trimPath;
                Path path = this.path;
                ArrayList arrayList = trimPathContentGroup.paths;
                // Groups without a trim listener are combined and drawn whole in one drawPath;
                // trimmed groups take the measuring path below.
                if (listener != null) {
                    path.reset();
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        path.addPath(((PathContent) arrayList.get(size2)).e(), matrix);
                    }
                    CombinedListener listener2 = trimPathContentGroup.trimPath;
                    // Start and end are divided by 100 and the offset by 360 to give fractions of
                    // the path length.
                    float floatValue5 = ((Float) listener2.stateA.getValue()).floatValue() / 100.0f;
                    float floatValue6 = ((Float) listener2.stateB.getValue()).floatValue() / 100.0f;
                    float floatValue7 = ((Float) listener2.stateC.getValue()).floatValue() / 360.0f;
                    // A near-full range, with start under 0.01 and end over 0.99, skips measuring
                    // and draws the combined path directly.
                    if (floatValue5 < 0.01f && floatValue6 > 0.99f) {
                        canvas.drawPath(path, strokePaint);
                        ArrayCopier.releaseRef();
                    } else {
                        PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(path, false);
                        // The length sums every contour of the combined path, because PathMeasure
                        // measures only the current contour until nextContour advances it.
                        float length = pathMeasure.getLength();
                        while (pathMeasure.nextContour()) {
                            length += pathMeasure.getLength();
                        }
                        // The offset shifts both ends, and the end is capped at length + start -
                        // 1; length 100, start 0.2, end 0.6 and offset 0 give start 20 and end
                        // min(60, 119) = 60.
                        float f = floatValue7 * length;
                        float f2 = (floatValue5 * length) + f;
                        float min = Math.min((floatValue6 * length) + f, (length + f2) - 1.0f);
                        float f3 = 0.0f;
                        // Each piece is measured on its own against the running position f3. In
                        // the example, with two pieces of 50, the first (0..50) is trimmed from
                        // 0.4 to 1.0 and the second (50..100) from 0 to 0.2.
                        for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                            Path path2 = this.trimmedPath;
                            path2.set(((PathContent) arrayList.get(size3)).e());
                            path2.transform(matrix);
                            pathMeasure.setPath(path2, false);
                            float length2 = pathMeasure.getLength();
                            float f5;
                            // When the end runs past the total length, the overflow f5 is matched
                            // against this piece as a wrapped segment. It is drawn from the piece
                            // start, or from f2 - length when the start also overflows, up to f5.
                            if (min > length && (f5 = min - length) < f3 + length2 && f3 < f5) {
                                Utils.a(path2, f2 > length ? (f2 - length) / length2 : 0.0f, Math.min(f5 / length2, 1.0f), 0.0f);
                                canvas.drawPath(path2, strokePaint);
                            } else {
                                float f4 = f3 + length2;
                                // Pieces wholly before the start or after the end are skipped.
                                // Pieces inside the range are drawn whole, and pieces crossing
                                // either bound are trimmed with fractions relative to the piece.
                                if (!(f4 < f2) && !(f3 > min)) {
                                    if (f4 > min || f2 >= f3) {
                                        Utils.a(path2, f2 < f3 ? 0.0f : (f2 - f3) / length2, min > f4 ? 1.0f : (min - f3) / length2, 0.0f);
                                        canvas.drawPath(path2, strokePaint);
                                    } else {
                                        canvas.drawPath(path2, strokePaint);
                                    }
                                }
                            }
                            // The running position advances whether or not the piece was drawn.
                            f3 += length2;
                        }
                        ArrayCopier.releaseRef();
                    }
                } else {
                    path.reset();
                    for (int size4 = arrayList.size() - 1; size4 >= 0; size4--) {
                        path.addPath(((PathContent) arrayList.get(size4)).e(), matrix);
                    }
                    ArrayCopier.releaseRef();
                    canvas.drawPath(path, strokePaint);
                    ArrayCopier.releaseRef();
                }
            }
            ArrayCopier.releaseRef();
        } else {
            ArrayCopier.releaseRef();
        }
    }
}
