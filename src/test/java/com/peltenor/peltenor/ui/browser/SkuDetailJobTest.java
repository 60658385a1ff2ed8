package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import au.com.peltenor.ui.authenticator.ViewModelFactoryReset;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import app.sdk.AnalyticsContext;
import app.sdk.AnalyticsTracker3;
import kotlinx.serialization.json.JsonElementKt;

import java.math.BigDecimal;
import java.util.Currency;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The product page: it shows the SKU's amounts, the amount steps up and down within the SKU's
 * amounts, and buying the chosen amount for oneself leads to payment with that amount.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuDetailJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    private static Denomination amount(String value) {
        Denomination denomination = GiftFixtures.denomination();
        denomination.value = new BigDecimal(value);
        denomination.price = new BigDecimal(value);
        denomination.code = "AUD" + value;
        return denomination;
    }

    private static SKUDetailActivity open(SKU sku) {
        // The page's view model on this test's Application (see ViewModelFactoryReset).
        ViewModelFactoryReset.forgetEarlierApplication();
        sku.description = "A gift card for every occasion.";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKUDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_SKU", sku);
        return Robolectric.buildActivity(SKUDetailActivity.class, intent).setup().get();
    }

    private static String selected(SKUDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.denomination_selected_text_view)).getText().toString();
    }

    @Test
    public void showsTheAmountsAndBuysTheChosenOneWithinLimits() {
        SKU sku = GiftFixtures.sku();
        sku.uid = "sku-1";
        sku.denominations.clear();
        sku.denominations.add(amount("100"));
        sku.denominations.add(amount("25"));
        sku.denominations.add(amount("50"));
        SKUDetailActivity activity = open(sku);

        assertEquals("Peltenor Gift Card", ((TextView) activity.findViewById(R.id.card_title_textview)).getText().toString());
        // No stored default amount: the lowest one is chosen, and there is nothing lower.
        assertTrue(selected(activity).contains("25"));
        View minus = activity.findViewById(R.id.denomination_minus_button);
        View plus = activity.findViewById(R.id.denomination_plus_button);
        assertFalse(minus.isEnabled());

        plus.performClick();
        plus.performClick();
        assertTrue(selected(activity).contains("100"));
        assertFalse(plus.isEnabled());
        plus.performClick();
        assertTrue(selected(activity).contains("100"));
        minus.performClick();
        assertTrue(selected(activity).contains("50"));

        // Signed in, buying for oneself goes to payment with the chosen amount.
        PeltenorApplication.from(activity).session.setToken("token-1");
        activity.findViewById(R.id.buy_for_yourself_button).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.peltenor.peltenor.ui.buyingflow.PaymentActivity", next.getComponent().getClassName());
        CheckoutOrder order = (CheckoutOrder) next.getParcelableExtra("extra_checkout_order");
        assertEquals(new BigDecimal("50"), order.getDenomination().value);
    }

    @Test
    public void aSingleAmountShowsFixed() {
        SKU sku = GiftFixtures.sku();
        sku.uid = "sku-2";
        SKUDetailActivity activity = open(sku);

        TextView unique = activity.findViewById(R.id.denomination_unique_text_view);
        assertEquals(View.VISIBLE, unique.getVisibility());
        assertTrue(unique.getText().toString().contains("50"));
    }

    /**
     * A product opened by its link whose amounts the backend does not list lowest first: the amount
     * reported put in the cart is the one the page chooses, the one nearest the stored default.
     */
    @Test
    public void theAmountReportedAddedIsTheOneChosen() throws Exception {
        StubBackend.addSku("sku-mixed", "Mixed Amounts", "mixed-amounts", "50.00", "10.00", "25.00");
        try {
            ViewModelFactoryReset.forgetEarlierApplication();
            android.app.Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("GROUP_PELTENOR_CONFIG", 0).edit()
                    .putString("KEY_DEFAULT_DECIMAL_DENOMINATION", "25.00").commit();
            Intent intent = new Intent(app, SKUDetailActivity.class).putExtra("INTENT_EXTRA_SKU_SLUG", "mixed-amounts");
            SKUDetailActivity activity = Robolectric.buildActivity(SKUDetailActivity.class, intent).setup().get();
            for (int i = 0; i < 200 && activity.sku == null; i++) {
                Thread.sleep(25);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue(selected(activity).contains("25"));

            AnalyticsContext sent = ((AnalyticsTracker3) PeltenorApplication.from(activity.viewModel.getApplication())
                    .defaultTracker.peltenorAnalytics).client.context;
            int added = sent.getEvents().lastIndexOf("Product Added");
            assertTrue(String.valueOf(sent.getEvents()), added >= 0);
            assertEquals("25.0", JsonElementKt.getJsonPrimitive(sent.getSentProperties().get(added).get("denomination_amount")).getContent());
        } finally {
            StubBackend.reset();
        }
    }
}
