package com.peltenor.peltenor.ui.guestCheckout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GuestInformation;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.stub.backend.StubBackend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

import au.com.peltenor.ui.guestCheckout.GuestInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: buy a chosen card without an account. Guest checkout opens for the SKU (its card and the
 * guest / sign-in tabs); the guest form refuses a malformed e-mail, and valid details go on to
 * payment with the guest on the order.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestCheckoutTest {
    /**
     * Runs once for the class. An IllegalStateException from start is swallowed, so the tests go
     * on against whatever backend already holds the port; any other failure still stops the class.
     */
    @BeforeClass
    public static void startBackend() {
        try {
            StubBackend.start();
        } catch (IllegalStateException portTaken) {
            // Another test run on this machine holds the port with the same stand-in backend.
        }
    }

    @Test
    public void guestCheckoutOpensForTheSkuAndItsFormRefusesABadEmail() {
        // Runs main-looper work queued before the activity exists, so it can't run in the middle
        // of the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // As the product page starts it for a signed-out buyer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestCheckoutActivity.class)
                .putExtra("checkout_extra", order());
        GuestCheckoutActivity activity = Robolectric.buildActivity(GuestCheckoutActivity.class, intent).setup().get();
        // Idling after setup lets the tabs and their pager pages attach before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_1_title),
                String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(activity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_2_title),
                String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(activity.getString(R.string.e_gift_card, "Coffee House"),
                ((TextView) activity.findViewById(R.id.selected_sku_title_text_view)).getText().toString());

        // The guest form is the first page's fragment, found by the tag "f0"; if the pager's item
        // ids or tags change, this returns null and the next assertion fails.
        GuestInfoFragment form = (GuestInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(form);
        form.name.setText("Ann");
        form.lastName.setText("Lee");
        form.emailEditText.setText("ann-at-example");
        form.getView().findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("a malformed e-mail is refused with a reason", form.emailEditText.getError());
        // The view model's next step must stay null, so the refusal happens in the form before the
        // view model is told to move on.
        assertNull(activity.getViewModel().nextStep.getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only the e-mail changes; the name fields still hold "Ann" and "Lee" from the refused
        // attempt.
        form.emailEditText.setText("ann@example.com");
        form.getView().findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The order arrives under "checkout_extra" and goes on under "extra_checkout_order"; each
        // key has to match what its activity reads.
        CheckoutOrder sent = next.getParcelableExtra("extra_checkout_order");
        assertEquals("sku-coffee", sent.getSku().uid);
        // The order has no getter for its guest; its data-class string names it.
        assertTrue(sent.toString().contains("guestDetails=" + new GuestInformation("ann@example.com", "Ann", "Lee")));
    }

    /**
     * Only the SKU, its single theme and a 50.00 AUD denomination (value and price equal) are set.
     * The other constructor arguments are null or false.
     */
    private static CheckoutOrder order() {
        SKUTheme theme = new SKUTheme();
        theme.uid = "sku-coffee-theme";
        theme.code = "classic";
        SKU sku = new SKU();
        sku.uid = "sku-coffee";
        sku.name = "Coffee House";
        sku.themes = new ArrayList<>();
        sku.themes.add(theme);
        Denomination denomination = new Denomination();
        denomination.value = new BigDecimal("50.00");
        denomination.price = new BigDecimal("50.00");
        denomination.valueCurrency = Currency.getInstance("AUD");
        denomination.priceCurrency = Currency.getInstance("AUD");
        // The theme UI model comes from the same theme object, so the order carries the SKU's only
        // theme.
        return new CheckoutOrder(sku, ThemeUiModelKt.toThemeUiModel(theme), denomination, null, null, null, null, false);
    }
}
