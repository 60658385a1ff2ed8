package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.ui.account.MyAccountViewModel;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The "My account" screen shows the signed-in customer's names and e-mail from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Before
    public void reset() {
        StubBackend.reset();
    }

    @Test
    public void myAccountShowsTheSignedInCustomer() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ria", "Poh", "ria@example.com", "password123"));
        shadowOf(Looper.getMainLooper()).idle();

        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ria", ((TextView) activity.findViewById(R.id.first_name_text_view)).getText().toString());
        assertEquals("Poh", ((TextView) activity.findViewById(R.id.last_name_text_view)).getText().toString());
        String email = ((TextView) activity.findViewById(R.id.current_email_text_view)).getText().toString();
        assertTrue(email, email.contains("ria@example.com"));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    private static MyAccountActivity openMyAccount() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ria", "Poh", "ria@example.com", "password123"));
        shadowOf(Looper.getMainLooper()).idle();
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savingTheNamesUpdatesTheCustomerAndAnEmptyNameIsRefused() throws Exception {
        MyAccountActivity activity = openMyAccount();
        EditText firstName = activity.findViewById(R.id.first_name_text_view);

        firstName.setText("");
        activity.findViewById(R.id.update_details_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstName.getError() != null);
        assertEquals(0, StubBackend.requestCount("PUT customer"));

        firstName.setText("Rhea");
        ((EditText) activity.findViewById(R.id.last_name_text_view)).setText("Poh-Lim");
        activity.findViewById(R.id.update_details_button).performClick();
        String saved = activity.getString(R.string.my_account_successful_update);
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(null, firstName.getError());
        assertEquals("Rhea", activity.contentLayout.currentCustomer().firstName);
        assertEquals("Poh-Lim", activity.contentLayout.currentCustomer().lastName);
    }

    @Test
    public void changingTheEmailIsSentAndAnEmptyPhoneIsRefused() throws Exception {
        MyAccountActivity activity = openMyAccount();

        activity.findViewById(R.id.change_email_address_text_view).performClick();
        String sent = activity.getString(R.string.my_account_successful_update);
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        assertEquals(1, StubBackend.requestCount("POST change-email-address"));

        // This customer signed up without a phone number: the backend refuses the empty one.
        activity.findViewById(R.id.change_phone_number_text_view).performClick();
        waitFor(() -> !sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Enter a valid phone number.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedCardIsListedOpenedAndDeleted() throws Exception {
        StubBackend.addSavedCard("ria@example.com", "visa", "4242", 4, 2030);
        MyAccountActivity activity = openMyAccount();
        MyAccountViewModel model = new ViewModelProvider(activity).get(MyAccountViewModel.class);
        waitFor(() -> model.getCards().getValue() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.saved_cards).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.saved_cards)).getText().length() > 0);

        activity.findViewById(R.id.saved_cards).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("visa 4242", ((TextView) list.getChildAt(0).findViewById(R.id.card_detail)).getText().toString());
        // The card's row is its own height, not the whole list's, and can be tapped.
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() > 0 && row.getHeight() < list.getRootView().getHeight() / 2 && row.isClickable());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("**** **** **** 4242", ((TextView) activity.findViewById(R.id.card_number)).getText().toString());
        assertEquals("04/30", ((EditText) activity.findViewById(R.id.expiry)).getText().toString());

        activity.findViewById(R.id.remove_card_text_view).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> model.getCards().getValue().isEmpty() && activity.findViewById(R.id.no_saved_card_text) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_saved_card_text).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.no_saved_card_text)).getText().length() > 0);
        assertTrue(model.getCards().getValue().isEmpty());
    }

    /** A name update the backend refuses gives the update button back, so the customer can try again. */
    @Test
    public void aRefusedNameUpdateGivesTheButtonBack() throws Exception {
        MyAccountActivity activity = openMyAccount();
        // The session ends at the backend before the update goes out.
        StubBackend.reset();
        ((EditText) activity.findViewById(R.id.first_name_text_view)).setText("Rhea");
        View update = activity.findViewById(R.id.update_details_button);

        update.performClick();
        waitFor(() -> StubBackend.requestCount("PUT customer") == 1 && update.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, update.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.update_details_progress_bar).getVisibility());
    }

    /** The saved card's edit page, opened from the account's saved cards. */
    private static MyAccountActivity openSavedCard() throws Exception {
        StubBackend.addSavedCard("ria@example.com", "visa", "4242", 4, 2030);
        MyAccountActivity activity = openMyAccount();
        MyAccountViewModel model = new ViewModelProvider(activity).get(MyAccountViewModel.class);
        waitFor(() -> model.getCards().getValue() != null);
        activity.findViewById(R.id.saved_cards).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The slash put in after the month can be deleted to correct the month. */
    @Test
    public void theExpirySlashCanBeDeleted() throws Exception {
        MyAccountActivity activity = openSavedCard();
        EditText expiry = activity.findViewById(R.id.expiry);
        expiry.setText("");
        expiry.getText().append("1");
        expiry.getText().append("2");
        assertEquals("12/", expiry.getText().toString());

        expiry.getText().delete(2, 3);

        assertEquals("12", expiry.getText().toString());
    }

    /** An expiry of five characters not written MM/YY is not saved, and the page stays. */
    @Test
    public void anExpiryNotWrittenMonthSlashYearIsNotSaved() throws Exception {
        MyAccountActivity activity = openSavedCard();
        EditText expiry = activity.findViewById(R.id.expiry);
        expiry.setText("4/301");

        activity.findViewById(R.id.saveUpdatesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4/301", expiry.getText().toString());
        assertEquals("**** **** **** 4242", ((TextView) activity.findViewById(R.id.card_number)).getText().toString());
    }
}
