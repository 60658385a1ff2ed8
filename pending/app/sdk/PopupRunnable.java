/*
 * Runnable whose mode picks one of two deferred jobs on an AppCompatDelegateImpl. Mode 0 runs any
 * pending panel-menu invalidations for features 0 and 108, then clears the posted flag and the
 * feature mask. Any other mode shows the action mode popup and either fades its view in or makes
 * it visible at once.
 */
package app.sdk;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final AppCompatDelegateImpl popup;

    public PopupRunnable(AppCompatDelegateImpl popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppCompatDelegateImpl delegate = this.popup;
                if ((delegate.mInvalidatePanelMenuFeatures & 0x1) != 0) {
                    delegate.doInvalidatePanelMenu(0);
                }
                // 0x1000 is the int bit for feature 108 (1 << 108 wraps to 1 << 12)
                if ((delegate.mInvalidatePanelMenuFeatures & 0x1000) != 0) {
                    delegate.doInvalidatePanelMenu(108);
                }
                // The flag and mask are cleared only after both feature bits were checked, so
                // neither pending request is lost before it runs.
                delegate.mInvalidatePanelMenuPosted = false;
                delegate.mInvalidatePanelMenuFeatures = 0;
                return;
            }
            default: {
                AppCompatDelegateImpl delegate = this.popup;
                delegate.mActionModePopup.showAtLocation(delegate.mActionModeView, 55, 0, 0);
                ViewPropertyAnimatorCompat fadeAnim = delegate.mFadeAnim;
                // Any running fade is cancelled first, so the old animator does not keep changing
                // the view's alpha alongside the new one.
                if (fadeAnim != null) {
                    fadeAnim.cancel();
                }
                View subDecor;
                boolean shouldAnimate;
                // Animating requires the sub-decor to be installed, non-null and already laid out;
                // if any of these fails, the view is shown at once at full alpha.
                if (delegate.mSubDecorInstalled && (subDecor = delegate.mSubDecor) != null && subDecor.isLaidOut()) {
                    shouldAnimate = true;
                } else {
                    shouldAnimate = false;
                }
                if (shouldAnimate) {
                    // Alpha starts at 0 and animates to 1; the animator is kept in mFadeAnim so a
                    // later run can cancel it, and ActionModeFadeListener receives this runnable.
                    delegate.mActionModeView.setAlpha(0.0F);
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(delegate.mActionModeView);
                    animator.alpha(1.0F);
                    delegate.mFadeAnim = animator;
                    animator.setListener(new ActionModeFadeListener(this, 0));
                } else {
                    delegate.mActionModeView.setAlpha(1.0F);
                    delegate.mActionModeView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
