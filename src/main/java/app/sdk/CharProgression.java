/*
 * Ascending char range whose stored end is passed through getProgressionLastElement with step 1.
 * Iteration is handed to a CharProgressionIterator built from start, end and step.
 */
package app.sdk;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char end;
    public final char start;
    public final int step;

    public CharProgression(char c, char c2) {
        this.start = c;
        this.end = (char) ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.end, this.step);
    }
}
