/*
 * Wraps a PointF keyframe, copying its values, interpolators and frame range into the ValueFrame
 * superclass while keeping the original for its control points, and precomputes a Path at
 * construction. No path is built when either endpoint is null or both endpoints are equal;
 * otherwise the path is a straight line or a cubic curve.
 */
package app.sdk;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * A frame segment whose path follows a curve.
 */
public final class CurvedPathSegment extends ValueFrame {
    public final ValueFrame original;
    public Path path;

    public CurvedPathSegment(AnimationComposition composition, ValueFrame keyframe) {
        super(
                composition,
                (PointF) keyframe.startValue,
                (PointF) keyframe.endValue,
                keyframe.interpolator,
                keyframe.xInterpolator,
                keyframe.yInterpolator,
                keyframe.startFrame,
                keyframe.endFrame);
        this.original = keyframe;
        updatePath();
    }

    public final void updatePath() {
        boolean endEqualsStart =
                endValue != null && startValue != null && ((PointF)startValue).equals(((PointF)endValue).x, ((PointF)endValue).y);
        if (startValue == null || endValue == null || endEqualsStart) {
            return;
        }
        PointF pathStart = (PointF)startValue;
        PointF pathEnd = (PointF)endValue;
        PointF cp0 = original.controlPoint1;
        PointF cp1 = original.controlPoint2;

        PathFactory pathFactory = Utils.pathFactory;

            Path path = new Path();
            path.moveTo(pathStart.x, pathStart.y);
            // A straight line is used when either control point is missing or both have zero
            // length.
            if (cp0 == null || cp1 == null || (cp0.length() == 0 && cp1.length() == 0)) {
                path.lineTo(pathEnd.x, pathEnd.y);
            } else {
                // Control points are offsets: the first from the start, the second from the end;
                // start (0,0), end (10,0), cp0 (2,5), cp1 (-2,5) give controls (2,5) and (8,5).
                float cp0x = pathStart.x + cp0.x;
                float cp0y = pathStart.y + cp0.y;
                float cp1x = pathEnd.x + cp1.x;
                float cp1y = pathEnd.y + cp1.y;
                path.cubicTo(cp0x, cp0y, cp1x, cp1y, pathEnd.x, pathEnd.y);
            }
            this.path = path;
    }
}
