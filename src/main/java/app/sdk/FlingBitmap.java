/*
 * Holds one bitmap's motion state and draws it. positionAt evaluates constant-acceleration motion
 * along one axis, and timeToBoundary solves for when that motion reaches a bound. updateBounds
 * stores a clipping rectangle and caps flightTime by duration and by the time to leave it on each
 * axis. draw renders the bitmap translated and rotated about its centre, clipped to the bounds.
 * Most fields are public and set by callers, and bounds must be set before draw, because draw
 * clips to it.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

public final class FlingBitmap {
    public final Bitmap bitmap;
    public final float pivotX;
    public final float pivotY;

    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(1);

    public float startX;
    public float startY;
    public float velocityX;
    public float velocityY;
    public float velocityXDecay;
    public float velocityYDecay;
    public float accelX;
    public float accelY;
    public float friction;
    public float minX;
    public float minY;
    public Rect bounds;
    public Interpolator interpolator;
    public boolean isBounded;
    public boolean isReversed;
    public float flightTime;
    public int alpha;
    public float alphaScale;
    public long startTime;
    public long duration;
    public Long startTimeOverride;
    public Long endTimeOverride;
    public Long maxTime;
    public float posX;
    public float posY;
    public float dampingX;
    public float dampingY;
    public boolean isFlinging;
    public VelocityTracker velocityTracker;

    public FlingBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The pivot is the bitmap's centre in its own pixels; for example, a 100×60 bitmap rotates
        // about (50, 30).
        pivotX = bitmap.getWidth() / 2.0f;
        pivotY = bitmap.getHeight() / 2.0f;
    }

    /** Position at time t: start + velocity * t + 0.5 * accel * t². */
    public static float positionAt(
        long t, float start, float velocity, float accel, Long end) {
        if (end != null && t >= end)
            throw null;
        // For example, t=2, start=10, velocity=3 and accel=4 give 0.5·4·4 + 3·2 + 10 = 24.
        float tt = t;
        return accel * 0.5f * tt * tt + (velocity * tt + start);
    }

    /**
     * Time until the position reaches the bound it is moving toward, or Long.MAX_VALUE if it never does.
     * If accel == 0 → linear: (target − p0) / v. Else the first positive root of the quadratic.
     */
    public static long timeToBoundary(
        float p0, float v, float accel, Long end, int low, int high) {
        if (accel == 0f) {
            if (end != null) throw null;
            // With no acceleration, the direction of travel picks the bound: positive velocity
            // heads to high, otherwise to low; for example, p0=0, v=2, high=100 gives 50.
            float target = (v > 0f) ? high : low;
            if (v == 0f) return Long.MAX_VALUE;
            float t = (target - p0) / v;
            return (t > 0f) ? (long) t : Long.MAX_VALUE;
        }
        // With acceleration, its sign picks the bound, and the time solves p0 + v·t + a·t²/2 =
        // target; the root (−v − √disc)/a is tried before (−v + √disc)/a. For example, p0=0, v=0,
        // a=2, high=100 gives disc=400 and roots −10, then 10. A negative disc gives NaN, which
        // fails both tests and returns Long.MAX_VALUE.
        float target = (accel > 0f) ? high : low;
        if (end != null && end >= 0) throw null;
        float twoAccel = 2f * accel;
        float disc = v * v + (target * twoAccel - twoAccel * p0);
        double root = Math.sqrt(disc);
        double t1 = (-root - v) / accel;
        if (t1 > 0) return (long) t1;
        double t2 = (root - v) / accel;
        if (t2 > 0) return (long) t2;
        return Long.MAX_VALUE;
    }

    /** Stores the new bounds and recomputes how long the bitmap stays inside them. */
    public final void updateBounds(Rect bounds) {
        this.bounds = bounds;
        float vx = this.velocityX;
        float ax = this.accelX;
        this.startTimeOverride = null;
        this.endTimeOverride = null;
        this.maxTime = null;

        // A negative duration counts as unlimited until the bound times cap it.
        this.flightTime = duration >= 0 ? duration : Long.MAX_VALUE;
        float px = this.posX;
        // The low bound subtracts the bitmap size, so the bitmap counts as gone only once it is
        // fully past the edge; for example, left=0 and width 40 give −40.
        this.flightTime = Math.min(timeToBoundary(px, vx, ax, null, bounds.left - bitmap.getWidth(), bounds.right), this.flightTime);
        float py = this.posY;
        float vy = this.velocityY;
        float ay = this.accelY;
        this.flightTime = Math.min(timeToBoundary(py, vy, ay, this.endTimeOverride, bounds.top - bitmap.getHeight(), bounds.bottom), this.flightTime);
        Paint paint = this.paint;
        paint.setAlpha(alpha);
    }

    /** Translate + pre-rotate (matrix pre-multiplies) + drawBitmap, clipped to bounds. */
    public final void draw(Canvas canvas, float topLeftX, float topLeftY, float rotation) {
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipRect(bounds);
        Matrix matrix = this.matrix;
        // Resetting starts each draw from identity; because both steps pre-multiply, the rotation
        // about the centre is applied to the bitmap first and the translation then moves it.
        matrix.reset();
        Paint paint = this.paint;
        paint.setAlpha(alpha);
        matrix.preTranslate(topLeftX, topLeftY);
        matrix.preRotate(rotation, pivotX, pivotY);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
