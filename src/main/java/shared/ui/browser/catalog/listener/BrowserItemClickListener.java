package shared.ui.browser.catalog.listener;

import android.view.View;
import android.widget.ImageView;

import com.peltenor.flowcore.common.model.SKU;

import au.com.peltenor.model.SKUGroup;

/** Receives taps on the shop's SKU cards and SKU group cards, with the tapped view for the transition. */
public interface BrowserItemClickListener {
    /**
     * The image view is handed over so the opened SKU screen can run its shared-element transition
     * from it.
     */
    void onSkuClick(SKU sku, ImageView imageView);

    /**
     * A group tap passes the whole card view, not an image, as the transition's view.
     */
    void onSkuGroupClick(SKUGroup group, View cardView);
}
