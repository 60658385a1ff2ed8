/*
 * Implements a Choreographer frame callback whose behaviour is picked by kind. Kind 0 drives
 * spring animations: it walks the scheduler's callback list, skips entries whose delayed start has
 * not come, steps each spring by the time since its previous frame and clamps it to its range. An
 * animation that settles or was asked to end is dropped from the thread's scheduler and its end
 * listeners are told, which here seeks a transition to its end. After the pass, null entries are
 * purged and the callback is posted again while any animation remains. Any other kind runs the
 * target's task.
 */
package app.sdk;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameAnimationCallback implements Choreographer.FrameCallback {
    /**
     * 0 selects the spring path; any other value runs the FrameRunner task.
     */
    public final int kind;
    public final Object target;

    public FrameAnimationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0:
                CompositeAdapter composite = (CompositeAdapter) ((FrameCallbackProvider) target).owner;
                // One uptime reading is shared by all animations in the pass, and frameTimeNanos
                // is not used.
                long uptimeMillis = SystemClock.uptimeMillis();
                FrameScheduler adapter = (FrameScheduler) composite.target;
                long frameTime = uptimeMillis;
                // A second reading is used only to test delayed start times.
                long uptimeMillis2 = SystemClock.uptimeMillis();
                int i = 0;
                // The size is re-read each round, so entries appended during the pass are also
                // stepped; finished entries are nulled rather than removed, so indices stay valid.
                while (true) {
                    int size = adapter.callbacks.size();
                    ArrayList arrayList = adapter.callbacks;
                    if (i < size) {
                        SpringAnimator animation = (SpringAnimator) arrayList.get(i);
                        frame:
                        if (animation != null) {
                            KeyedMap delayedStarts = adapter.delayedStartTimes;
                            Long startTime = (Long) delayedStarts.get(animation);
                            if (startTime != null) {
                                // Still delayed: leave this animation for a later frame
                                if (startTime >= uptimeMillis2) {
                                    break frame;
                                }
                                // Once its start time has passed the delay record is removed, so
                                // later frames skip this check.
                                delayedStarts.remove(animation);
                            }
                            long lastFrame = animation.lastFrameTime;
                            // A lastFrameTime of 0 marks the first frame after a start: only the
                            // time is recorded and the current value applied, with no spring step.
                            if (lastFrame == 0) {
                                animation.lastFrameTime = frameTime;
                                animation.setPropertyValue(animation.value);
                            } else {
                                long deltaTime = frameTime - lastFrame;
                                animation.lastFrameTime = frameTime;
                                boolean finished = false;
                                // An end request jumps straight to the final position, applying
                                // any pending one first, and finishes with zero velocity.
                                if (animation.endRequested) {
                                    float pending = animation.pendingFinalPosition;
                                    // Float.MAX_VALUE marks that no new final position is pending.
                                    if (pending != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pending;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    animation.endRequested = false;
                                    finished = true;
                                } else {
                                    // A pending final position is applied halfway: half the
                                    // elapsed time is stepped toward the old target, the other
                                    // half toward the new one. Integer halves drop an odd
                                    // millisecond, so 17 ms gives two 8 ms steps.
                                    if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                                        SpringState half = animation.spring.updateValues(animation.value, animation.velocity, deltaTime / 2);
                                        SpringModel spring = animation.spring;
                                        spring.finalPosition = animation.pendingFinalPosition;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                        SpringState state = spring.updateValues(half.value, half.velocity, deltaTime / 2);
                                        animation.value = state.value;
                                        animation.velocity = state.velocity;
                                    } else {
                                        SpringState state = animation.spring.updateValues(animation.value, animation.velocity, deltaTime);
                                        animation.value = state.value;
                                        animation.velocity = state.velocity;
                                    }
                                    // Keeps the value inside [minValue, maxValue] before the
                                    // settle test.
                                    float max = Math.max(animation.value, animation.minValue);
                                    animation.value = max;
                                    float min = Math.min(max, animation.maxValue);
                                    animation.value = min;
                                    float velocity = animation.velocity;
                                    SpringModel spring = animation.spring;
                                    // Settled only when both speed and distance to the target are
                                    // under their thresholds; the value is then snapped exactly
                                    // onto the target.
                                    if (Math.abs(velocity) < spring.velocityThreshold) {
                                        if (Math.abs(min - ((float) spring.finalPosition)) < spring.valueThreshold) {
                                            animation.value = (float) animation.spring.finalPosition;
                                            animation.velocity = 0.0f;
                                            finished = true;
                                        }
                                    }
                                }
                                // Clamped again because the end-request path set the final
                                // position without clamping.
                                animation.value = Math.min(animation.value, animation.maxValue);
                                animation.value = Math.max(animation.value, animation.minValue);
                                animation.setPropertyValue(animation.value);
                                if (finished) {
                                    animation.running = false;
                                    ThreadLocal threadLocal = FrameScheduler.perThread;
                                    // The thread's scheduler is created on first use.
                                    if (threadLocal.get() == null) {
                                        threadLocal.set(new FrameScheduler());
                                    }
                                    FrameScheduler scheduler = (FrameScheduler) threadLocal.get();
                                    scheduler.delayedStartTimes.remove(animation);
                                    ArrayList scheduled = scheduler.callbacks;
                                    int indexOf = scheduled.indexOf(animation);
                                    // The slot is set to null instead of removed so any loop
                                    // indexing this list keeps its positions; listDirty asks for
                                    // the purge.
                                    if (indexOf >= 0) {
                                        scheduled.set(indexOf, null);
                                        scheduler.listDirty = true;
                                    }
                                    // Resetting lastFrameTime to 0 makes the next start take the
                                    // first-frame path.
                                    animation.lastFrameTime = 0;
                                    animation.startValueIsSet = false;
                                    int i2 = 0;
                                    ArrayList listeners;
                                    while (true) {
                                        listeners = animation.endListeners;
                                        if (i2 >= listeners.size()) {
                                            break;
                                        }
                                        if (listeners.get(i2) != null) {
                                            EndListener endListener = (EndListener) listeners.get(i2);
                                            float fraction = animation.value;
                                            // Each non-null end listener is cast to
                                            // SeekSpringListener, so only that listener type can
                                            // sit in this list.
                                            SeekSpringListener listener = (SeekSpringListener) endListener;
                                            TransitionNotification endNotification = TransitionNotifications.END;
                                            SeekController controller = listener.controller;
                                            TransitionNode transition = controller.transition;
                                            // A settled value below 1 seeks the transition from
                                            // the controller's play time to its total duration,
                                            // records that time, runs onEnd if set, clears the
                                            // animators and sends the end notice to the first
                                            // child's saved clone parent; a value of 1 or more
                                            // only notifies the transition itself.
                                            if (fraction < 1.0f) {
                                                long totalDurationMillis = transition.getTotalDurationMillis();
                                                TransitionNode first = ((TransitionGroup) transition).getChildAt(0);
                                                TransitionNode cloneParent = first.mCloneParent;
                                                first.mCloneParent = null;
                                                transition.setCurrentPlayTimeMillis(-1, controller.currentPlayTime);
                                                transition.setCurrentPlayTimeMillis(totalDurationMillis, -1);
                                                controller.currentPlayTime = totalDurationMillis;
                                                EndAction endAction = controller.onEnd;
                                                if (endAction != null) {
                                                    endAction.run();
                                                }
                                                transition.mAnimators.clear();
                                                if (cloneParent != null) {
                                                    cloneParent.notifyListeners(endNotification, true);
                                                }
                                            } else {
                                                transition.notifyListeners(endNotification, false);
                                            }
                                        }
                                        i2++;
                                    }
                                    // Null listeners are removed from the back so removals do not
                                    // shift indices not yet visited.
                                    for (int size2 = listeners.size() - 1; size2 >= 0; size2--) {
                                        if (listeners.get(size2) == null) {
                                            listeners.remove(size2);
                                        }
                                    }
                                }
                            }
                        }
                        i++;
                    } else {
                        // The purge runs only when some entry was nulled, again from the back.
                        if (adapter.listDirty) {
                            for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                                if (arrayList.get(size3) == null) {
                                    arrayList.remove(size3);
                                }
                            }
                            adapter.listDirty = false;
                        }
                        // The callback posts itself again only while entries remain, so the frame
                        // loop stops once the list is empty.
                        if (adapter.callbacks.size() > 0) {
                            // The provider is built from frameSource on first use and then reused.
                            if (adapter.provider == null) {
                                adapter.provider = new FrameCallbackProvider(adapter.frameSource);
                            }
                            FrameCallbackProvider provider = adapter.provider;
                            FrameAnimationCallback frameCallback = (FrameAnimationCallback) provider.callback;
                            ((Choreographer) provider.choreographer).postFrameCallback(frameCallback);
                        }
                        return;
                    }
                }
            // Every kind other than 0 runs the FrameRunner's task once.
            default:
                ((FrameRunner) this.target).task.run();
                return;
        }
    }
}
