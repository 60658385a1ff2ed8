/*
 * Runnable that packs several deferred callbacks into one class and chooses the work by kind. The
 * untyped slots first, second and index are cast differently per kind. Kind 0 styles a TextView,
 * and kind 1 retries a swipe callback until animations settle. Kind 2 records one input of a
 * combined list future, and kind 3 forwards an Intent to b12.a. Kinds 5 and 6 pass a callback to
 * an executor, and any other kind posts a foreground notification.
 */
package app.sdk;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;


    /**
     * Stores the given kind as is. The argument order here is first, index, second.
     */
    public DispatchRunnable(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }


    /**
     * Always kind 1. The direction is later handed to onSwiped unchanged.
     */
    public DispatchRunnable(YH0 helper, TH0 animation, int direction) {
        this.kind = 1;
        this.first = helper;
        this.second = animation;
        this.index = direction;
    }

    /**
     * Runs the callback on the owner's executor: kind 0 posts a CallbackTask of kind 0, every other
     * value one of kind 1 (kinds 5 and 6 here).
     */
    public DispatchRunnable(ListenerDispatcher owner, FridaDetector callback, int kind) {
        this.kind = kind == 0 ? 5 : 6;
        this.first = owner;
        this.second = callback;
        this.index = 0;
    }

    /**
     * Has the same fields as the other four-argument constructor but takes second before first.
     * Callers must match this order.
     */
    public DispatchRunnable(Object second, Object first, int index, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 uses first as the Typeface, second as the TextView, and index as the style.
            case 0:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.index);
                return;
            case 1: {
                YH0 helper = (YH0) this.first;
                RecyclerView recyclerView = helper.r;
                // The swipe callback is dropped when the RecyclerView is missing or detached, or
                // when animation.k is set.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    TH0 animation = (TH0) this.second;
                    if (!animation.k) {
                        RecyclerView.ViewHolder viewHolder = animation.e;
                        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound,
                        // so nothing is delivered or re-posted.
                        if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = helper.r.getItemAnimator();
                            if (itemAnimator == null || !itemAnimator.isRunning(null)) {
                                ArrayList pending = helper.p;
                                int size = pending.size();
                                boolean stillRunning = false;
                                // Any pending TH0 whose l flag is false blocks delivery, so the
                                // code falls through to re-post.
                                for (int i = 0; i < size; i++) {
                                    if (!((TH0) pending.get(i)).l) {
                                        stillRunning = true;
                                        break;
                                    }
                                }
                                if (!stillRunning) {
                                    // Delivered exactly once here, and the return skips the
                                    // re-post below.
                                    helper.m.onSwiped(viewHolder, this.index);
                                    return;
                                }
                            }
                            // Try again later while animations are still running
                            helper.r.post(this);
                        }
                    }
                }
                return;
            }
            case 2: {
                gT0 listFuture = (gT0) this.first;
                int position = this.index;
                uT0 input = (uT0) this.second;
                AtomicInteger remaining = listFuture.d;
                ArrayList values = listFuture.b;
                Future result = listFuture.e;
                boolean done = result.isDone();
                boolean allMustSucceed = listFuture.c;
                // Work happens only while the combined future is unfinished and its value list
                // still exists. Otherwise allMustSucceed is passed to hH0.A with the message.
                if (!done && values != null) {
                    // Store this input's value; the last one to finish completes the list
                    try {
                        hH0.A("Tried to set value from future which is not done", input.isDone());
                        // Each input writes only its own slot, so the list order matches the input
                        // order, not the finish order.
                        values.set(position, vH.W(input));
                    } catch (CancellationException e) {
                        // Cancellation, execution failures and runtime exceptions reach the
                        // combined future only when allMustSucceed is set. An Error is always
                        // forwarded.
                        if (allMustSucceed) {
                            listFuture.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            listFuture.f.b(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (allMustSucceed) {
                            listFuture.f.b(e);
                        }
                    } catch (Error e) {
                        listFuture.f.b(e);
                    } finally {
                        // The finally block decrements on success and failure alike, so the count
                        // still reaches zero. With three inputs, the third decrement yields 0 and
                        // triggers completion.
                        int left = remaining.decrementAndGet();
                        hH0.A("Less than 0 remaining futures", left >= 0);
                        if (left == 0) {
                            ArrayList completed = listFuture.b;
                            if (completed != null) {
                                // The completed value is a fresh copy of the list, not the working
                                // list itself.
                                listFuture.f.a(new ArrayList<>(completed));
                            } else {
                                hH0.A(null, result.isDone());
                            }
                        }
                    }
                } else {
                    hH0.A("Future was done before all dependencies completed", allMustSucceed);
                }
                return;
            }
            // Kind 3 passes index and the Intent held in first to b12.a.
            case 3:
                ((b12) this.second).a(this.index, (Intent) this.first);
                return;
            case 5:
            case 6: {
                ListenerDispatcher owner = (ListenerDispatcher) this.first;
                // Throws if owner is null before any cast or dispatch.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FridaDetector callback = (FridaDetector) this.second;
                TaskExecutors executors = (TaskExecutors) owner.taskExecutors;
                // taskExecutors must be a TaskExecutors, or the cast throws ClassCastException.
                executors.executor.execute(new CallbackTask(callback, this.kind == 5 ? 0 : 1));
                return;
            }
            // Any other kind calls notify on the service's e with index as the id and second as
            // the Notification.
            default:
                ((SystemForegroundService) this.first).e.notify(this.index, (Notification) this.second);
                return;
        }
    }
}
