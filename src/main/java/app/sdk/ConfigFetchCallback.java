package app.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The continuation that a Java caller hands to a suspending fetch whose result it does not wait
 * for (MainActivity's config fetch, kind 3): the result is kept in lastResult and otherwise dropped.
 */
public final class ConfigFetchCallback implements Continuation<Object> {
    public final int kind;
    /**
     * Volatile so a thread other than the one that resumed sees the latest result.
     */
    public volatile Object lastResult;

    public ConfigFetchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext getContext() {
        // With an empty context, the fetch resumes on whatever thread completes it.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // result is either the value or a failure wrapped by Kotlin's Result; kind plays no part.
        this.lastResult = result;
    }
}
