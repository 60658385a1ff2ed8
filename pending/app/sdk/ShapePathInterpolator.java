/*
 * Keyframe animation for a shape. For a keyframe and progress f, it blends the start and end
 * ShapeData point by point into one reused shape and rounds sharp corners through each entry in
 * trimPaths, if any. It then turns the result into one reused Path. Each rounding step reads the
 * previous step's shape and writes into the entry's own shapeData. Because both outputs are
 * fields, each call overwrites the last call's values.
 */
package app.sdk;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathInterpolator extends BaseKeyframeAnimation {
    /**
     * Reused across calls; its curve list is grown or trimmed each frame to the size needed, and
     * its points are set in place.
     */
    public final ShapeData interpolatedShape = new ShapeData();
    /**
     * The same Path object is reset and returned on every call, so a caller that keeps a result
     * must copy it before the next call.
     */
    public final Path outputPath = new Path();
    /**
     * Null skips corner rounding; entries are applied from the last index down, each working on
     * the shape the previous one produced.
     */
    public ArrayList trimPaths;

    public ShapePathInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeData shapeData = (ShapeData) keyframe.startValue;
        ShapeData shapeData2 = (ShapeData) keyframe.endValue;
        ShapeData shapeData3 = this.interpolatedShape;
        if (shapeData3.initialPoint == null) {
            shapeData3.initialPoint = new PointF();
        }
        shapeData3.closed = shapeData.closed || shapeData2.closed;
        ArrayList arrayList = shapeData.curves;
        // A count mismatch is only logged, once; blending then uses the shorter count, so with 5
        // start curves and 3 end curves only the first 3 are blended and the rest are dropped.
        if (arrayList.size() != shapeData2.curves.size()) {
            LogOnceUtil.logOnce("Curves must have the same number of control points. Shape 1: " + arrayList.size() + "\tShape 2: " + shapeData2.curves.size());
        }
        int min = Math.min(arrayList.size(), shapeData2.curves.size());
        ArrayList vertices = shapeData3.curves;
        if (vertices.size() < min) {
            for (int size = vertices.size(); size < min; size++) {
                vertices.add(new CubicCurveData());
            }
        } else if (vertices.size() > min) {
            for (int size2 = vertices.size() - 1; size2 >= min; size2--) {
                vertices.remove(vertices.size() - 1);
            }
        }
        PointF pointF = shapeData.initialPoint;
        PointF pointF2 = shapeData2.initialPoint;
        // An f of 0 gives the start shape and an f of 1 the end shape; every control point and
        // vertex below is blended the same way.
        shapeData3.setInitialPoint(MiscUtils.lerp(pointF.x, pointF2.x, f), MiscUtils.lerp(pointF.y, pointF2.y, f));
        for (int size3 = vertices.size() - 1; size3 >= 0; size3--) {
            CubicCurveData cubicCurveData = (CubicCurveData) arrayList.get(size3);
            CubicCurveData cubicCurveData2 = (CubicCurveData) shapeData2.curves.get(size3);
            PointF pointF3 = cubicCurveData.controlPoint1;
            PointF pointF4 = cubicCurveData2.controlPoint1;
            ((CubicCurveData) vertices.get(size3)).controlPoint1.set(MiscUtils.lerp(pointF3.x, pointF4.x, f), MiscUtils.lerp(pointF3.y, pointF4.y, f));
            ((CubicCurveData) vertices.get(size3)).controlPoint2.set(MiscUtils.lerp(cubicCurveData.controlPoint2.x, cubicCurveData2.controlPoint2.x, f), MiscUtils.lerp(cubicCurveData.controlPoint2.y, cubicCurveData2.controlPoint2.y, f));
            ((CubicCurveData) vertices.get(size3)).vertex.set(MiscUtils.lerp(cubicCurveData.vertex.x, cubicCurveData2.vertex.x, f), MiscUtils.lerp(cubicCurveData.vertex.y, cubicCurveData2.vertex.y, f));
        }
        List list = this.trimPaths;
        if (list != null) {
            for (int size4 = list.size() - 1; size4 >= 0; size4--) {
                RoundedCornersContent roundedCornersContent = (RoundedCornersContent) this.trimPaths.get(size4);
                ArrayList arrayList4 = shapeData3.curves;
                // Rounding needs more than two curves and a nonzero radius; otherwise this entry
                // leaves the shape as it is.
                if (arrayList4.size() > 2) {
                    float floatValue = (Float) roundedCornersContent.roundedCorners.getValue();
                    if (floatValue != 0.0f) {
                        boolean z2 = shapeData3.closed;
                        int i = 0;
                        // The first pass counts output curves. A corner whose incoming and
                        // outgoing control points both sit on the vertex is sharp and becomes two
                        // curves; any other corner becomes one. A closed square with four sharp
                        // corners therefore needs 8 curves.
                        for (int size5 = arrayList4.size() - 1; size5 >= 0; size5--) {
                            CubicCurveData cubicCurveData3 = (CubicCurveData) arrayList4.get(size5);
                            CubicCurveData cubicCurveData4 = (CubicCurveData) arrayList4.get(RoundedCornersContent.floorMod(size5 - 1, arrayList4.size()));
                            // For the first curve of an open shape, the previous point is the
                            // shape's initial point and its control point is taken to equal it, so
                            // that corner is sharp when controlPoint1 also equals it.
                            PointF pointF5 = (size5 != 0 || z2) ? cubicCurveData4.vertex : shapeData3.initialPoint;
                            PointF pointF6 = (size5 != 0 || z2) ? cubicCurveData4.controlPoint2 : pointF5;
                            PointF pointF7 = cubicCurveData3.controlPoint1;
                            boolean z3 = !shapeData3.closed && size5 == 0 && size5 == arrayList4.size() - 1;
                            if (pointF6.equals(pointF5) && pointF7.equals(pointF5) && !z3) {
                                i += 2;
                            } else {
                                i++;
                            }
                        }
                        ShapeData shapeData5 = roundedCornersContent.shapeData;
                        // The entry's shape is reused when its curve count already matches, so new
                        // curves are allocated only when the count changes.
                        if (shapeData5 == null || shapeData5.curves.size() != i) {
                            ArrayList arrayList2 = new ArrayList(i);
                            for (int i2 = 0; i2 < i; i2++) {
                                arrayList2.add(new CubicCurveData());
                            }
                            roundedCornersContent.shapeData = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList2);
                        }
                        ShapeData shapeData6 = roundedCornersContent.shapeData;
                        shapeData6.closed = z2;
                        shapeData6.setInitialPoint(shapeData3.initialPoint.x, shapeData3.initialPoint.y);
                        ArrayList arrayList3 = shapeData6.curves;
                        boolean z4 = shapeData3.closed;
                        int i3 = 0;
                        // The second pass writes the output with i3 as the write index, advancing
                        // by 2 for a rounded corner and by 1 otherwise. It uses the same sharpness
                        // test as the count, so it ends at i.
                        for (int i4 = 0; i4 < arrayList4.size(); i4++) {
                            CubicCurveData cubicCurveData5 = (CubicCurveData) arrayList4.get(i4);
                            CubicCurveData cubicCurveData6 = (CubicCurveData) arrayList4.get(RoundedCornersContent.floorMod(i4 - 1, arrayList4.size()));
                            CubicCurveData cubicCurveData7 = (CubicCurveData) arrayList4.get(RoundedCornersContent.floorMod(i4 - 2, arrayList4.size()));
                            PointF pointF8 = (i4 != 0 || z4) ? cubicCurveData6.vertex : shapeData3.initialPoint;
                            PointF pointF9 = (i4 != 0 || z4) ? cubicCurveData6.controlPoint2 : pointF8;
                            PointF pointF10 = cubicCurveData5.controlPoint1;
                            PointF pointF11 = cubicCurveData7.vertex;
                            boolean z5 = !shapeData3.closed && i4 == 0 && i4 == arrayList4.size() - 1;
                            PointF pointF16 = cubicCurveData5.vertex;
                            if (pointF9.equals(pointF8) && pointF10.equals(pointF8) && !z5) {
                                // pointF11 is the vertex two curves back, the far end of the
                                // incoming edge, and pointF16 is the far end of the outgoing edge;
                                // the two hypot values are the edge lengths.
                                float f2 = pointF8.x;
                                float f3 = f2 - pointF11.x;
                                float f4 = pointF8.y;
                                float f5 = f4 - pointF11.y;
                                float f6 = pointF16.x - f2;
                                float f7 = pointF16.y - f4;
                                float hypot = (float) Math.hypot(f3, f5);
                                float hypot2 = (float) Math.hypot(f6, f7);
                                // The radius becomes a fraction of each edge, capped at one half
                                // so that arcs from the two ends of an edge cannot cross its
                                // middle; a radius of 5 on an edge of length 20 gives 0.25, and a
                                // radius of 15 gives 0.75, capped to 0.5.
                                float min2 = Math.min(floatValue / hypot, 0.5f);
                                float min3 = Math.min(floatValue / hypot2, 0.5f);
                                float f8 = pointF8.x;
                                float lerp = ProviderFactory.interpolate(pointF11.x, f8, min2, f8);
                                float f12 = pointF8.y;
                                float lerp2 = ProviderFactory.interpolate(pointF11.y, f12, min2, f12);
                                float lerp3 = ProviderFactory.interpolate(pointF16.x, f8, min3, f8);
                                float lerp4 = ProviderFactory.interpolate(pointF16.y, f12, min3, f12);
                                // 0.5519 is the cubic Bezier factor approximating a circular arc
                                float f10 = lerp - ((lerp - f8) * 0.5519f);
                                float f14 = lerp2 - ((lerp2 - f12) * 0.5519f);
                                float f15 = lerp3 - ((lerp3 - f8) * 0.5519f);
                                float f16 = lerp4 - ((lerp4 - f12) * 0.5519f);
                                // floorMod wraps the index, so when i3 is 0 with 8 output curves
                                // the previous curve is index 7, and a closed shape's first arc
                                // start is written into its last curve.
                                CubicCurveData cubicCurveData8 = (CubicCurveData) arrayList3.get(RoundedCornersContent.floorMod(i3 - 1, arrayList3.size()));
                                CubicCurveData cubicCurveData9 = (CubicCurveData) arrayList3.get(i3);
                                // The previous output curve now ends at the arc start (lerp,
                                // lerp2), the current curve runs to the arc end (lerp3, lerp4),
                                // and the next curve's first control point starts at that end.
                                cubicCurveData8.controlPoint2.set(lerp, lerp2);
                                cubicCurveData8.vertex.set(lerp, lerp2);
                                // Moving the start point for the first corner makes the path begin
                                // on the arc instead of at the sharp vertex it replaces.
                                if (i4 == 0) {
                                    shapeData6.setInitialPoint(lerp, lerp2);
                                }
                                cubicCurveData9.controlPoint1.set(f10, f14);
                                CubicCurveData cubicCurveData10 = (CubicCurveData) arrayList3.get(i3 + 1);
                                cubicCurveData9.controlPoint2.set(f15, f16);
                                cubicCurveData9.vertex.set(lerp3, lerp4);
                                cubicCurveData10.controlPoint1.set(lerp3, lerp4);
                                i3 += 2;
                            } else {
                                // A corner that stays is copied through: the previous source
                                // curve's second control point and vertex complete the previous
                                // output curve, and the current curve's first control point opens
                                // the next one.
                                CubicCurveData cubicCurveData11 = (CubicCurveData) arrayList3.get(RoundedCornersContent.floorMod(i3 - 1, arrayList3.size()));
                                CubicCurveData cubicCurveData12 = (CubicCurveData) arrayList3.get(i3);
                                cubicCurveData11.controlPoint2.set(cubicCurveData6.controlPoint2.x, cubicCurveData6.controlPoint2.y);
                                cubicCurveData11.vertex.set(cubicCurveData6.vertex.x, cubicCurveData6.vertex.y);
                                cubicCurveData12.controlPoint1.set(pointF10.x, pointF10.y);
                                i3++;
                            }
                        }
                        // The rounded shape becomes the input for the next entry and for building
                        // the path.
                        shapeData3 = shapeData6;
                    }
                }
            }
        }
        Path path = this.outputPath;
        path.reset();
        PointF pointF12 = shapeData3.initialPoint;
        path.moveTo(pointF12.x, pointF12.y);
        // pathFromDataCurrentPoint is static and shared, and it holds the pen position between the
        // segments of this loop.
        MiscUtils.pathFromDataCurrentPoint.set(pointF12.x, pointF12.y);
        for (int i6 = 0; i6 < shapeData3.curves.size(); i6++) {
            CubicCurveData cubicCurveData13 = (CubicCurveData) shapeData3.curves.get(i6);
            PointF pointF13 = cubicCurveData13.controlPoint1;
            PointF pointF14 = cubicCurveData13.controlPoint2;
            PointF pointF15 = cubicCurveData13.vertex;
            // A segment whose first control point sits at the pen and whose second sits at its end
            // is drawn as a straight line; any other segment is drawn as a cubic.
            if (pointF13.equals(MiscUtils.pathFromDataCurrentPoint) && pointF14.equals(pointF15)) {
                path.lineTo(pointF15.x, pointF15.y);
            } else {
                path.cubicTo(pointF13.x, pointF13.y, pointF14.x, pointF14.y, pointF15.x, pointF15.y);
            }
            MiscUtils.pathFromDataCurrentPoint.set(pointF15.x, pointF15.y);
        }
        if (shapeData3.closed) {
            path.close();
        }
        return path;
    }
}
