package app.sdk;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the product page (layout activity_sku_detail), looked up once by
 * SKUDetailActivity.doOnCreate, in its constructor's order.
 */
public final class ActivitySkuDetailBinding {
    public final ConstraintLayout rootView;
    public final View backgroundView;
    public final View bottomView;
    public final Button buyForYourselfButton;
    public final TextView cardTitleTextView;
    public final TextView cardValueTitleTextView;
    public final TextView chooseDesignTextView;
    public final Button denominationMinusButton;
    public final Button denominationPlusButton;
    public final TextView denominationSelectedTextView;
    public final TextView denominationUniqueTextView;
    public final TextView expiryDateTextView;
    public final TextView giftTermsTextView;
    /**
     * A ComposeView, so this area's content is Compose UI rather than XML children.
     */
    public final ComposeView peltenorPlusInfoLayout;
    /**
     * A ViewStub inflates its layout only when asked. This reference does not become the inflated
     * view, so keep the view inflate() returns.
     */
    public final ViewStub progressBarStub;
    public final ScrollView scrollView;
    public final Button sendToFriendButton;
    /**
     * Also a stub: the alert views do not exist until it is inflated.
     */
    public final ViewStub skuAlertContainer;
    public final TextView readMoreTextView;
    public final TextView descriptionTextView;
    public final RecyclerView themeRecyclerView;

    /**
     * Many neighbouring parameters share a type (TextView, Button). Swapping two still compiles
     * but binds the wrong view, so keep the order of the fields.
     */
    public ActivitySkuDetailBinding(ConstraintLayout rootView, View backgroundView, View bottomView, Button buyForYourselfButton,
            TextView cardTitleTextView, TextView cardValueTitleTextView, TextView chooseDesignTextView, Button denominationMinusButton,
            Button denominationPlusButton, TextView denominationSelectedTextView, TextView denominationUniqueTextView,
            TextView expiryDateTextView, TextView giftTermsTextView, ComposeView peltenorPlusInfoLayout, ViewStub progressBarStub,
            ScrollView scrollView, Button sendToFriendButton, ViewStub skuAlertContainer, TextView readMoreTextView,
            TextView descriptionTextView, RecyclerView themeRecyclerView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bottomView = bottomView;
        this.buyForYourselfButton = buyForYourselfButton;
        this.cardTitleTextView = cardTitleTextView;
        this.cardValueTitleTextView = cardValueTitleTextView;
        this.chooseDesignTextView = chooseDesignTextView;
        this.denominationMinusButton = denominationMinusButton;
        this.denominationPlusButton = denominationPlusButton;
        this.denominationSelectedTextView = denominationSelectedTextView;
        this.denominationUniqueTextView = denominationUniqueTextView;
        this.expiryDateTextView = expiryDateTextView;
        this.giftTermsTextView = giftTermsTextView;
        this.peltenorPlusInfoLayout = peltenorPlusInfoLayout;
        this.progressBarStub = progressBarStub;
        this.scrollView = scrollView;
        this.sendToFriendButton = sendToFriendButton;
        this.skuAlertContainer = skuAlertContainer;
        this.readMoreTextView = readMoreTextView;
        this.descriptionTextView = descriptionTextView;
        this.themeRecyclerView = themeRecyclerView;
    }
}
