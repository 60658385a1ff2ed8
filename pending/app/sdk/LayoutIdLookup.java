/*
 * Fills a static map from layout tag strings to layout resource ids once, when the class loads.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {
    /**
     * Created with initial capacity 9, matching the nine tags supplied below.
     */
    public static final HashMap layoutIds = new HashMap(9);

    static {
        // Each putPair call passes two ids with their tag strings; together with the single direct
        // put below, nine tags are supplied.
        MapHelpers.putPair(R.layout.activity_received_gift, layoutIds, "layout/activity_received_gift_0", R.layout.alert_message,
                "layout/alert_message_0");
        MapHelpers.putPair(R.layout.fragment_browser, layoutIds, "layout/fragment_browser_0", R.layout.fragment_settings,
                "layout/fragment_settings_0");
        MapHelpers.putPair(R.layout.fragment_sign_in, layoutIds, "layout/fragment_sign_in_0", R.layout.fragment_swap_result,
                "layout/fragment_swap_result_0");
        MapHelpers.putPair(R.layout.guess_checkout_selected_sku, layoutIds, "layout/guess_checkout_selected_sku_0",
                R.layout.item_browser_sku, "layout/item_browser_sku_0");
        layoutIds.put("layout/item_content_card_compose_0", Integer.valueOf(R.layout.item_content_card_compose));
    }
}
