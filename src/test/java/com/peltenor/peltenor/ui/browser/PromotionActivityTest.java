package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        StubBackend.reset();
    }

    /** From the launcher: the shop tab's A-Z list, the product of this name tapped, and its page. */
    static SKUDetailActivity openProduct(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        BrowserFragment shop = (BrowserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int i = 0; i < 200 && shop.inventory == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the catalogue did not load", shop.inventory);
        shop.tabLayout.getTabAt(shop.tabLayout.getTabCount() - 1).select();
        RecyclerView list = shop.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.browser_cards_card_merchant)).getText().toString())) card.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull("no product page opened for " + name, page);
        return Robolectric.buildActivity(SKUDetailActivity.class, page).setup().get();
    }

    /** The promotion screen that the product's page opened over itself. */
    private static PromotionActivity promotionOver(SKUDetailActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(page).getNextStartedActivity();
        assertNotNull("the product page showed no promotion", shown);
        assertEquals(PromotionActivity.class.getName(), shown.getComponent().getClassName());
        return Robolectric.buildActivity(PromotionActivity.class, shown).setup().get();
    }

    @Test
    public void aProductWithAPromotionShowsItsTextAndTerms() throws Exception {
        PromotionActivity promotion = promotionOver(openProduct("Book Nook"));
        assertEquals("Bonus $10 card with every $50 Book Nook card",
                ((TextView) promotion.findViewById(R.id.promotion_text_view)).getText().toString());
        assertEquals("Ends 30 June. One bonus card per order.",
                ((TextView) promotion.findViewById(R.id.promotion_terms_text_view)).getText().toString());
        promotion.findViewById(R.id.promotion_close_button).performClick();
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void aPromotionWithoutTextClosesAtOnce() throws Exception {
        StubBackend.addSkuPromotion("sku-coffee", "", "");
        PromotionActivity promotion = promotionOver(openProduct("Coffee House"));
        assertTrue(promotion.isFinishing());
    }
}
