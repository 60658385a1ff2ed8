/*
 * Attach-state listener whose variant picks the target type and the reaction; every branch casts
 * target, so its type must match the variant. On attach, variant 0 registers an
 * ExplorationWatcher's accessibility and touch-exploration listeners. Variant 3 unregisters itself
 * and refreshes its target view, so that happens once. Other variants do nothing on attach. On
 * detach, variant 0 removes the watcher's pending task and both listeners, and variants 1 and 4
 * remove a global layout listener and this listener. Variant 2 cancels a confetti animator,
 * variant 5 releases a container unless an ancestor is a pooling container, variant 3 does
 * nothing, and any other variant unregisters itself and cancels its target.
 */
package app.sdk;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.github.jinatonic.confetti.ConfettiView;
import com.peltenor.peltenor.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachStateListener
implements View.OnAttachStateChangeListener {
    public final int variant;
    public final Object target;

    public ViewAttachStateListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    private final void skipFirst(View view) {}

    private final void skipSecond(View view) {}

    private final void skipThird(View view) {}

    private final void skipFourth(View view) {}

    private final void skipFifth(View view) {}

    private final void skipSixth(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                {
                    ExplorationWatcher watcher = (ExplorationWatcher) target;
                    AccessibilityManager manager = watcher.accessibilityManager;
                    // These registrations are undone by the variant 0 branch of
                    // onViewDetachedFromWindow.
                    manager.addAccessibilityStateChangeListener(watcher.stateListener);
                    manager.addTouchExplorationStateChangeListener(watcher.touchListener);
                    return;
                }
            case 1:
            case 2:
                break;
            case 3:
                {
                    View attached = (View) target;
                    // Removing itself first makes the refresh a one-time reaction to the first
                    // attach.
                    attached.removeOnAttachStateChangeListener(this);
                    WeakHashMap views = ViewRegistry.views;
                    ViewSupport.refresh(attached);
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.variant) {
            case 0:
                {
                    ExplorationWatcher watcher = (ExplorationWatcher) this.target;
                    // The pending task is dropped from the host view before the listeners are
                    // removed, so it cannot run after detach.
                    watcher.hostView.removeCallbacks(watcher.pendingTask);
                    AccessibilityManager manager = watcher.accessibilityManager;
                    manager.removeAccessibilityStateChangeListener(watcher.stateListener);
                    manager.removeTouchExplorationStateChangeListener(watcher.touchListener);
                    return;
                }
            case 1:
                {
                    LayoutObserver observer = (LayoutObserver) this.target;
                    ViewTreeObserver treeObserver = observer.treeObserver;
                    if (treeObserver != null) {
                        // A ViewTreeObserver that is no longer alive throws when used, so a dead
                        // one is replaced with the view's current observer before removal.
                        if (!treeObserver.isAlive()) {
                            observer.treeObserver = view.getViewTreeObserver();
                        }
                        observer.treeObserver.removeGlobalOnLayoutListener(observer.layoutListener);
                    }
                    view.removeOnAttachStateChangeListener(this);
                    return;
                }
            case 2:
                {
                    ConfettiAnimator confetti = (ConfettiAnimator) this.target;
                    ValueAnimator animator = confetti.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    ConfettiView confettiView = confetti.confettiView;
                    // b is set and a layout of the parent requested only when b is still false, so
                    // repeated detaches request layout at most once.
                    if (!confettiView.b) {
                        confettiView.b = true;
                        confettiView.getParent().requestLayout();
                    }
                    return;
                }
            case 3:
                break;
            case 4:
                {
                    LayoutListener listener = (LayoutListener) this.target;
                    ViewTreeObserver treeObserver = listener.treeObserver;
                    if (treeObserver != null) {
                        if (!treeObserver.isAlive()) {
                            listener.treeObserver = view.getViewTreeObserver();
                        }
                        listener.treeObserver.removeGlobalOnLayoutListener(listener.layoutListener);
                    }
                    view.removeOnAttachStateChangeListener(this);
                    break;
                }
            case 5:
                {
                    ViewTreeContainer container = (ViewTreeContainer) this.target;
                    Checks.paramNotNull(container, "<this>");
                    // Release only when no ancestor is marked as a pooling container
                    Iterator iterator = SequenceSupport.generate(container.getParent(), ParentGetter.INSTANCE).iterator();
                    boolean pooling;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        pooling = false;
                        if (!hasNext) {
                            break;
                        }
                        ViewParent parent = (ViewParent) iterator.next();
                        // Parents that are not Views carry no tag and are skipped.
                        if (!(parent instanceof View)) {
                            continue;
                        }
                        View parentView = (View) parent;
                        Checks.paramNotNull(parentView, "<this>");
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        Boolean flag;
                        // A tag that is missing or not a Boolean counts as not pooling; the walk
                        // stops at the first ancestor tagged true.
                        if (tag instanceof Boolean) {
                            flag = (Boolean) tag;
                        } else {
                            flag = null;
                        }
                        if (flag != null) {
                            pooling = flag;
                        }
                        if (pooling) {
                            pooling = true;
                            break;
                        }
                    }
                    if (!pooling) {
                        // Released only when the walk found no pooling ancestor.
                        container.release();
                    }
                    return;
                }
            default:
                // Unregisters first, so the target is cancelled once per attach cycle.
                view.removeOnAttachStateChangeListener(this);
                ((Cancelable) this.target).cancel(null);
                return;
        }
    }
}
