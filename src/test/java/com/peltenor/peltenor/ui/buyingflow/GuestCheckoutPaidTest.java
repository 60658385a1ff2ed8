package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GuestInformation;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import au.com.peltenor.ui.guestCheckout.GuestCheckoutResultSuccessfulActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the end of a guest checkout. The guest's paid order (the test marks it paid) opens the
 * guest success screen with the order number and the guest's details for signing up.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestCheckoutPaidTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPaidGuestOrderShowsTheGuestSuccessScreen() throws Exception {
        GuestCheckoutResultSuccessfulActivity success = paidGuestOrder();
        assertEquals(StubBackend.lastOrderNumber(), success.orderNumber.getText().toString());
        assertEquals("gus@example.com", success.guestEmail.getText().toString());
        assertEquals("Gus", success.guestFirstName.getText().toString());
        assertEquals(View.GONE, success.progressBar.getVisibility());
    }

    /** Job: the guest turns the checkout's details into an account, is signed in and goes on to the shop. */
    @Test
    public void theGuestSignsUpFromTheSuccessScreen() throws Exception {
        GuestCheckoutResultSuccessfulActivity success = paidGuestOrder();
        success.passwordEditText.setText("password123");
        success.mobileEditText.setText("412345678");
        success.termsSwitch.setChecked(true);
        success.signUpButton.performClick();
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && shadowOf(success).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(app.privacyState.getAccessToken());
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signing up on the success screen needs the terms accepted: without them nothing is sent. */
    @Test
    public void signingUpWithoutTheTermsIsRefused() throws Exception {
        GuestCheckoutResultSuccessfulActivity success = paidGuestOrder();
        success.passwordEditText.setText("password123");
        success.mobileEditText.setText("412345678");
        success.signUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(success.termsSwitch.getError());
        assertNull(((PeltenorApplication) RuntimeEnvironment.getApplication()).privacyState.getAccessToken());
    }

    private static GuestCheckoutResultSuccessfulActivity paidGuestOrder() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        CheckoutOrder plain = PaymentCheckoutTest.order();
        CheckoutOrder order = new CheckoutOrder(plain.getSku(), plain.getThemeUiModel(), plain.getDenomination(), null, null,
                new GuestInformation("gus@example.com", "Gus", "Guest"), null, false);
        Intent intent = new Intent(app, PaymentActivity.class)
                .putExtra("extra_checkout_order", order)
                .putExtra("extra_draft_order", PaymentCheckoutTest.draftOrderJson());
        StubBackend.markPaid(StubBackend.lastOrderNumber());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentCheckoutTest.pay(payment.viewModel());
        PaymentCheckoutTest.awaitResult(payment.viewModel());
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuestCheckoutResultSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        GuestCheckoutResultSuccessfulActivity success = Robolectric.buildActivity(GuestCheckoutResultSuccessfulActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return success;
    }
}
