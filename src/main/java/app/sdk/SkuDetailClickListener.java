/*
 * Handles clicks and deferred checkout launches for the SKU detail screen, reading and changing
 * state held on the activity it is bound to. onClick changes the selected denomination, opens
 * bottom sheets or asks the view model for a purchase. The send-to-friend path also queues a kind
 * 1 instance through runOnce, and that instance's run() opens personalisation. run() reads the
 * current denomination index, so that index must be valid for the sorted denominations when it
 * runs.
 */
package app.sdk;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Runnable that starts checkout from the SKU detail screen. Kind 0 goes to payment or guest
 * checkout depending on login. Any other kind goes to personalisation.
 * As the page's click listener (onClick), kind picks the control: 0 amount up, 1 the gift terms,
 * 2 read more, 3 amount down, 4 send to a friend, 5 buy for yourself.
 */
public final class SkuDetailClickListener implements Runnable, View.OnClickListener {
    /**
     * Selects the branch in both onClick and run; the same value means a different action in each
     * method.
     */
    public final int kind;
    /**
     * The activity whose denominations, index, sku, viewModel and binding both methods read and
     * update.
     */
    public final SKUDetailActivity activity;

    public SkuDetailClickListener(SKUDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SKUDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            case 3:
                // The buttons are disabled at either end, so the new index stays within the amounts.
                int index = activity.denominationIndex + (this.kind == 0 ? 1 : -1);
                // An out-of-range index is ignored. For example, with three amounts at index 2,
                // kind 0 gives 3 and nothing changes.
                if (index >= 0 && index < activity.denominations.size()) {
                    // The activity is updated before the view model is told of the new index.
                    activity.updateDenomination(index);
                    activity.viewModel.handleAction(new DenominationSelected(index));
                }
                break;
            case 1:
                activity.showBottomSheet(activity.getString(com.peltenor.peltenor.R.string.sku_detail_gift_terms), activity.sku.expiryTerm);
                break;
            case 2:
                activity.showBottomSheet(activity.sku.displayName, activity.sku.description);
                break;
            case 4:
                // Queues a personalisation launch (run with kind 1) under a fixed key, then asks
                // the view model to start the send-to-friend purchase.
                activity.runOnce("onClickSendToFriend", new SkuDetailClickListener(activity, 1));
                activity.viewModel.handleAction(new BuyRequestedAction(SendToFriendAction.INSTANCE));
                break;
            default:
                // Kind 5 and any other unlisted kind buy for yourself.
                activity.onBuyForYourself();
                break;
        }
    }

    @Override
    public final void run() {
        SKUDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // This check is done before the denomination is read below.
                if (activity.viewModel.hasMissingTemplateUri()) {
                    activity.selectFirstNonTemplate();
                }
                // get throws IndexOutOfBoundsException if denominationIndex is outside the sorted
                // list.
                Denomination denomination = (Denomination) activity.sku.getSortedDenominations().get(activity.denominationIndex);
                activity.getTracker().trackCheckoutStarted(activity.sku, denomination);
                int initialValue = PeltenorApplication.initialValue;
                // Logged-in users go to payment; others go to guest checkout with the same SKU,
                // theme, denomination and layer flag.
                if (((PeltenorApplication) activity.getApplicationContext()).session.isLoggedIn()) {
                    // The transition options are built but not passed on to startActivity.
                    if (activity.denominations.size() > 1) {
                        View priceView = activity.binding.denominationSelectedTextView;
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, priceView, priceView.getTransitionName()).toBundle();
                    } else {
                        View singlePriceView = activity.binding.denominationUniqueTextView;
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, singlePriceView, singlePriceView.getTransitionName()).toBundle();
                    }
                    // Boolean.TRUE.equals maps a null isLayerEnabled to false, so the order gets
                    // false instead of a NullPointerException from unboxing.
                    CheckoutOrder checkoutOrder = new CheckoutOrder(activity.sku, activity.viewModel.getThemeWithPromo(), denomination, null, null, null, null, Boolean.TRUE.equals(activity.sku.isLayerEnabled));
                    Intent intent = new Intent(activity, PaymentActivity.class);
                    intent.putExtra("extra_checkout_order", checkoutOrder);
                    // The String cast picks the putExtra(String, String) overload for the null
                    // draft order.
                    intent.putExtra("extra_draft_order", (String) null);
                    activity.startActivity(intent);
                } else {
                    ArrayList<Denomination> sortedDenominations = (ArrayList<Denomination>) activity.sku.getSortedDenominations();
                    SKU sku = activity.sku;
                    ThemeUiModel themeUiModel = activity.viewModel.getThemeWithPromo();
                    Denomination denomination2 = sortedDenominations.get(activity.denominationIndex);
                    boolean isLayerEnabled = Boolean.TRUE.equals(activity.sku.isLayerEnabled);
                    // Both values must be non-null here; Kotlin's check throws before the intent
                    // is built.
                    Intrinsics.checkNotNullParameter(sku, "sku");
                    Intrinsics.checkNotNullParameter(denomination2, "denomination");
                    Intent intent3 = new Intent(activity, GuestCheckoutActivity.class);
                    intent3.putExtra("INTENT_EXTRA_SKU", sku);
                    intent3.putExtra("INTENT_EXTRA_SKU_THEME", themeUiModel);
                    intent3.putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination2);
                    // The Serializable cast selects the matching putExtra overload for the null
                    // gift descriptor.
                    intent3.putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", (Serializable) null);
                    intent3.putExtra("INTENT_EXTRA_LAYER_BUY", isLayerEnabled);
                    // The same data is also sent bundled as a CheckoutOrder under checkout_extra.
                    intent3.putExtra("checkout_extra", new CheckoutOrder(sku, themeUiModel, denomination2, null, null, null, null, isLayerEnabled));
                    activity.startActivity(intent3);
                }
                break;
            default:
                // Every kind other than 0 opens personalisation with the same SKU, theme and
                // denomination, plus the view model's purchase instance id.
                if (activity.viewModel.hasMissingTemplateUri()) {
                    activity.selectFirstNonTemplate();
                }
                Denomination denomination3 = (Denomination) activity.sku.getSortedDenominations().get(activity.denominationIndex);
                SKU sku2 = activity.sku;
                ThemeUiModel selectedTheme = activity.viewModel.getThemeWithPromo();
                boolean isLayerEnabled2 = Boolean.TRUE.equals(activity.sku.isLayerEnabled);
                String purchaseInstanceId = activity.viewModel.getPurchaseInstanceId();
                Intrinsics.checkNotNullParameter(sku2, "sku");
                // A null purchase instance id throws here, so no activity is started.
                Intrinsics.checkNotNullParameter(purchaseInstanceId, "purchaseInstanceId");
                Intent intent4 = new Intent(activity, PersonalisationOptionActivity.class);
                intent4.putExtra("INTENT_EXTRA_SKU", sku2);
                intent4.putExtra("INTENT_EXTRA_SKU_THEME", selectedTheme);
                intent4.putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination3);
                intent4.putExtra("INTENT_EXTRA_LAYER_BUY", isLayerEnabled2);
                intent4.putExtra("INTENT_PURCHASE_INSTANCE_ID", purchaseInstanceId);
                activity.startActivity(intent4);
                break;
        }
    }
}
