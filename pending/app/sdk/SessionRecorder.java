/*
 * Tracks one user action and writes a single action event for it. onEvent takes each later SDK
 * event and updates counters, the tracked resource list and the last-activity time, then decides
 * whether to end the action through flush. flush builds the event once and marks the recorder
 * sent, after which onEvent returns null instead of itself. The two methods share state only
 * through these mutable fields. isActive reflects only whether an ActionStopEvent has been seen.
 */
package app.sdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class SessionRecorder implements EventScope {
    public final ActionContextSource sessionContext;
    public final FeatureStorage storage;
    /**
     * While true and no stop event has arrived, the idle rule in onEvent cannot end the action.
     */
    public final boolean trackingEnabled;
    public final Resolution logSink;

    public final boolean trackErrorTaps;
    public final float threshold;
    /**
     * 100 ms as nanoseconds (100,000,000); a longer gap since lastEventTime counts as idle.
     */
    public final long debounceNanos;
    /**
     * 5000 ms as nanoseconds; once more than this has passed since baseTime, the next event ends
     * the action at its own time.
     */
    public final long timeoutNanos;
    public final long sessionStart;
    public final String sessionId;
    public ActionType interactionKind;
    public String label;
    public final long baseTime;
    /**
     * Moved forward only by events that count as activity; the idle test and several end times use
     * it.
     */
    public long lastEventTime;
    public final MetricsSink metrics;
    public final LinkedHashMap attributes;
    /**
     * Weak references to keys of resources that were started and not yet matched by a stop or
     * error.
     */
    public final ArrayList trackedViews;
    public long responseCount;
    public long completedCount;
    public long eventCount;
    /**
     * Raised on each resource start and lowered only on a matched resource error, not on a normal
     * stop.
     */
    public long attachedCount;
    public boolean finished;
    /**
     * Set once flush has written the event; guards against a second write.
     */
    public boolean sent;

    public SessionRecorder(ActionContextSource sessionContext, FeatureStorage storage, boolean trackingEnabled, EventTime eventTime, ActionType interactionKind, String label, Map initialAttributes, long startTimestampMs, Resolution logSink, boolean trackErrorTaps, float threshold) {
        this.sessionContext = sessionContext;
        this.storage = storage;
        this.trackingEnabled = trackingEnabled;
        this.logSink = logSink;
        this.trackErrorTaps = trackErrorTaps;
        this.threshold = threshold;
        long nanos = TimeUnit.MILLISECONDS.toNanos(100L);
        this.debounceNanos = nanos;
        this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(5000L);
        this.sessionStart = eventTime.timestamp + startTimestampMs;
        String sessionId = UUID.randomUUID().toString();
        RuntimeChecks.checkExpression(sessionId, "randomUUID().toString()");
        this.sessionId = sessionId;
        this.interactionKind = interactionKind;
        this.label = label;
        this.baseTime = eventTime.nanoTime;
        this.lastEventTime = eventTime.nanoTime;
        this.metrics = storage.getMetrics();
        LinkedHashMap attrs = MapUtils.toMutableMap(initialAttributes);
        Map globalAttrs = GlobalMonitors.forStorage(storage).getAttributes();
        // Global attributes go in after the initial ones, so on a shared key the global value
        // wins.
        attrs.putAll(globalAttrs);
        this.attributes = attrs;
        this.trackedViews = new ArrayList();
    }

    @Override // app.sdk.EventScope
    public final EventScope onEvent(SdkUtils sdkEvent, EventBatchWriter batchWriter) {
        RuntimeChecks.checkParameter(sdkEvent, "event");
        RuntimeChecks.checkParameter(batchWriter, "writer");
        long now = sdkEvent.getNavigator().nanoTime;
        long debounceGap = this.debounceNanos;
        // Example: lastEventTime 1,000,000,000 and now 1,150,000,000 give a 150 ms gap, above the
        // 100 ms debounce, so endOnIdle is true.
        boolean endOnIdle = now - this.lastEventTime > debounceGap;
        long totalNanos = now - this.baseTime;
        long timeoutNs = this.timeoutNanos;
        boolean endOnTimeout = totalNanos > timeoutNs;
        ArrayList views = this.trackedViews;
        SharedLambdas predicate = SharedLambdas.isClearedReference;
        // Pruning runs before the emptiness check below, so entries matched by this predicate do
        // not keep the action open.
        ListFilters.removeMatching(views, predicate);
        boolean canExtend = this.trackingEnabled && !this.finished;
        // An idle end is stamped with lastEventTime rather than now, so the written end time
        // leaves out the quiet gap.
        if (endOnIdle && views.isEmpty() && !canExtend) {
            flush(this.lastEventTime, batchWriter);
        } else if (endOnTimeout) {
            flush(now, batchWriter);
        } else {
            // Reached only when neither end rule fired; each branch below either updates state or
            // flushes.
            if (sdkEvent instanceof SendActionEvent) {
                flush(this.lastEventTime, batchWriter);
            } else if (sdkEvent instanceof ViewStartEvent) {
                // A view start or stop drops all tracked resources and ends the action at now.
                views.clear();
                flush(now, batchWriter);
            } else if (sdkEvent instanceof ViewStopEvent) {
                views.clear();
                flush(now, batchWriter);
            } else if (sdkEvent instanceof ActionStopEvent) {
                ActionStopEvent challenge = (ActionStopEvent) sdkEvent;
                ActionType newKind = challenge.actionType;
                // A null type keeps the kind set at construction or by an earlier stop.
                if (newKind != null) {
                    this.interactionKind = newKind;
                }
                this.label = "";
                this.attributes.putAll(challenge.attributes);
                // With finished set, canExtend turns false, so a later event after a gap of over
                // 100 ms with no open resources ends the action.
                this.finished = true;
                this.lastEventTime = now;
            } else if (sdkEvent instanceof ResourceStartEvent) {
                ResourceStartEvent attached = (ResourceStartEvent) sdkEvent;
                this.lastEventTime = now;
                this.attachedCount++;
                views.add(new WeakReference(attached.key));
            } else if (sdkEvent instanceof ResourceStopEvent) {
                ResourceStopEvent detached = (ResourceStopEvent) sdkEvent;
                Object found = null;
                Iterator it = views.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    // Compares against the referent, so a cleared reference never matches a
                    // non-null key.
                    if (RuntimeChecks.areEqual(((WeakReference) candidate).get(), detached.key)) {
                        found = candidate;
                        break;
                    }
                }
                WeakReference ref = (WeakReference) found;
                // An unknown key changes nothing, not even lastEventTime.
                if (ref != null) {
                    views.remove(ref);
                    this.lastEventTime = now;
                }
            } else if (sdkEvent instanceof AddErrorEvent) {
                AddErrorEvent error = (AddErrorEvent) sdkEvent;
                this.lastEventTime = now;
                this.responseCount++;
                // A fatal error counts in both counters and ends the action at once.
                if (error.isFatal) {
                    this.completedCount++;
                    flush(now, batchWriter);
                }
            } else if (sdkEvent instanceof ResourceErrorEvent) {
                ResourceErrorEvent removed = (ResourceErrorEvent) sdkEvent;
                Object found = null;
                Iterator it = views.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (RuntimeChecks.areEqual(((WeakReference) candidate).get(), removed.key)) {
                        found = candidate;
                        break;
                    }
                }
                WeakReference ref = (WeakReference) found;
                if (ref != null) {
                    views.remove(ref);
                    this.lastEventTime = now;
                    this.attachedCount--;
                    this.responseCount++;
                }
            } else if (sdkEvent instanceof AddLongTask) {
                this.lastEventTime = now;
                this.eventCount++;
            }
        }
        // Returns this until flush has run, then null.
        if (!this.sent) {
            return this;
        }
        return null;
    }

    public final void flush(long endTime, EventBatchWriter batchWriter) {
        if (this.sent) {
            return;
        }
        ActionType resolvedKind = this.interactionKind;
        LinkedHashMap map = this.attributes;
        FeatureStorage featureStorage = this.storage;
        Map globalAttrs = GlobalMonitors.forStorage(featureStorage).getAttributes();
        // Global attributes are merged into the stored map again at flush time, so values set
        // since construction are picked up.
        map.putAll(globalAttrs);
        LinkedHashMap mergedAttrs = MapUtils.toMutableMap(map);
        ActionState action = this.sessionContext.getActionState();
        String resolvedLabel = this.label;
        long errorCount = this.responseCount;
        long interactionCount = this.completedCount;
        long longTaskCount = this.eventCount;
        long pendingCount = this.attachedCount;
        String name = action.name;
        // A target exists only when both name and identifier are non-null and not blank; version
        // is 2 with a target and 1 without.
        ActionTarget source = name == null || StringHelpers.isBlank(name) ? null : (action.identifier == null || StringHelpers.isBlank(action.identifier)) ? null : new ActionTarget(name, action.identifier, null);
        int version = source == null ? 1 : 2;
        ArrayList tags = new ArrayList();
        // ERROR_TAP is added only when the option is on, at least one error was counted and the
        // action is a TAP.
        if (this.trackErrorTaps && errorCount > 0 && resolvedKind == ActionType.TAP) {
            tags.add(FrustrationType.ERROR_TAP);
        }
        TokenStateBuilder event = JsonHelpers.createEvent(featureStorage, batchWriter, 1, new ActionEventBuilder(this, action, resolvedKind, resolvedLabel, errorCount, interactionCount, longTaskCount, pendingCount, endTime, tags, version, mergedAttrs, source));
        // Both write callbacks share this holder, which starts at the number of tags.
        IntHolder budget = new IntHolder(tags.size());
        event.expiresAt = new ActionWriteCallback(action, budget, 0);
        event.createdAt = new ActionWriteCallback(action, budget, 1);
        event.initRum();
        // Set only after initRum returns, so if building or starting the event throws, a later
        // flush writes again.
        this.sent = true;
    }

    @Override
    public final boolean isActive() {
        return !this.finished;
    }
}
