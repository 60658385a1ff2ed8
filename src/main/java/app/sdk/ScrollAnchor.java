/*
 * Holds the anchor a RecyclerView layout pass fills from: a position, a pixel coordinate along the
 * orientation, and whether filling starts from the end. Every coordinate comes from the
 * OrientationHelper in helper, which must be set before any assign method is called. reset clears
 * the anchor to position -1, coordinate Integer.MIN_VALUE and not valid, and the constructor calls
 * it.
 */
package app.sdk;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

public final class ScrollAnchor {
    public OrientationHelper helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public ScrollAnchor() {
        reset();
    }

    public final void assignStartCoordinate() {
        // When laying out from the end, the anchor sits at the end edge inside the padding;
        // otherwise it sits at the start edge.
        this.coordinate = this.layoutFromEnd ? this.helper.getEndAfterPadding() : this.helper.getStartAfterPadding();
    }

    public final void assignFromChild(int childPosition, View view) {
        if (this.layoutFromEnd) {
            // The end coordinate adds getTotalSpaceChange, which moves the anchor by the change in
            // layout space since the previous pass.
            this.coordinate = this.helper.getDecoratedEnd(view) + this.helper.getTotalSpaceChange();
        } else {
            this.coordinate = this.helper.getDecoratedStart(view);
        }
        this.position = childPosition;
    }

    // Like assignFromChild, but keeps the child's previously visible part on screen while the layout shrinks.
    public final void assignFromChildClamped(int childPosition, View view) {
        int spaceChange = this.helper.getTotalSpaceChange();
        // A space change of zero or more means the layout did not shrink, so the plain assignment
        // is used.
        if (spaceChange >= 0) {
            assignFromChild(childPosition, view);
            return;
        }
        this.position = childPosition;
        if (this.layoutFromEnd) {
            // endMargin is the gap between the child's end and the old end edge; for example, end
            // 1000, change -200 and child end 900 give endMargin 300 and coordinate 700.
            int endMargin = (this.helper.getEndAfterPadding() - spaceChange) - this.helper.getDecoratedEnd(view);
            this.coordinate = this.helper.getEndAfterPadding() - endMargin;
            if (endMargin > 0) {
                int estimatedStart = this.coordinate - this.helper.getDecoratedMeasurement(view);
                int layoutStart = this.helper.getStartAfterPadding();
                // A negative startOverflow means the child, placed at coordinate, would begin
                // before the start edge, or before its current start if that is already past the
                // edge. The anchor then moves toward the end by up to endMargin; with start 0,
                // child start 100 and size 800, the overflow is -100 and coordinate 700 becomes
                // 800.
                int startOverflow = estimatedStart - (Math.min(this.helper.getDecoratedStart(view) - layoutStart, 0) + layoutStart);
                if (startOverflow < 0) {
                    int current = this.coordinate;
                    this.coordinate = Math.min(endMargin, -startOverflow) + current;
                    return;
                }
                return;
            }
            return;
        }
        int childStart = this.helper.getDecoratedStart(view);
        int startMargin = childStart - this.helper.getStartAfterPadding();
        this.coordinate = childStart;
        if (startMargin > 0) {
            // A negative endOverflow means the child, kept at its start, would run past the end
            // edge, which is lowered by any part the child already extends beyond the old end; the
            // anchor then moves toward the start by up to startMargin.
            int endOverflow = (this.helper.getEndAfterPadding() - Math.min(0, (this.helper.getEndAfterPadding() - spaceChange) - this.helper.getDecoratedEnd(view))) - (this.helper.getDecoratedMeasurement(view) + childStart);
            if (endOverflow < 0) {
                this.coordinate -= Math.min(startMargin, -endOverflow);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        return StringBuilders.appendAndClose(sb, this.valid, '}');
    }
}
