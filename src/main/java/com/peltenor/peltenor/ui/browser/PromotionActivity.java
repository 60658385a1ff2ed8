package com.peltenor.peltenor.ui.browser;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltenor.flowcore.common.model.Promotion;
import com.peltenor.peltenor.R;

import app.sdk.BaseActivity;

/**
 * Shows one of a SKU's promotions over its product page: the promotion text and its terms, with a
 * close button that goes back to the product. Written from its callers: SKUDetailActivity starts it
 * with INTENT_EXTRA_PROMOTION and INTENT_EXTRA_SKU, and the close click calls onBackPressed.
 */
public class PromotionActivity extends BaseActivity {
    public static final String INTENT_EXTRA_PROMOTION = "INTENT_EXTRA_PROMOTION";
    public static final String INTENT_EXTRA_SKU = "INTENT_EXTRA_SKU";

    public Promotion promotion;

    @Override
    public int contentViewLayout() {
        return R.layout.activity_promotion;
    }

    @Override
    public int activityTitleResource() {
        // 0: no title resource for this screen.
        return 0;
    }

    @Override
    public String trackerScreenName() {
        return "sku_promotion";
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        // The extra must be a Promotion; any other Serializable under this key throws
        // ClassCastException.
        promotion = (Promotion) getIntent().getSerializableExtra(INTENT_EXTRA_PROMOTION);
        // Nothing to show without a promotion or its text.
        if (promotion == null || promotion.promo_text == null || promotion.promo_text.isEmpty()) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.promotion_text_view)).setText(promotion.promo_text);
        TextView terms = findViewById(R.id.promotion_terms_text_view);
        // Null or empty terms hide their row rather than leave a blank line.
        if (promotion.terms == null || promotion.terms.isEmpty()) {
            terms.setVisibility(View.GONE);
        } else {
            terms.setText(promotion.terms);
        }
        // Close acts as Back, returning to the product page that started this screen.
        findViewById(R.id.promotion_close_button).setOnClickListener(v -> onBackPressed());
    }
}
