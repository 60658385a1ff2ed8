/*
 * A snapshot that wraps an upstream snapshot, or whatever RegistryLock marks as current when it
 * has none. It combines its own onNext and onError callbacks with the upstream ones at
 * construction time. Reads and flushes are forwarded through getUpstream, while several mutating
 * operations are refused. chainOperators and subscribeSafely either forward straight to the
 * upstream, when nested, or wrap the upstream result in a new layer. Disposal reaches the upstream
 * only when propagateClose is set.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Snapshot that forwards most operations to its upstream snapshot, or to the current one
 * when it has none, while combining its own callbacks with the upstream ones.
 */
public final class DelegatingFlow extends StateSnapshot {

    public final StateSnapshot upstream;
    public final boolean isNested;
    public final boolean propagateClose;
    public Function1 onNextHandler;
    public Function1 onErrorHandler;
    /**
     * Taken once at construction and never updated.
     */
    public final long creationTime = RuntimeInfo.currentStamp();

    public DelegatingFlow(
            final StateSnapshot upstream0,
            final Function1 onNext0,
            final Function1 onError0,
            final boolean isNested0,
            final boolean propagateClose0
    ) {
        // The callbacks are combined in static helpers because the superclass constructor needs
        // them, and instance state cannot be used before super runs.
        super(0, IdSet.EMPTY, resolveOnNext(upstream0, onNext0, isNested0), resolveOnError(upstream0, onError0));
        this.upstream = upstream0;
        this.isNested = isNested0;
        this.propagateClose = propagateClose0;
        // The combined callbacks that the superclass stored are copied into mutable fields, and
        // the getters return these copies.
        onNextHandler = this.onNext;
        onErrorHandler = onError;
    }

    private static Function1 resolveOnNext(final StateSnapshot upstream0, final Function1 onNext0, final boolean isNested0) {
        Function1 function1;
        // When the upstream is null or has no handler, the current session state's callback is
        // used instead.
        if (upstream0 == null || (function1 = upstream0.getOnNextHandler()) == null) {
            function1 = ((SessionState) RegistryLock.current.get()).onNext;
        }
        // The nesting flag is passed to the combiner only for onNext. Error callbacks are combined
        // without it.
        return RegistryLock.combineNext(onNext0, function1, isNested0);
    }

    private static Function1 resolveOnError(final StateSnapshot upstream0, final Function1 onError0) {
        Function1 function1;
        if (upstream0 == null || (function1 = upstream0.getOnError()) == null) {
            function1 = ((SessionState) RegistryLock.current.get()).onError;
        }
        return RegistryLock.combineError(onError0, function1);
    }

    @Override
    public final void attachObserver(final SessionHandle handle) {
        // Attaching an observer is rejected, and the method never returns normally.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final StateSnapshot chainOperators(Function1 onNext, Function1 onError) {
        // This flow's own handlers are combined with the given ones. onNext always uses the nested
        // flag true here.
        onError = RegistryLock.combineError(onError, onErrorHandler);
        onNext = RegistryLock.combineNext(onNext, onNextHandler, true);

        // A nested flow adds no layer and forwards the combined callbacks upstream. Otherwise, the
        // upstream child gets only onError, and a new non-nested wrapper with propagateClose true
        // owns it, so disposing the wrapper also disposes the child.
        if (isNested) {
            return getUpstream().chainOperators(onNext, onError);
        }

        return new DelegatingFlow(getUpstream().chainOperators(null, onError), onNext, onError, false, true);
    }

    public final StateSnapshot getUpstream() {
        StateSnapshot localSeen = upstream;
        // The current snapshot is read on every call, so a flow without an upstream follows
        // whatever is current at that moment.
        return localSeen == null ? (StateSnapshot) RegistryLock.current.get() : localSeen;
    }

    @Override
    public final void dispose() {
        // The disposed flag is set even when nothing propagates. A current snapshot used as a
        // fallback is never disposed from here.
        disposed = true;
        if (propagateClose) {
            StateSnapshot localSeen = upstream;
            if (localSeen != null) {
                localSeen.dispose();
            }
        }
    }

    @Override
    public final boolean isCompleted() {
        // The weight, flags, scheduler, anchors and observer queries that follow are forwarded to
        // getUpstream in the same way.
        return getUpstream().isCompleted();
    }

    @Override
    public final int getWeight() {
        return getUpstream().getWeight();

    }

    @Override
    public final int getFlags() {
        return getUpstream().getFlags();
    }

    @Override
    public final IdSet getScheduler() {
        return getUpstream().getScheduler();
    }

    @Override
    public final Function1 getOnNext() {
        return onNextHandler;
    }

    @Override
    public final Function1 getOnError() {
        return onErrorHandler;
    }

    @Override
    public final StateRecordSet getAnchors() {
        return getUpstream().getAnchors();
    }

    @Override
    public final void pushValue(final TrackedState node) {
        getUpstream().pushValue(node);
    }

    @Override
    public final void resetState() {
        // Reset, release, requestMore and setScheduler are all rejected like attachObserver, while
        // setRequested is forwarded upstream.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void release() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void flush() {
        getUpstream().flush();
    }

    @Override
    public final void requestMore(final int n) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setRequested(final int n) {
        getUpstream().setRequested(n);
    }

    @Override
    public final void setScheduler(IdSet scheduler) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final SessionHandle getObserver() {
        return getUpstream().getObserver();
    }

    @Override
    public final SnapshotView subscribeSafely(final Function1 downstreamOnNext) {
        // This flow's onNext is combined after the downstream callback, using the nested flag
        // true.
        final Function1 finalOnNext = RegistryLock.combineNext(downstreamOnNext, onNextHandler, true);
        if (!isNested) {
            // A non-nested flow subscribes upstream with no callback and wraps the returned view
            // with the combined callback.
            return RegistryLock.wrapSnapshot(getUpstream().subscribeSafely(null), finalOnNext, true);
        }
        return getUpstream().subscribeSafely(finalOnNext);
    }

    @Override
    public final Function1 getOnNextHandler() {
        return onNextHandler;
    }
}
