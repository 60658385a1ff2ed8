package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.BuyingSteps;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;
import com.peltenor.stub.backend.StubBackend;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.guestCheckout.GuestCheckoutResultSuccessfulActivity;
import au.com.peltenor.ui.guestCheckout.GuestInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a signed-out buyer checks out as a guest. From the launcher's shop, Buy on a product opens
 * guest checkout; the guest's details go to payment, whose draft order is the guest's on the guest
 * endpoint; once paid (the test marks it paid) the guest success screen shows the order number and
 * the guest's details for signing up.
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
        // The backend's last order is the guest order that paidGuestOrder created.
        assertEquals(StubBackend.lastOrderNumber(), success.orderNumber.getText().toString());
        assertEquals("gus@example.com", success.guestEmail.getText().toString());
        assertEquals("Gus", success.guestFirstName.getText().toString());
        // The progress bar is hidden once the success screen has its data.
        assertEquals(View.GONE, success.progressBar.getVisibility());
    }

    /** Job: the guest turns the checkout's details into an account, is signed in and goes on to the shop. */
    @Test
    public void theGuestSignsUpFromTheSuccessScreen() throws Exception {
        GuestCheckoutResultSuccessfulActivity success = paidGuestOrder();
        success.passwordEditText.setText("password123");
        success.mobileEditText.setText("412345678");
        // Terms are accepted here; the next test shows that sign-up is refused without them.
        success.termsSwitch.setChecked(true);
        success.signUpButton.performClick();
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // Waits up to 100 × 50 ms = 5 s for sign-up to start the next screen, idling the main
        // looper on each pass.
        for (int i = 0; i < 100 && shadowOf(success).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A stored access token shows that the sign-up signed the guest in.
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
        // Idles so the click's handling, which sets the terms error, has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(success.termsSwitch.getError());
        // No token was stored, so the guest was not signed up.
        assertNull(((PeltenorApplication) RuntimeEnvironment.getApplication()).privacyState.getAccessToken());
    }

    /** With guest checkout switched off in the backend's config, a signed-out buyer's Buy asks to sign in first. */
    @Test
    public void withGuestCheckoutOffASignedOutBuyerIsAskedToSignIn() throws Exception {
        // The setting is put back in finally even if the test fails, because the other tests
        // expect guest checkout on.
        StubBackend.setConfig("feature_guest_checkout", false);
        try {
            SKUDetailActivity page = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
            page.findViewById(R.id.buy_for_yourself_button).performClick();
            BuyingSteps.next(page, AuthenticatorActivity.class);
        } finally {
            StubBackend.setConfig("feature_guest_checkout", true);
        }
    }

    private static GuestCheckoutResultSuccessfulActivity paidGuestOrder() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // The buyer must be signed out, or Buy would skip guest checkout and go straight to
        // payment.
        assertNull("signed out", app.session.getAccessToken());
        SKUDetailActivity page = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
        page.findViewById(R.id.buy_for_yourself_button).performClick();
        GuestCheckoutActivity guestCheckout = BuyingSteps.next(page, GuestCheckoutActivity.class);
        GuestInfoFragment form = (GuestInfoFragment) guestCheckout.getSupportFragmentManager().findFragmentByTag("f0");
        form.name.setText("Gus");
        form.lastName.setText("Guest");
        form.emailEditText.setText("gus@example.com");
        form.getView().findViewById(R.id.continue_button).performClick();

        PaymentActivity payment = BuyingSteps.next(guestCheckout, PaymentActivity.class);
        // Waits up to 5 s for the backend to accept the guest's draft order and for the checkout
        // to show it.
        for (int i = 0; i < 100 && payment.viewModel().state.getValue().getModel() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the guest's draft order was refused", payment.viewModel().state.getValue().getModel());
        // Read only after the draft exists, so this is the guest's order.
        String orderNumber = StubBackend.lastOrderNumber();
        assertEquals("gus@example.com", StubBackend.orderGuestEmail(orderNumber));
        // The order is marked paid before paying; otherwise the payment ends in failure, as in
        // PaymentCheckoutTest.
        StubBackend.markPaid(orderNumber);
        PaymentCheckoutTest.pay(payment.viewModel());
        PaymentCheckoutTest.awaitResult(payment.viewModel());
        GuestCheckoutResultSuccessfulActivity success = BuyingSteps.next(payment, GuestCheckoutResultSuccessfulActivity.class);
        // Idles so the success screen's queued start-up work runs before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return success;
    }
}
