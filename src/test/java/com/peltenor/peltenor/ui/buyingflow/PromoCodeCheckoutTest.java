package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.BuyingSteps;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;
import com.peltenor.stub.backend.StubBackend;

import java.math.BigDecimal;

import app.sdk.CheckoutUiModel;
import app.sdk.CheckoutViewModel;
import app.sdk.LoadStatus;
import app.sdk.PaymentResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a promo code at checkout. From the launcher a signed-in buyer buys a product for themselves;
 * on the checkout an unknown code is refused and the price stays, a valid one re-prices the order,
 * and the paid order ends in the purchase result.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeCheckoutTest {
    @BeforeClass
    public static void startBackend() {
        // Started once for the class; every test signs in its own new customer.
        StubBackend.start();
    }

    @Test
    public void anUnknownCodeIsRefusedAndAValidOneRepricesTheOrder() throws Exception {
        MainActivity main = BuyingSteps.launcher();
        PeltenorApplication.from(main).session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        SKUDetailActivity product = BuyingSteps.openProduct(main, "Coffee House");
        product.binding.buyForYourselfButton.performClick();
        PaymentActivity checkout = BuyingSteps.next(product, PaymentActivity.class);
        CheckoutViewModel viewModel = checkout.viewModel();
        // The draft order is priced off the main thread; this polls for up to 200 × 25 ms = 5 s.
        for (int i = 0; i < 200 && viewModel.state.getValue().getModel() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The price comes from the model, not a constant. toPlainString keeps the text like "AUD
        // 50" rather than "AUD 5E+1".
        BigDecimal price = viewModel.state.getValue().getModel().totalPrice;
        assertTrue(BuyingSteps.shows(checkout, "AUD " + price.toPlainString()));
        assertTrue(BuyingSteps.shows(checkout, "Apply"));

        applyPromo(checkout, "NOSUCHCODE");
        assertTrue(BuyingSteps.shows(checkout, "This promo code is not valid."));
        // A refused code must leave the price shown before it unchanged.
        assertTrue(BuyingSteps.shows(checkout, "AUD " + price.toPlainString()));

        applyPromo(checkout, "WELCOME10");
        CheckoutUiModel priced = viewModel.state.getValue().getModel();
        // compareTo ignores scale: 50 × 0.9 gives 45.0, which equals 45.00 by compareTo but not by
        // equals.
        assertEquals(0, price.multiply(new BigDecimal("0.9")).compareTo(priced.totalPrice));
        assertTrue(BuyingSteps.shows(checkout, "AUD " + priced.totalPrice.toPlainString()));

        // Marked paid before paying, so the payment ends as PURCHASED.
        StubBackend.markPaid(viewModel.getCurrentDraftOrder().getOrderNumber());
        PaymentCheckoutTest.pay(viewModel);
        PaymentCheckoutTest.awaitResult(viewModel);
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PaymentResult.PURCHASED, next.getSerializableExtra("INTENT_EXTRA_RESULT"));
    }

    /** Types the code and applies it; returns once the backend has answered (its call runs off the main thread). */
    private static void applyPromo(PaymentActivity checkout, String code) throws InterruptedException {
        BuyingSteps.type(checkout, "checkout_promo_code", code);
        BuyingSteps.click(checkout, "checkout_apply_promo");
        // Waits up to 5 s while the promo call is loading, idling the main looper so its answer is
        // delivered.
        for (int i = 0; i < 200 && checkout.viewModel().state.getValue().getPromoLoading() == LoadStatus.LOADING; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
