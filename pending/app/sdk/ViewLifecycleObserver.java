/*
 * Lifecycle observer that ties a view's coroutine work to lifecycle events, sharing one ViewState3
 * with the job it launches. On create it launches a ViewLifecycleJob in the parent scope. On start
 * it opens the fragment's continuation queue once, resuming every queued continuation, then
 * unpauses the shared state and resumes its next waiter. On stop it marks the state paused, and on
 * destroy it closes it.
 */
package app.sdk;

import android.view.View;

import java.util.ArrayList;

public final class ViewLifecycleObserver implements LifecycleStateObserver {
    public final JobHolder $fragment;
    public final ViewState3 $mutex;
    public final ScopeContent $parentScope;
    public final ErrorHolder $viewLifecycleScope;
    public final View $viewLifecycleScopeView;

    public ViewLifecycleObserver(ScopeContent scopeContent, JobHolder jobHolder, ViewState3 viewState3, ErrorHolder lifecycleScope, View view) {
        this.$parentScope = scopeContent;
        this.$fragment = jobHolder;
        this.$mutex = viewState3;
        this.$viewLifecycleScope = lifecycleScope;
        this.$viewLifecycleScopeView = view;
    }

    @Override // app.sdk.LifecycleStateObserver
    public final void onStateChanged(FragmentState owner, LifecycleEvent event) {
        Waiter waiter = null;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the job body in this call on the current thread until its
                // first suspension.
                CoroutineScopeKt.launch(this.$parentScope, null, CoroutineStart.UNDISPATCHED, new ViewLifecycleJob(this.$viewLifecycleScope, this.$mutex, owner, this, this.$viewLifecycleScopeView, null), 1);
                break;
            case ON_START: {
                JobHolder jobHolder = this.$fragment;
                // A null JobHolder skips only the queue step; the ViewState3 unpause below still
                // runs.
                if (jobHolder != null) {
                    ContinuationQueue continuationQueue = (ContinuationQueue) jobHolder.queue;
                    synchronized (continuationQueue.lock) {
                        boolean opened;
                        synchronized (continuationQueue.lock) {
                            // Taking the same lock again is allowed because Java monitors are
                            // reentrant.
                            opened = continuationQueue.opened;
                        }
                        if (!opened) {
                            // Swap the pending list with the spare one and resume everything that was waiting
                            ArrayList arrayList = (ArrayList) continuationQueue.pending;
                            continuationQueue.pending = (ArrayList) continuationQueue.spare;
                            continuationQueue.spare = arrayList;
                            // opened is set before any continuation is resumed, so later ON_START
                            // events skip this block.
                            continuationQueue.opened = true;
                            int size = arrayList.size();
                            for (int i2 = 0; i2 < size; i2++) {
                                ((Continuation2) arrayList.get(i2)).resumeWith(Unit.INSTANCE);
                            }
                            // Clearing leaves the drained list empty now that it serves as the
                            // spare.
                            arrayList.clear();
                        }
                    }
                }
                ViewState3 viewState3 = this.$mutex;
                synchronized (viewState3.lock) {
                    // Only a paused state is unpaused, so a second ON_START with paused false
                    // takes no waiter.
                    if (viewState3.paused) {
                        viewState3.paused = false;
                        waiter = viewState3.nextWaiter();
                    }
                }
                // The waiter is taken under the lock but resumed after the lock is released, so
                // its code does not run while holding viewState3.lock.
                if (waiter != null) {
                    ((WaiterImpl) waiter).resumeWith(Unit.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                ViewState3 viewState32 = this.$mutex;
                synchronized (viewState32.lock) {
                    viewState32.paused = true;
                    break;
                }
            }
            case ON_DESTROY:
                // Other lifecycle events fall to the default branch and change nothing.
                this.$mutex.close();
                break;
            default:
                break;
        }
    }
}
