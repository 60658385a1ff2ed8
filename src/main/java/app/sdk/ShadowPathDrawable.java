/*
 * A Drawable that fills a fixed path with a vertical two-color gradient and a gray shadow around
 * it. The constructor stores the paint, path, colors, shadow radius and intrinsic size. draw sets
 * up the stored paint each time, then draws the path with it.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShadowPathDrawable extends Drawable {

    public final int endColor;
    public final Paint paint;
    public final Path path;
    public final Float shadowRadius;
    public final int startColor;
    public final int width;
    public final int height;

    public ShadowPathDrawable(Paint shadowPaint, int height, int startColor, int endColor, Float radius, Path shadowPath, Paint allPaintRef, int width) {
        paint = shadowPaint;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        shadowRadius = radius;
        path = shadowPath;
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The paint comes from the caller and is set up again on every draw, so style, stroke,
        // shader and shadow are applied here rather than in the constructor.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
        // The gradient runs top to bottom from y 0 to height and is clamped outside that span, so
        // any part of the path below height keeps the end color.
        paint.setShader(new LinearGradient(0f, 0f, 0f, (float) height, startColor, endColor, Shader.TileMode.CLAMP));
        // shadowRadius is unboxed here, so a null radius throws at draw time; the shadow has no x
        // or y offset.
        paint.setShadowLayer(shadowRadius.floatValue(), 0f, 0f, Color.GRAY);
        canvas.drawPath(path, paint);
    }

    /**
     * Alpha and color filter requests are ignored, so drawing always uses the paint settings made
     * in draw.
     */
    @Override
    public void setAlpha(int i10) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // The intrinsic size is the height and width passed to the constructor.
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
