/*
 * Collects path commands as node objects in the points list, then turns the list into a shape.
 * Each drawing method appends exactly one node and does nothing else, so the order of calls is the
 * order of nodes. build() looks only at the first node: a marker there yields a MarkerShape over
 * the whole list, and anything else yields a NodeShape. getNodes returns the same live list the
 * builder appends to.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder implements PathBuilderBase {
    public final ArrayList points;

    /**
     * Stores the caller's list itself, so every appended node also appears in that list.
     */
    public PathBuilder(ArrayList points) {
        this.points = points;
    }

    public void moveTo(float x, float y) {
        this.points.add(new MoveNode(x, y));
    }

    public void lineTo(float x, float y) {
        this.points.add(new LineNode(x, y));
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.points.add(new CubicNode(x1, y1, x2, y2, x3, y3));
    }

    public void close() {
        // Every close appends the same shared CloseNode instance.
        this.points.add(CloseNode.instance);
    }

    public void relativeLineTo(float dx, float dy) {
        this.points.add(new RelativeLineNode(dx, dy));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        this.points.add(new QuadNode(x1, y1, x2, y2));
    }

    public void reflectiveCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.points.add(new ReflectiveCubicNode(x1, y1, x2, y2, x3, y3));
    }

    public void reflectiveQuadTo(float x1, float y1, float x2, float y2) {
        this.points.add(new ReflectiveQuadNode(x1, y1, x2, y2));
    }

    public void horizontalLineTo(float x) {
        this.points.add(new HorizontalLineNode(x));
    }

    public void relativeHorizontalLineTo(float dx) {
        this.points.add(new RelativeHorizontalLineNode(dx));
    }

    public void verticalLineTo(float y) {
        this.points.add(new VerticalLineNode(y));
    }

    @Override
    public List getNodes() {
        return this.points;
    }

    @Override
    public boolean isSingleMarker() {
        ArrayList arrayList = this.points;
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isMarker();
    }

    @Override
    public PathShape build() {
        ArrayList arrayList = this.points;
        // build() needs at least one node: get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (((Keyframe) arrayList.get(0)).isMarker()) {
            return new MarkerShape(1, arrayList);
        }
        return new NodeShape(arrayList);
    }

    public PathBuilder() {
        // Reserves room for 32 nodes before the backing array has to grow.
        this.points = new ArrayList<>(32);
    }
}
