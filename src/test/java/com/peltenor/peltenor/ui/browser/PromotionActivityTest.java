package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a product's promotion. Opening a product of the shop tab that has one shows the promotion's
 * text and terms over its page; a promotion without text is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @After
    public void restoreCatalogue() {
        // addSkuPromotion changes the stub catalogue for the whole class. Resetting after each
        // test keeps the other test on the original data.
        StubBackend.reset();
    }

    /** From the launcher: the shop tab's A-Z list, and the page of the product of this name tapped there. */
    static SKUDetailActivity openProduct(String name) {
        MainActivity main = BuyingSteps.launcher();
        TabLayout tabs = main.findViewById(R.id.browser_cards_tablayout);
        // The A-Z list is the last tab, so it is selected by count.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        return BuyingSteps.openProduct(main, name);
    }

    @Test
    public void aProductWithAPromotionShowsItsTextAndTerms() {
        PromotionActivity promotion = BuyingSteps.next(openProduct("Book Nook"), PromotionActivity.class);
        assertEquals("Bonus $10 card with every $50 Book Nook card",
                ((TextView) promotion.findViewById(R.id.promotion_text_view)).getText().toString());
        assertEquals("Ends 30 June. One bonus card per order.",
                ((TextView) promotion.findViewById(R.id.promotion_terms_text_view)).getText().toString());
        promotion.findViewById(R.id.promotion_close_button).performClick();
        // Close finishes the promotion, leaving the product page underneath.
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void aPromotionWithoutTextClosesAtOnce() {
        // Empty text and terms: the promotion screen still opens, but finishes itself at once.
        StubBackend.addSkuPromotion("sku-coffee", "", "");
        PromotionActivity promotion = BuyingSteps.next(openProduct("Coffee House"), PromotionActivity.class);
        assertTrue(promotion.isFinishing());
    }
}
