/*
 * Opens a details view for a SKU when the attached view is clicked. The action number fixed at
 * construction picks the content. Action 0 shows the SKU's description under a title built from
 * its name, and every other value shows the merchant's terms under a fixed heading. Both paths
 * pass a title and body to SkuDetailsFragment.showDetails.
 */
package app.sdk;

import android.view.View;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.R;

public final class SkuClickListener implements View.OnClickListener {
    public final int action;
    public final SkuDetailsFragment fragment;
    public final SKU sku;

    public SkuClickListener(SkuDetailsFragment fragment, SKU sku, int action) {
        this.action = action;
        this.fragment = fragment;
        this.sku = sku;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Object[] objArr = new Object[1];
                SKU sku = this.sku;
                // The name fills the single format argument of the read-more title string.
                objArr[0] = sku.name;
                SkuDetailsFragment detailsFragment = this.fragment;
                String string = detailsFragment.getString(R.string.classic_android_buying_flow_sku_read_more_title, objArr);
                hH0.x(string, "getString(...)");
                String description = sku.description;
                hH0.x(description, "description");
                detailsFragment.showDetails(string, description);
                break;
            // Any action other than 0, not just 1, ends up here.
            default:
                SkuDetailsFragment termsFragment = this.fragment;
                String string2 = termsFragment.getString(R.string.card_detail_terms_and_conditions);
                hH0.x(string2, "getString(...)");
                // A null merchant throws NullPointerException at this read.
                String terms = this.sku.merchant.terms;
                hH0.x(terms, "terms");
                termsFragment.showDetails(string2, terms);
                break;
        }
    }
}
