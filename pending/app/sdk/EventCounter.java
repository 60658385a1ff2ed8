/*
 * Counts the events passed to onEvent until reset sets the count back to zero. threshold starts at
 * 0, so isThresholdReached is true until a threshold is set. With count 5 and threshold 5 it is
 * also true.
 */
package app.sdk;

public final class EventCounter implements EventPlugin {

    public int count;

    public int threshold;

    @Override
    public final boolean isThresholdReached() {
        return this.count >= this.threshold;
    }

    @Override
    public final void onSetup(AnalyticsContext analytics) {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void reset() {
        this.count = 0;
    }

    @Override
    public final void onEvent(com.segment.analytics.kotlin.core.a event) {
        this.count++;
    }
}
