/*
 * Animation callbacks that show, fade in or hide the action-mode view of an AppCompatDelegateImpl,
 * with variant choosing how owner is read. 0 means a PopupRunnable whose popup is the delegate, 1
 * means the delegate itself, and any other value means a ResourceHolder whose secondary field
 * holds the delegate. Each end path restores full alpha or hides the view, removes the listener
 * from the delegate's fadeAnimator and clears that field, so a later fade starts from null.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimatorListener2 extends AnimationListenerBase {
    /**
     * Owner casts must match this value, or a ClassCastException is thrown.
     */
    public final int variant;
    public final Object owner;

    public AnimatorListener2(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart() {
        switch (this.variant) {
            // Visibility 0 is View.VISIBLE, so the view is shown before the fade starts.
            case 0:
                ((PopupRunnable) this.owner).popup.modeView.setVisibility(0);
                break;
            case 1:
                AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) this.owner;
                appCompatDelegateImpl.modeView.setVisibility(0);
                // Insets are requested again on the parent only when that parent is a View.
                if (appCompatDelegateImpl.modeView.getParent() instanceof View) {
                    View view = (View) appCompatDelegateImpl.modeView.getParent();
                    WeakHashMap weakHashMap = ViewStates.REGISTRY;
                    ViewInsets.requestApply(view);
                    break;
                }
                break;
            // Any variant other than 0 and 1 does nothing when the animation starts.
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.variant) {
            case 0:
                PopupRunnable popupRunnable = (PopupRunnable) this.owner;
                popupRunnable.popup.modeView.setAlpha(1.0f);
                AppCompatDelegateImpl appCompatDelegateImpl = popupRunnable.popup;
                appCompatDelegateImpl.fadeAnimator.setListener(null);
                appCompatDelegateImpl.fadeAnimator = null;
                break;
            case 1:
                AppCompatDelegateImpl appCompatDelegateImpl2 = (AppCompatDelegateImpl) this.owner;
                appCompatDelegateImpl2.modeView.setAlpha(1.0f);
                appCompatDelegateImpl2.fadeAnimator.setListener(null);
                appCompatDelegateImpl2.fadeAnimator = null;
                break;
            default:
                // Visibility 8 is View.GONE. The popup, if any, is dismissed, otherwise the parent
                // re-applies insets, and the decor view re-applies insets last, after the view is
                // reset.
                ResourceHolder resourceHolder = (ResourceHolder) this.owner;
                ((AppCompatDelegateImpl) resourceHolder.secondary).modeView.setVisibility(8);
                AppCompatDelegateImpl appCompatDelegateImpl3 = (AppCompatDelegateImpl) resourceHolder.secondary;
                PopupWindow popupWindow = appCompatDelegateImpl3.modePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (appCompatDelegateImpl3.modeView.getParent() instanceof View) {
                    View view = (View) appCompatDelegateImpl3.modeView.getParent();
                    WeakHashMap weakHashMap = ViewStates.REGISTRY;
                    ViewInsets.requestApply(view);
                }
                appCompatDelegateImpl3.modeView.reset();
                appCompatDelegateImpl3.fadeAnimator.setListener(null);
                appCompatDelegateImpl3.fadeAnimator = null;
                ViewGroup viewGroup = appCompatDelegateImpl3.decorView;
                WeakHashMap weakHashMap2 = ViewStates.REGISTRY;
                ViewInsets.requestApply(viewGroup);
                break;
        }
    }
}
