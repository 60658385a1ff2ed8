/*
 * A view holder wrapping a ComposeView together with a long flag that is read and reset under the
 * holder's monitor; isActive reports whether the flag is non-zero.
 */
package app.sdk;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewHolder extends ViewHolderBase {
    public static final int INITIAL_FLAG = 0;
    public final ComposeView composeView;
    public long pendingFlag = 0;

    public ComposeViewHolder(View rootView, ComposeView composeView) {
        super(rootView);
        this.composeView = composeView;
    }

    @Override
    public final void resetState() {
        long flag = 0;
        // Locking makes the 64-bit write atomic and visible to isActive on other threads.
        synchronized (this) {
            this.pendingFlag = flag;
        }
    }

    @Override
    public final boolean isActive() {
        synchronized (this) {
            if (this.pendingFlag == 0) {
                return false;
            }
            return true;
        }
    }
}
