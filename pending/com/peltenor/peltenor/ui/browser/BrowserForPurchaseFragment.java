package com.peltenor.peltenor.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.inventory.model.Mapper;

import app.sdk.BaseInjectedFragment;
import app.sdk.BrazeCardUiModel;
import app.sdk.ScreenLogger;
import app.sdk.SharedElementTransition;

public class BrowserForPurchaseFragment extends BaseInjectedFragment {

    @Override
    public final void onResume() {
        super.onResume();
        ScreenLogger.logScreen(this, "browser_main");
    }

    @Override
    public final void onBrowserReady(BrazeCardUiModel card, View cardView) {
        // The card view's transition name serves as the shared element id, so the detail screen
        // must give its target view the same name or the transition has nothing to match.
        String sharedId = cardView.getTransitionName();
        Bundle bundle = SharedElementTransition.create(requireActivity(), cardView, sharedId).toBundle();
        SKU sku = Mapper.INSTANCE.toSku(card.skuDto);
        Intent intent = new Intent(requireContext(), SKUDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_SKU", sku);
        startActivity(intent, bundle);
    }
}
