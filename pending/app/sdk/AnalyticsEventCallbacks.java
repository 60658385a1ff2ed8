/*
 * Sends one AnalyticsEvent, fixed at construction, to the listener sets inherited from
 * ListenerRegistry. Each dispatch method walks one set and hands that same event to the set's
 * callback, and none of them changes any state, so they may be called in any order and any number
 * of times.
 */
package app.sdk;

import com.brightcove.player.analytics.AnalyticsEvent;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AnalyticsEventCallbacks extends ListenerRegistry implements AnalyticsDispatcher {
    public final AnalyticsEvent event;

    public AnalyticsEventCallbacks(AnalyticsEvent event) {
        super(0);
        this.event = event;
    }

    @Override
    public final void dispatchValue() {
        // The set is cast to LinkedHashSet, so listeners run in insertion order; adding or
        // removing a listener from inside a callback makes the iterator throw
        // ConcurrentModificationException.
        Iterator iterator = ((LinkedHashSet) this.valueConsumers).iterator();
        while (iterator.hasNext()) {
            ((ValueConsumer) iterator.next()).accept(this.event);
        }
    }

    @Override
    public final void dispatchEvent() {
        Iterator iterator = ((LinkedHashSet) this.eventListeners).iterator();
        while (iterator.hasNext()) {
            ((EventListener) iterator.next()).onEvent(this.event);
        }
    }

    @Override
    public final void dispatchChange() {
        Iterator iterator = ((LinkedHashSet) this.changeListeners).iterator();
        while (iterator.hasNext()) {
            ((ChangeListener) iterator.next()).onChange(this.event);
        }
    }

    @Override
    public final void dispatchUpdate() {
        Iterator iterator = ((LinkedHashSet) this.updateListeners).iterator();
        while (iterator.hasNext()) {
            ((UpdateListener) iterator.next()).preUpdate(this.event);
        }
    }

    @Override
    public final void dispatchPreInsert() {
        Iterator iterator = this.preInsertListeners.iterator();
        while (iterator.hasNext()) {
            ((PreInsertListener) iterator.next()).preInsert(this.event);
        }
    }
}
