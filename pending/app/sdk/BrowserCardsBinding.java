/*
 * Data-binding class for a card layout with two text views, a relative layout and a Compose view.
 * Pending work is tracked in one flag word guarded by the instance lock, and four layout view ids
 * map to small indices.
 */
package app.sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.peltenor.peltenor.R;

public final class BrowserCardsBinding extends ViewBindingBase {
    /**
     * Filled once in the static block before any instance exists, mapping four resource ids to
     * indices 1 to 4.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Zero means nothing is pending; it is read and cleared only while holding the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.id.compose_view_for_async_image, 1);
        viewIdIndex.put(R.id.browser_cards_card_promotion_container, 2);
        viewIdIndex.put(R.id.browser_cards_card_merchant, 3);
        viewIdIndex.put(R.id.browser_cards_card_price_range, 4);
    }

    @Override // app.sdk.ViewBindingBase
    public final void clearPendingBindings() {
        // Locking on the instance keeps clearing and checking consistent when they run on
        // different threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // app.sdk.ViewBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public BrowserCardsBinding(View view, TextView textView, TextView textView2, RelativeLayout relativeLayout, ComposeView composeView) {
        super(view, textView, textView2, relativeLayout, composeView);
    }
}
