/*
 * Touch listener whose kind picks the handler. Kind 0 delegates to BrazeFeedFragment.w, and any
 * value other than 0 or 1 delegates to SearchView.i.
 */
package app.sdk;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return BrazeFeedFragment.w(view, motionEvent);
            case 1:
                // Kind 1 reads GPHVideoControls.c and returns false, which leaves the touch
                // unconsumed.
                int i = GPHVideoControls.c;
                return false;
            default:
                return SearchView.i(view, motionEvent);
        }
    }
}
