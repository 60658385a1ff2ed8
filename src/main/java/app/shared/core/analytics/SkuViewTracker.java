package app.shared.core.analytics;

/** Counts the SKU pages the user opened from the shop in this run of the app. */
public final class SkuViewTracker {
    public int viewCount;

    public void onSkuViewed() {
        // Call this from one thread; concurrent increments of this int can be lost.
        viewCount++;
    }
}
