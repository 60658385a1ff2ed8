/*
 * Sends each frame-metrics callback on to a list of listeners, under this object's lock. Listeners
 * queued in pendingAdds and pendingRemovals are applied only after the round of callbacks. If the
 * removals empty a non-empty list, the dispatcher unregisters itself from the window and clears
 * its tag on the decor view. After releasing the lock, it finds the root view, creates a
 * MetricsStateHolder there if needed, and prunes state entries already marked as removed.
 */
package app.sdk;

import android.view.FrameMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.peltenor.peltenor.R;

import java.util.ArrayList;

public final class FrameMetricsDispatcher implements Window.OnFrameMetricsAvailableListener {
    public final ArrayList<Window.OnFrameMetricsAvailableListener> listeners;
    public final ArrayList<Window.OnFrameMetricsAvailableListener> pendingAdds;
    public final ArrayList<Window.OnFrameMetricsAvailableListener> pendingRemovals;
    public boolean dispatching;

    public FrameMetricsDispatcher(ArrayList<Window.OnFrameMetricsAvailableListener> listeners) {
        this.listeners = listeners;
        this.pendingAdds = new ArrayList<>();
        this.pendingRemovals = new ArrayList<>();
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        synchronized (this) {
            // dispatching stays true only while the listener list is being walked and updated, and
            // is cleared before the lock is released.
            dispatching = true;
            for (Window.OnFrameMetricsAvailableListener listener : listeners) {
                listener.onFrameMetricsAvailable(window, frameMetrics, i);
            }
            // Adds are applied after the loop, so the listener list is not changed during the
            // for-each, which would throw ConcurrentModificationException.
            if (!pendingAdds.isEmpty()) {
                for (Window.OnFrameMetricsAvailableListener listener : pendingAdds) {
                    listeners.add(listener);
                }
                pendingAdds.clear();
            }
            if (!pendingRemovals.isEmpty()) {
                // Emptiness is recorded first so the dispatcher unregisters only when the list
                // goes from non-empty to empty. A list that was already empty leaves the
                // registration alone.
                boolean isEmptyBefore = listeners.isEmpty();
                for (Window.OnFrameMetricsAvailableListener listener : pendingRemovals) {
                    listeners.remove(listener);
                }
                pendingRemovals.clear();
                if (!isEmptyBefore && listeners.isEmpty()) {
                    if (window != null) {
                        window.removeOnFrameMetricsAvailableListener(this);
                    }
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            decorView.setTag(R.id.metricsDelegator, null);
                        }
                    }
                }
            }
            dispatching = false;
        }
        // This part runs outside the dispatcher lock and needs only the window.
        if (window != null) {
            View view = window.getDecorView();
            RuntimeChecks.checkNotNullValue(view, "window.decorView");
            // Climbs parents while they are Views. For example, decor view to parent A to parent
            // B, where B's parent is not a View, ends with view set to B, the root.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
                view = (View) parent;
            }
            Object tag = view.getTag(R.id.metricsStateHolder);
            // The holder is created once and stored in the root view's tag, so later frames reuse
            // the same instance and its config.
            if (tag == null) {
                tag = new MetricsStateHolder();
                view.setTag(R.id.metricsStateHolder, tag);
            }
            ModuleConfig mCmd = ((MetricsStateHolder) tag).config;
            if (mCmd != null) {
                // Locks the entries list itself so the pruning below does not overlap other code
                // that locks that list.
                synchronized ((ArrayList) mCmd.entries) {
                    // Single-frame states already logged carry a removal time and are dropped
                    // now, walking back from the end; the others stay for the next frame.
                    for (int last = ((ArrayList) mCmd.entries).size() - 1; -1 < last; last--) {
                        if (((StateData) ((ArrayList) mCmd.entries).get(last)).timeRemoved != -1) {
                            ((ArrayList) mCmd.entries).remove(last);
                        }
                    }
                }
            }
        }
    }
}
