/*
 * A shared singleton that wraps an IndexWalker in a new BoundarySegmentFinder for each request.
 */
package app.sdk;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    public final SegmentFinder createSegmentFinder(IndexWalker indexWalker) {
        return new BoundarySegmentFinder(indexWalker);
    }
}
