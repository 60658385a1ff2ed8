/*
 * Shows the purchase catalogue screen and opens a product's detail screen. On resume it logs the
 * "browser_main" screen view. reloadData fetches the inventory through PeltenorApiClient and
 * passes the wrapped result to onInventoryLoaded. onBrowserReady turns a card into a SKU and
 * starts SKUDetailActivity with a shared-element transition.
 */
package com.peltenor.peltenor.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.inventory.model.Mapper;
import com.peltenor.peltenor.model.Inventory;

import app.base.core.analytics.AnalyticsTracker;
import app.sdk.ApiCallType;
import app.sdk.BaseInjectedFragment;
import app.sdk.BrazeCardUiModel;
import app.sdk.ConfigUseCase;
import app.sdk.PeltenorApiClient;
import app.shared.core.data.CustomerResult;

public class BrowserForPurchaseFragment extends BaseInjectedFragment {

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "browser_main");
    }

    /**
     * Uses the card view's transition name as the shared-element name, so the detail screen's
     * matching view must carry the same name for the animation to link them. The SKU goes in the
     * "INTENT_EXTRA_SKU" extra, which GiftScheduledDeliveryActivity also reads under that key.
     */
    @Override
    public final void onBrowserReady(BrazeCardUiModel card, View cardView) {
        String sharedId = cardView.getTransitionName();
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), cardView, sharedId).toBundle();
        SKU sku = Mapper.INSTANCE.toSku(card.skuDto);
        Intent intent = new Intent(requireContext(), SKUDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_SKU", sku);
        startActivity(intent, bundle);
    }

    /** Loads the region's catalogue from the backend; the answer (or its failure) goes to onInventoryLoaded. */
    @Override
    public void reloadData() {
        PeltenorApiClient api = PeltenorApiClient.from(requireContext());
        ApiCallType type = ApiCallType.CALL_GET_INVENTORY;
        api.enqueue(type, api.service.inventory(), new ConfigUseCase(type, result -> {
            // The callback can arrive after the fragment's view is gone; in that case the result
            // is dropped rather than touching a missing view.
            if (getView() == null) return;
            com.peltenor.flowcore.common.model.Inventory body = (com.peltenor.flowcore.common.model.Inventory) result.body;
            // A null body still produces a CustomerResult, with a null inventory, so
            // onInventoryLoaded also sees failed calls.
            onInventoryLoaded(new CustomerResult<>(result, body != null ? Inventory.create(body.skus) : null));
        }));
    }
}
