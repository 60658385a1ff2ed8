/*
 * Wraps a map from anchor keys to numeric positions and answers position queries over it. It can
 * find the anchor nearest a position, optionally only in one direction, the smallest position, or
 * a single anchor's position. Each lookup is a linear scan of the entries, and missing answers
 * come back as null or NaN, not exceptions.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class DraggableAnchors {
    /**
     * The map's keys are the anchors and its values are Number positions; equality, hashing and
     * toString all depend on this map alone.
     */
    public final Object anchors;

    public DraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Returns the key whose position is nearest, or null for an empty map. For anchors A at 0 and
     * B at 100 with position 40, A wins (40 against 60).
     */
    public final Object closestAnchor(float position) {
        Iterator it = ((Map) this.anchors).entrySet().iterator();
        Object closest = null;
        if (!it.hasNext()) {
            closest = null;
        } else {
            Object candidate = it.next();
            if (it.hasNext()) {
                float distance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                do {
                    Object next = it.next();
                    float nextDistance = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    // The comparison is strict, so on a tie the entry met earlier stays; with A at
                    // 0 and B at 80, position 40 returns A.
                    if (Float.compare(distance, nextDistance) > 0) {
                        distance = nextDistance;
                        candidate = next;
                    }
                } while (it.hasNext());
            }
            closest = candidate;
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * With searchUpwards, only positions at or above the given one count, otherwise only those at
     * or below. For A at 0 and B at 100 at position 40, upwards gives B and downwards gives A.
     */
    public final Object closestAnchorInDirection(float position, boolean searchUpwards) {
        float distance;
        Iterator it = ((Map) this.anchors).entrySet().iterator();
        Object closest = null;
        if (!it.hasNext()) {
            closest = null;
        } else {
            Object candidate = it.next();
            // With a single entry, that entry's key is returned even if it lies on the wrong side.
            if (it.hasNext()) {
                float value = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                float offset = searchUpwards ? value - position : position - value;
                if (offset >= 0.0f) {
                    distance = offset;
                } else {
                    // anchors on the wrong side never win
                    distance = Float.POSITIVE_INFINITY;
                }
                // If every anchor is on the wrong side, all distances are infinite, no later entry
                // beats the first, and the first entry's key is returned.
                do {
                    Object next = it.next();
                    float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float nextDistance = searchUpwards ? nextValue - position : position - nextValue;
                    if (nextDistance < 0.0f) {
                        nextDistance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(distance, nextDistance) > 0) {
                        distance = nextDistance;
                        candidate = next;
                    }
                } while (it.hasNext());
            }
            closest = candidate;
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraggableAnchors)) {
            return false;
        }
        return Intrinsics.areEqual(this.anchors, ((DraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // Depends only on the anchors map, matching equals.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapDraggableAnchors(");
        sb.append(this.anchors);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the smallest position, or NaN when the map is empty; NaN also marks an empty map
     * here.
     */
    public final float minAnchorPosition() {
        Iterable iterable = (Iterable) ((Map) this.anchors).values();
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        Float min = null;
        if (it.hasNext()) {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            min = Float.valueOf(floatValue);
        }
        if (min != null) {
            return min.floatValue();
        }
        return Float.NaN;
    }

    /**
     * A missing key gives NaN instead of null; the stored value is cast to Float, so positions
     * must be kept as Float for this lookup.
     */
    public final float positionOf(Object obj) {
        Float position = (Float) ((Map) this.anchors).get(obj);
        if (position != null) {
            return position.floatValue();
        }
        return Float.NaN;
    }
}
