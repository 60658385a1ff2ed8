package shared.ui.browser.catalog.listener;

import android.view.View;

import au.com.peltenor.model.SKUGroup;

/** Receives taps on the shop's SKU group cards, with the tapped card view for the transition. */
public interface BrowserItemClickListener {
    void onSkuGroupClick(SKUGroup group, View cardView);
}
