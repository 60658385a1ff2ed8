/*
 * Keeps AsyncTimeout nodes in a singly linked list behind a static sentinel head, sorted by time
 * left, for a watchdog thread to drain. schedule sets a node's timeoutAt and inserts it in order,
 * unschedule splices it out, and awaitNext either waits on the shared condition or unlinks the
 * front node once it is due. All three change the static head and next links without locking here,
 * so callers must serialize them.
 */
package app.sdk;

import java.util.concurrent.TimeUnit;

public final class AsyncTimeoutQueue {
    public static AsyncTimeout awaitNext() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.access$getHead$cp();
        Intrinsics.checkNotNull(head);
        AsyncTimeout next = AsyncTimeout.access$getNext$p(head);
        if (next == null) {
            // Queue is empty: wait, and return the head itself once the idle timeout has passed.
            long startNanos = System.nanoTime();
            AsyncTimeout.access$getCondition$cp().await(AsyncTimeout.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
            AsyncTimeout currentHead = AsyncTimeout.access$getHead$cp();
            Intrinsics.checkNotNull(currentHead);
            if (AsyncTimeout.access$getNext$p(currentHead) == null && System.nanoTime() - startNanos >= AsyncTimeout.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return AsyncTimeout.access$getHead$cp();
            }
            // null makes the caller loop: either a node arrived while waiting, or the full idle
            // time has not passed.
            return null;
        }
        long remaining = AsyncTimeout._access$remainingNanos(next, System.nanoTime());
        // A node not yet due limits the wait to its remaining time. Returning null then makes the
        // caller re-check the list.
        if (remaining > 0) {
            AsyncTimeout.access$getCondition$cp().await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout currentHead = AsyncTimeout.access$getHead$cp();
        Intrinsics.checkNotNull(currentHead);
        AsyncTimeout.access$setNext$p(currentHead, AsyncTimeout.access$getNext$p(next));
        AsyncTimeout.access$setNext$p(next, null);
        // The due node leaves with its next cleared and its state set to 2.
        AsyncTimeout.access$setState$p(next, 2);
        return next;
    }

    public static final void unschedule(AsyncTimeoutQueue queue, AsyncTimeout timeout) {
        queue.getClass();
        for (AsyncTimeout node = AsyncTimeout.access$getHead$cp(); node != null; node = AsyncTimeout.access$getNext$p(node)) {
            if (AsyncTimeout.access$getNext$p(node) == timeout) {
                AsyncTimeout.access$setNext$p(node, AsyncTimeout.access$getNext$p(timeout));
                AsyncTimeout.access$setNext$p(timeout, null);
                return;
            }
        }
        throw new IllegalStateException("node was not found in the queue");
    }

    public static final void schedule(AsyncTimeoutQueue queue, AsyncTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        queue.getClass();
        // The first schedule creates the sentinel and starts a daemon watchdog thread, which does
        // not keep the JVM alive.
        if (AsyncTimeout.access$getHead$cp() == null) {
            AsyncTimeout.access$setHead$cp(new AsyncTimeout());
            Thread thread = new PoolThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // When both are set, the earlier one wins: now 1000, timeout 500 and deadline 1300 give
        // min(500, 300) + 1000 = 1300.
        if (timeoutNanos != 0 && hasDeadline) {
            AsyncTimeout.access$setTimeoutAt$p(timeout, Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime);
        } else if (timeoutNanos != 0) {
            AsyncTimeout.access$setTimeoutAt$p(timeout, timeoutNanos + nanoTime);
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            AsyncTimeout.access$setTimeoutAt$p(timeout, timeout.deadlineNanoTime());
        }
        long remaining = AsyncTimeout._access$remainingNanos(timeout, nanoTime);
        AsyncTimeout node = AsyncTimeout.access$getHead$cp();
        Intrinsics.checkNotNull(node);
        // Keep the queue ordered by remaining time.
        while (true) {
            AsyncTimeout next = AsyncTimeout.access$getNext$p(node);
            if (next == null) {
                break;
            }
            AsyncTimeout following = AsyncTimeout.access$getNext$p(node);
            Intrinsics.checkNotNull(following);
            // Stops before the first node with strictly more time left, so equal times keep their
            // arrival order.
            if (remaining < AsyncTimeout._access$remainingNanos(following, nanoTime)) {
                break;
            }
            node = AsyncTimeout.access$getNext$p(node);
            Intrinsics.checkNotNull(node);
        }
        AsyncTimeout.access$setNext$p(timeout, AsyncTimeout.access$getNext$p(node));
        AsyncTimeout.access$setNext$p(node, timeout);
        // Only a new front node can shorten the watchdog's wait, so only then is the condition
        // signalled.
        if (node == AsyncTimeout.access$getHead$cp()) {
            AsyncTimeout.access$getCondition$cp().signal();
        }
    }
}
