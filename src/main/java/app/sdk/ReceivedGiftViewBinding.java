/*
 * View binding for a received-gift screen. It passes the root view and eight child views to
 * ReceivedGiftBinding and tracks pending binding changes in a dirty bit mask. viewIndices maps
 * each child's resource id to a slot number from 1 to 8, and every read and write of dirtyFlags is
 * synchronized on the binding itself.
 */
package app.sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltenor.giftunwrappingflow.ui.ConfettiAnimationContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer;

public final class ReceivedGiftViewBinding extends ReceivedGiftBinding {

    /**
     * Shared static lookup from view id to slot, built once when the class loads.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Bit mask of changes not yet applied; zero means the views are current. Guarded by this.
     */
    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();

        viewIndices.put(R.id.receivedgift_progress, 1);
        viewIndices.put(R.id.receivedgift_retry_button, 2);
        viewIndices.put(R.id.receivedgift_front_container, 3);
        viewIndices.put(R.id.gift_box_animation_container, 4);
        viewIndices.put(R.id.receivedgift_back_container, 5);
        viewIndices.put(R.id.front_container_logo_image_view, 6);
        viewIndices.put(R.id.front_container_logo, 7);
        viewIndices.put(R.id.confetti_animation_container, 8);
    }

    public ReceivedGiftViewBinding(View root,
                                   ConfettiAnimationContainer confettiAnimationContainer,
                                   ImageView frontContainerLogoImageView,
                                   GiftBoxAnimationContainer giftBoxAnimationContainer,
                                   ReceivedGiftBackScreenViewContainer receivedGiftBackContainer,
                                   FrameLayout frontContainer,
                                   ProgressBar progressBar,
                                   Button retryButton,
                                   ConstraintLayout frontContainerLogo) {
        super(root, confettiAnimationContainer, frontContainerLogoImageView, giftBoxAnimationContainer, receivedGiftBackContainer, frontContainer, progressBar, retryButton, frontContainerLogo);
    }

    /**
     * Any set bit counts as pending. The lock keeps the long read consistent with writes from
     * clearDirtyFlags.
     */
    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
