package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.stub.backend.StubBackend;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.sdk.ApplyPromoEvent;
import app.sdk.CheckoutState;
import app.sdk.CheckoutViewModel;
import app.sdk.LoadStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a promo code at checkout. A valid code prices the draft order; an unknown one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeCheckoutTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aValidCodePricesTheOrder() throws Exception {
        CheckoutViewModel viewModel = openCheckout();
        CheckoutState priced = applyPromo(viewModel, "WELCOME10");
        assertNull(priced.getError());
        assertEquals(0, new BigDecimal("45.00").compareTo(priced.getModel().totalPrice));
    }

    @Test
    public void anUnknownCodeIsRefusedAndThePriceStays() throws Exception {
        CheckoutViewModel viewModel = openCheckout();
        CheckoutState refused = applyPromo(viewModel, "NOSUCHCODE");
        assertNotNull(refused.getError());
        assertEquals(0, new BigDecimal("50.00").compareTo(refused.getModel().totalPrice));
    }

    private static CheckoutViewModel openCheckout() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> extras = new HashMap<>();
        extras.put("extra_checkout_order", PaymentCheckoutTest.order());
        extras.put("extra_draft_order", PaymentCheckoutTest.draftOrderJson());
        CheckoutViewModel viewModel = new CheckoutViewModel(app, new SavedStateHandle(extras));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    /** The state once the backend has answered the promo request (its call runs off the main thread). */
    private static CheckoutState applyPromo(CheckoutViewModel viewModel, String code) throws InterruptedException {
        viewModel.sendEvent(new ApplyPromoEvent(code));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && viewModel.state.getValue().getPromoLoading() != LoadStatus.IDLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.state.getValue();
    }
}
