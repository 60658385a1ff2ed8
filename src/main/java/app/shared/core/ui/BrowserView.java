package app.shared.core.ui;

import android.view.View;

import au.com.peltenor.model.SKUGroup;

import app.sdk.BrazeCardUiModel;

/** The shop tab: told when a SKU group card is tapped and when a content card offers a SKU to open. */
public interface BrowserView {
    /**
     * view is the tapped group card's view, as the adapter passes it on.
     */
    void onSkuGroupCardClick(SKUGroup skuGroup, View view);

    void onBrowserReady(BrazeCardUiModel card, View cardView);
}
