package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity;
import au.com.peltenor.settings.myorders.MyOrdersActivity;
import au.com.peltenor.ui.myAccount.MyAccountActivity;
import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;
import com.peltenor.lab.ui.PeltenorLabActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.WebViewActivity;
import com.peltenor.stub.backend.StubBackend;
import support.ada.embed.ui.AdaEmbedDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The More tab (SettingsFragment) from the app's start: the main screen's third tab lists the
 * settings rows, and each row opens its screen: its web pages under a bar with their title and Up,
 * the support chat in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    /**
     * The stub backend is started once for the class; each test resets it in reset() and adds the
     * customers and cards it needs.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Before
    public void reset() {
        StubBackend.reset();
    }

    /**
     * Starts MainActivity from the package's launch intent, as the launcher would, then switches
     * to the More tab. The destination check fails here if navigation did not land on More, so
     * later lookups are never run against another tab.
     */
    private MainActivity openMoreTab() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // Runs whatever the Application queued on the main looper before the activity is built.
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Fragment transactions and tab navigation are posted to the main looper, so each step is
        // idled before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.more);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertEquals(R.id.more, host.getNavController().getCurrentDestination().getId());
        return activity;
    }

    /**
     * Taps a row and returns the class of the activity it asked to start. Only the intent is
     * recorded and the target is never created. getNextStartedActivity takes the intent off the
     * queue, so each tap is matched to its own intent. A row that opened nothing fails on
     * assertNotNull.
     */
    private static Class<?> opened(MainActivity activity, int rowId) throws Exception {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void signedInTheMoreTabListsTheAccountRowsAndOpensMyAccount() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // The token is set before the activity is built, because that is when the account rows
        // decide whether to show.
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        MainActivity activity = openMoreTab();

        TextView myAccount = activity.findViewById(R.id.profile_view);
        // Visibility is checked on the parent row, because a visible TextView inside a hidden row
        // would still pass a check on the TextView alone.
        assertEquals(View.VISIBLE, ((View) myAccount.getParent()).getVisibility());
        assertEquals(app.getString(R.string.settings_row_my_account), myAccount.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.faq_button).getVisibility());
        TextView version = activity.findViewById(R.id.version_text);
        assertTrue(version.getText().toString().contains("2.91.4"));

        // All three rows are tapped on the same activity; each call consumes only the intent its
        // own tap started.
        assertEquals(MyAccountActivity.class, opened(activity, R.id.profile_view));
        assertEquals(MyOrdersActivity.class, opened(activity, R.id.address_view));
        assertEquals(GiftReminderActivity.class, opened(activity, R.id.payment_view));
    }

    @Test
    public void theLabRowShowsAndOpensTheLab() throws Exception {
        MainActivity activity = openMoreTab();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.experimental_container).getVisibility());
        assertEquals(PeltenorLabActivity.class, opened(activity, R.id.experimental_row));
    }

    @Test
    public void theSavedCardsRowListsTheCustomersSavedCard() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        StubBackend.addSavedCard("ann@example.com", "visa", "4242", 4, 2030);
        MainActivity main = openMoreTab();

        main.findViewById(R.id.orders_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The recorded intent is built into a real SavedCreditCardActivity so that its list loads
        // from the backend.
        SavedCreditCardActivity cards = Robolectric.buildActivity(SavedCreditCardActivity.class, next).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerview);
        // The cards load on another thread. This polls up to 200 rounds of 25 ms (about 5 s): the
        // real sleep lets that thread run, and idleFor runs what it posted. If nothing arrives,
        // getChildAt(0) below is null and the test fails.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
        // The expected text is the brand and last four digits given to addSavedCard.
        assertEquals("visa 4242", ((TextView) list.getChildAt(0).findViewById(R.id.card_detail)).getText().toString());
    }

    @Test
    public void theWebPagesShowTheirTitleOnABarAboveThePageAndUpReturnsToMore() throws Exception {
        MainActivity main = openMoreTab();
        // Each pair is a row id and the string resource expected as that page's toolbar subtitle.
        int[][] rows = {{R.id.about_button, R.string.settings_button_help_centre_faq}, {R.id.terms_button, R.string.settings_button_send_feedback},
                {R.id.contact_button, R.string.terms_of_use_subtitle}, {R.id.report_button, R.string.terms_of_sale_subtitle},
                {R.id.delete_button, R.string.privacy_policy}};
        for (int[] row : rows) {
            main.findViewById(row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Toolbar bar = page.findViewById(R.id.toolbar);
            assertEquals(page.getString(R.string.app_name), bar.getTitle().toString());
            assertEquals(page.getString(row[1]), bar.getSubtitle().toString());
            // The page starts below the bar (the host's web view takes no part in layout).
            assertTrue(bar.getBottom() > 0 && ((ViewGroup.MarginLayoutParams) page.webView.getLayoutParams()).topMargin >= bar.getBottom());
            // Up closes the page, back onto the More tab.
            for (int i = 0; i < bar.getChildCount(); i++) {
                // Up is found as an ImageButton child of the Toolbar rather than by id, and
                // clicking it must finish the page.
                if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
            }
            assertTrue(page.isFinishing());
            // The same MainActivity serves all five rows, so after every page it must still be on
            // the More destination.
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
            assertEquals(R.id.more, host.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void theChatRowShowsTheChatStandInWithItsHandle() {
        MainActivity main = openMoreTab();
        main.findViewById(R.id.privacy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag, so a different tag makes chat null here.
        AdaEmbedDialog chat = (AdaEmbedDialog) main.getSupportFragmentManager().findFragmentByTag("AdaEmbedDialog");
        assertTrue(chat.getDialog().isShowing());
        TextView label = chat.getAdaView().label;
        // isShown together with a non-zero size means the label was actually laid out, not merely
        // present.
        assertTrue(label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
        assertTrue(label.getText().toString().contains("Support chat") && label.getText().toString().contains("peltenor-gen"));
    }

    @Test
    public void signedOutTheAccountRowsAndSignOutAreHiddenAndTheRegionCanStillChange() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // A null token means signed out.
        app.privacyState.setAccessToken(null);
        MainActivity activity = openMoreTab();

        assertEquals(View.GONE, activity.findViewById(R.id.layout_my_account).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.faq_button).getVisibility());
        // The region row still opens its screen when signed out.
        assertEquals(ChangeRegionActivity.class, opened(activity, R.id.rate_app_button));
    }
}
