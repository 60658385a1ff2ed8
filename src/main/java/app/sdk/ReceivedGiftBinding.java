package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltenor.giftunwrappingflow.ui.ConfettiAnimationContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;
import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer;

/**
 * The views of layout/activity_received_gift.xml, under the names the received gift screen uses:
 * the root layout, the loading indicator, the primary (retry / claim) button, the front frame, the
 * gift box, the back screen and the confetti.
 */
public abstract class ReceivedGiftBinding {
    public final View root;
    public final ConstraintLayout rootLayout;
    public final ConfettiAnimationContainer confettiContainer;
    public final ImageView frontContainerLogoImageView;
    public final GiftBoxAnimationContainer giftBoxContainer;
    public final ReceivedGiftBackScreenViewContainer backScreenContainer;
    public final FrameLayout frameView;
    public final ProgressBar loadingIndicator;
    public final Button primaryButton;

    /**
     * Arguments come in layout order, with rootLayout last. Each is stored under the screen's
     * name: retryButton becomes primaryButton, frontContainer becomes frameView, progressBar
     * becomes loadingIndicator.
     */
    protected ReceivedGiftBinding(View root, ConfettiAnimationContainer confettiAnimationContainer,
                                  ImageView frontContainerLogoImageView,
                                  GiftBoxAnimationContainer giftBoxAnimationContainer,
                                  ReceivedGiftBackScreenViewContainer receivedGiftBackContainer,
                                  FrameLayout frontContainer, ProgressBar progressBar, Button retryButton,
                                  ConstraintLayout rootLayout) {
        this.root = root;
        this.confettiContainer = confettiAnimationContainer;
        this.frontContainerLogoImageView = frontContainerLogoImageView;
        this.giftBoxContainer = giftBoxAnimationContainer;
        this.backScreenContainer = receivedGiftBackContainer;
        this.frameView = frontContainer;
        this.loadingIndicator = progressBar;
        this.primaryButton = retryButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses keep their own change tracking; clearDirtyFlags resets what hasPendingChanges
     * reports.
     */
    public abstract boolean hasPendingChanges();

    public abstract void clearDirtyFlags();
}
