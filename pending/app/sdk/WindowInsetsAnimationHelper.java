/*
 * Delivers window-insets animation events (prepare, start, progress, end) down a view tree to
 * callbacks stored as view tags, and holds shared interpolators. Each dispatcher fetches a view's
 * callback through getAnimationCallback, calls it, then recurses into the children of a ViewGroup.
 * A callback whose dispatch mode is 0 stops delivery below its view. dispatchPrepare still visits
 * that view's whole subtree so every callback records the insets; only the onPrepare calls are
 * skipped. dispatchProgress hands each callback's returned insets on to that view's descendants.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.peltenor.peltenor.R;

import java.util.List;

public final class WindowInsetsAnimationHelper extends InsetsAnimationBase {
    /**
     * A cubic curve with control points (0, 1.1) and (0, 1); the first control point's y above 1
     * lets the output pass 1 before ending there.
     */
    public static final PathInterpolator emphasizedInterpolator;
    public static final InsetsListenerPlaceholder placeholderListener;
    public static final DecelerateInterpolator decelerateInterpolator;

    static {
        placeholderListener = new InsetsListenerPlaceholder(0);
        decelerateInterpolator = new DecelerateInterpolator();
        emphasizedInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    }

    /**
     * All three arguments go unchanged to the base constructor.
     */
    public WindowInsetsAnimationHelper(int durationMillis, Interpolator interpolator, long dur) {
        super(durationMillis, interpolator, dur);
    }

    /**
     * A view tagged with an apply-window-insets listener gets its insets back untouched; otherwise
     * the view's own onApplyWindowInsets decides the result.
     */
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
        InsetsAnimationCallback listener;
        boolean delegate = true;
        listener = getAnimationCallback(view);
        if (listener != null) {
            listener.onEnd(animation);
            // Mode 0 blocks the recursion below, so none of this view's children receive the end
            // event.
            if (listener.getDispatchMode() == 0) {
                delegate = false;
            }
        }
        if (delegate && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation);
            }
        }
    }

    public static InsetsAnimationCallback getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Only a holder tag yields a callback; a missing or other tag gives null, and the view is
        // then just a pass-through to its children.
        return tag instanceof InsetsAnimationCallbackHolder ? ((InsetsAnimationCallbackHolder) tag).callback : null;
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation, WindowInsets insets, boolean stopDispatch) {
        InsetsAnimationCallback listener = getAnimationCallback(view);
        if (listener != null) {
            // The insets are stored before the stop check, so callbacks below a stopping view
            // still see them.
            listener.mDispachedInsets = insets;
            if (!stopDispatch) {
                listener.onPrepare(animation);
                // Once true, the flag is passed into the whole subtree; siblings each get this
                // view's value, not one another's.
                stopDispatch = listener.getDispatchMode() == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, AnimatedInsets insets, List list) {
        InsetsAnimationCallback listener;
        boolean delegate = true;
        listener = getAnimationCallback(view);
        if (listener != null) {
            // The callback's returned insets replace the input for this view's descendants, while
            // siblings keep the value their parent passed.
            insets = listener.onProgress(insets, list);
            if (listener.getDispatchMode() == 0) {
                delegate = false;
            }
        }
        if (delegate && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, InsetsAnimationBounds bounds) {
        InsetsAnimationCallback listener;
        boolean delegate = true;
        listener = getAnimationCallback(view);
        if (listener != null) {
            listener.onStart(animation, bounds);
            if (listener.getDispatchMode() == 0) {
                delegate = false;
            }
        }
        if (delegate && (view instanceof ViewGroup)) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                dispatchStart(g.getChildAt(i), animation, bounds);
            }
        }
    }
}
