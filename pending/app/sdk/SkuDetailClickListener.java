package app.sdk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/**
 * A Runnable that starts checkout from the SKU detail screen. Kind 0 goes to payment or guest
 * checkout depending on login. Any other kind goes to personalisation.
 */
public final class SkuDetailClickListener implements Runnable {
    public final int kind;
    public final SKUDetailActivity activity;

    public SkuDetailClickListener(SKUDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SKUDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // A pending theme is applied first, so selectedTheme() below returns the latest
                // choice.
                if (activity.themeState.hasPendingTheme()) {
                    activity.applyPendingTheme();
                }
                // selectedIndex indexes the sorted denominations. An index out of range throws
                // before any tracking or navigation happens.
                Denomination denomination = activity.sku.getSortedDenominations().get(activity.selectedIndex);
                activity.getTracker().trackCheckoutStarted(activity.sku, denomination);
                // This value is read but not used in this branch.
                int initialValue = PeltenorApplication.initialValue;
                if (((PeltenorApplication) activity.getApplicationContext()).session.isLoggedIn()) {
                    // The transition options are built but not passed on to startActivity.
                    if (activity.themes.size() > 1) {
                        View priceView = (TextView) activity.binding.priceView;
                        TransitionOptions.sharedElement(activity, priceView, priceView.getTransitionName()).toBundle();
                    } else {
                        View singlePriceView = (TextView) activity.binding.singlePriceView;
                        TransitionOptions.sharedElement(activity, singlePriceView, singlePriceView.getTransitionName()).toBundle();
                    }
                    CheckoutOrder checkoutOrder = new CheckoutOrder(activity.sku, activity.themeState.selectedTheme(), denomination, null, null, null, null, activity.sku.isLayerEnabled);
                    Intent intent = new Intent(activity, PaymentActivity.class);
                    intent.putExtra("extra_checkout_order", checkoutOrder);
                    intent.putExtra("extra_draft_order", (String) null);
                    activity.startActivity(intent);
                } else {
                    ArrayList<Denomination> sortedDenominations = activity.sku.getSortedDenominations();
                    SKU sku = activity.sku;
                    ThemeUiModel themeUiModel = activity.themeState.selectedTheme();
                    Denomination denomination2 = sortedDenominations.get(activity.selectedIndex);
                    boolean isLayerEnabled = activity.sku.isLayerEnabled;
                    KotlinChecks.checkNotNull(sku, "sku");
                    KotlinChecks.checkNotNull(denomination2, "denomination");
                    Intent intent3 = new Intent(activity, GuestCheckoutActivity.class);
                    intent3.putExtra("INTENT_EXTRA_SKU", sku);
                    intent3.putExtra("INTENT_EXTRA_SKU_THEME", themeUiModel);
                    intent3.putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination2);
                    intent3.putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", (Serializable) null);
                    intent3.putExtra("INTENT_EXTRA_LAYER_BUY", isLayerEnabled);
                    // Guest checkout receives the order pieces both separately and bundled as a
                    // CheckoutOrder under "checkout_extra".
                    intent3.putExtra("checkout_extra", new CheckoutOrder(sku, themeUiModel, denomination2, null, null, null, null, isLayerEnabled));
                    activity.startActivity(intent3);
                }
                break;
            default:
                if (activity.themeState.hasPendingTheme()) {
                    activity.applyPendingTheme();
                }
                Denomination denomination3 = activity.sku.getSortedDenominations().get(activity.selectedIndex);
                SKU sku2 = activity.sku;
                ThemeUiModel selectedTheme = activity.themeState.selectedTheme();
                boolean isLayerEnabled2 = activity.sku.isLayerEnabled;
                // The purchase instance id is fetched fresh from the provider each run. A null id
                // fails the check below before the intent is built.
                String purchaseInstanceId = ((PurchaseInstanceStore) (PurchaseInstanceSource) activity.purchaseInstanceProvider.get()).getPurchaseInstanceId();
                KotlinChecks.checkNotNull(sku2, "sku");
                KotlinChecks.checkNotNull(purchaseInstanceId, "purchaseInstanceId");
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
