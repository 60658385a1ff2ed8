/*
 * Suspend lambda that, given two RemoteEvents, returns whichever one should be kept as the latest.
 * invoke builds a fresh instance holding the previous and current events and runs invokeSuspend on
 * it directly. invokeSuspend compares priorities and, on a tie, falls back to
 * FieldElement.isBetterCandidate with the stored comparator.
 */
package app.sdk;

public final class LatestValueSelector extends SuspendLambda implements Function3 {
    public RemoteEvent previous;
    public RemoteEvent current;
    public final ProcessState comparator;

    public LatestValueSelector(ProcessState comparator, Continuation2 continuation) {
        super(3, continuation);
        this.comparator = comparator;
    }

    @Override
    public final Object invoke(Object rangeList, Object gotoEvent, Object continuation) {
        RemoteEvent first = (RemoteEvent) rangeList;
        RemoteEvent second = (RemoteEvent) gotoEvent;
        Continuation2 continuation2 = (Continuation2) continuation;
        // A new instance per call carries previous and current, so the fields of this instance are
        // never written by invoke.
        LatestValueSelector selector = new LatestValueSelector(this.comparator, continuation2);
        selector.previous = first;
        selector.current = second;
        return selector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PathAndResultUtils.throwOnFailure(result);
        RemoteEvent previous = this.previous;
        RemoteEvent event = this.current;
        // Both events must be non-null; these Kotlin checks throw, naming the parameter,
        // otherwise.
        Intrinsics.checkNotNullParameter(event, "<this>");
        Intrinsics.checkNotNullParameter(previous, "previous");
        ProcessState comparator = this.comparator;
        // E.g. priorities 3 against 1 return the current event, 1 against 3 return previous, and 2
        // against 2 leave the choice to isBetterCandidate.
        int priority = event.priority;
        int previousPriority = previous.priority;
        // higher priority wins; on a tie the comparator decides
        return (priority > previousPriority ?
                true :
                priority < previousPriority ?
                        false :
                        FieldElement.isBetterCandidate(event.value, previous.value, comparator)) ?
                event :
                previous;
    }

}
