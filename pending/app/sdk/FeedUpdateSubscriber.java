/*
 * Event subscriber that keeps a feed fragment and its list view together, so each feed-update
 * event reaches the fragment's static handler with both.
 */
package app.sdk;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

public final class FeedUpdateSubscriber implements IEventSubscriber {
    public final BrazeFeedFragment fragment;
    public final ListView listView;

    public FeedUpdateSubscriber(BrazeFeedFragment brazeFeedFragment, ListView listView) {
        this.fragment = brazeFeedFragment;
        this.listView = listView;
    }

    @Override
    public final void trigger(Object obj) {
        // Only FeedUpdatedEvent is expected; any other event type throws ClassCastException.
        FeedUpdatedEvent feedUpdatedEvent = (FeedUpdatedEvent) obj;
        BrazeFeedFragment.s(this.listView, feedUpdatedEvent, this.fragment);
    }
}
