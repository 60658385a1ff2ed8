package com.peltenor.peltenor.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.authenticator.ViewModelFactoryReset;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;
import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;
import com.peltenor.stub.backend.StubBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import mdi.sdk.TwoFactorCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The wallet's jobs from the app's start: the Wallet tab of the main screen lists the signed-in
 * customer's cards from the backend, a card's page opens from it and shows the card's balance,
 * asks the backend for the balance again (after a second factor where the backend asks for one),
 * opens the issuer's balance page, and removes the card; signed out, the tab sends to sign-in first.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private PeltenorApplication app;

    @Before
    public void signIn() {
        StubBackend.start();
        StubBackend.reset();
        app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
    }

    private static void settle(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on its Wallet tab, once the tab has loaded. */
    private WalletFlowFragment openWalletTab(MainActivity main) {
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.wallet);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        WalletFlowFragment wallet = (WalletFlowFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settle(() -> wallet.progressBar.getVisibility() == View.GONE);
        return wallet;
    }

    /** Opens the wallet and taps the card at position; the card page it starts, set up. */
    private CardDetailActivity openCardFromWallet(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFlowFragment wallet = openWalletTab(main);
        RecyclerView list = wallet.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("a tap on the card opens a screen", opened);
        assertEquals(CardDetailActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CardDetailActivity.class, opened).setup().get();
    }

    @Test
    public void walletTabListsTheCustomersCards() {
        StubBackend.addCard("ann@example.com", "sku-coffee", "25.00");
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        StubBackend.addCard("bo@example.com", "sku-books", "50.00");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFlowFragment wallet = openWalletTab(main);

        java.util.Set<String> labels = new java.util.HashSet<>();
        for (Card card : wallet.cards) {
            labels.add(card.cardLabel);
        }
        assertEquals(2, wallet.cards.size());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Coffee House", "Book Nook")), labels);
    }

    @Test
    public void signedOutWalletAsksToSignInAndListsTheCardsOnceSignedIn() {
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        app.privacyState.setAccessToken(null);
        ViewModelFactoryReset.forgetEarlierApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WalletFlowFragment wallet = openWalletTab(main);

        assertTrue(wallet.cards.isEmpty());
        assertEquals(app.getString(R.string.wallet_signed_out), wallet.messageTextView.getText().toString());

        // A tap on the message asks for the wallet: the authenticator opens first (request 100).
        wallet.messageTextView.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthenticatorActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(100, asked.requestCode);
        controller.pause().stop();
        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, asked.intent).setup().get();
        shadowOf(authenticator).setCallingActivity(main.getComponentName());
        authenticator.getAuthViewModel().signIn("ann@example.com", "password123", false);
        settle(authenticator::isFinishing);

        shadowOf(main).receiveResult(asked.intent, shadowOf(authenticator).getResultCode(), shadowOf(authenticator).getResultIntent());
        controller.restart().resume();
        java.util.function.Supplier<WalletFlowFragment> shown = () -> (WalletFlowFragment) ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getPrimaryNavigationFragment();
        settle(() -> shown.get().cards.size() == 1);
        assertEquals("Book Nook", shown.get().cards.get(0).cardLabel);
    }

    @Test
    public void cardPageOpensFromTheWalletAndShowsItsBalance() {
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");

        CardDetailActivity page = openCardFromWallet(0);

        assertEquals("Book Nook", page.getTitle().toString());
        assertEquals(View.VISIBLE, page.binding.balanceTextView.getVisibility());
        assertTrue(page.binding.balanceUpdateTextView.getText().length() > 0);
        assertTrue(page.binding.balanceTextView.getText().toString(), page.binding.balanceTextView.getText().toString().contains("20"));

        // Updating asks the backend for the balance now.
        page.binding.balanceUpdateTextView.performClick();
        settle(() -> page.viewModel.cardUpdated.getValue() != null);
        assertNotNull("the backend answered the balance check", page.viewModel.cardUpdated.getValue());
        assertTrue(page.binding.balanceUpdateTextView.getText().toString().endsWith("just now"));
    }

    @Test
    public void aBalanceCallThatAsksForASecondFactorRunsAgainOnceTheRightCodeIsIn() {
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        StubBackend.requireSecondFactor("ann@example.com");
        CardDetailActivity page = openCardFromWallet(0);

        shadowOf(page).clearNextStartedActivities();
        page.binding.balanceUpdateTextView.performClick();
        settle(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TwoFactorAuthenticationActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(TwoFactorCall.CALL_BALANCE_CARD, asked.intent.getSerializableExtra("API_CALL"));
        assertEquals(null, page.viewModel.cardUpdated.getValue());

        TwoFactorAuthenticationActivity check = Robolectric.buildActivity(TwoFactorAuthenticationActivity.class, asked.intent).setup().get();
        EditText code = check.findViewById(R.id.twofactorauthentication_code);
        String sent = StubBackend.securityCodeFor("ann@example.com");
        code.setText(sent.equals("000000") ? "111111" : "000000");
        settle(() -> code.getError() != null);
        assertEquals("Invalid security code.", String.valueOf(code.getError()));
        assertTrue(!check.isFinishing());

        // A repeat of the same action within a second is taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        code.setText(sent);
        settle(check::isFinishing);
        shadowOf(page).receiveResult(asked.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        settle(() -> page.viewModel.cardUpdated.getValue() != null);
        assertNotNull("the balance call ran again and was answered", page.viewModel.cardUpdated.getValue());
    }

    @Test
    public void balanceOfACardThatIsNotTheCustomersIsNotShown() {
        String theirs = StubBackend.addCard("bo@example.com", "sku-books", "50.00");
        Card card = new Card();
        card.uid = theirs;
        card.cardLabel = "Book Nook";
        card.themeKeyColour = "#112233";
        card.themeTextColour = "#ffffff";
        card.supports_balance_check = true;
        card.value = new java.math.BigDecimal("50.00");
        card.valueCurrency = java.util.Currency.getInstance("AUD");
        card.balanceCurrency = card.valueCurrency;

        CardDetailActivity page = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent(app, CardDetailActivity.class).putExtra("INTENT_EXTRA_CARD", card)).setup().get();
        settle(() -> page.viewModel.errorEvent.getValue() != null);

        assertTrue(page.viewModel.errorEvent.getValue(), page.viewModel.errorEvent.getValue().contains("404"));
        assertEquals(null, page.viewModel.cardUpdated.getValue());
    }

    @Test
    public void aCardPageOpenedWithoutItsCardStillStartsAndResumes() {
        ActivityController<CardDetailActivity> controller = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent(app, CardDetailActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, controller.get().card);
        controller.pause().stop().start().resume();
        assertTrue(!controller.get().isFinishing());
    }

    @Test
    public void checkingTheBalanceOnTheIssuersPageShowsTheCardNumberAndPin() {
        StubBackend.addCard("ann@example.com", "sku-coffee", "25.00");
        CardDetailActivity page = openCardFromWallet(0);

        assertTrue(page.binding.balanceCheckTextView.getText().length() > 0);
        page.binding.balanceCheckTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.balanceCheckFragment);
        assertTrue(page.balanceCheckFragment.isVisible());
        TextView number = page.balanceCheckFragment.getView().findViewById(R.id.first_card_number_text_view);
        TextView pin = page.balanceCheckFragment.getView().findViewById(R.id.pin_text_view);
        assertEquals(page.card.getOnlineNumber(), number.getText().toString());
        assertEquals(page.card.pin(), pin.getText().toString());
        // Both copy rows hold their texts and can be tapped.
        for (int id : new int[] {R.id.first_card_number_card_view, R.id.pin_card_view}) {
            View row = page.balanceCheckFragment.getView().findViewById(id);
            assertTrue(row.getHeight() > 0 && row.isClickable());
        }
    }

    @Test
    public void removingACardArchivesItAndTheWalletNoLongerListsIt() {
        StubBackend.addCard("ann@example.com", "sku-coffee", "25.00");
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        CardDetailActivity page = openCardFromWallet(0);

        // The delete dialog's confirmation: the card is archived, then the wallet opens again.
        page.on2FAValidationSuccessful(mdi.sdk.TwoFactorCall.CALL_ARCHIVE_CARD);
        settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH"));
        assertEquals("archived", page.card.status);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFlowFragment wallet = openWalletTab(main);
        assertEquals(1, wallet.cards.size());
        assertTrue(!page.card.cardLabel.equals(wallet.cards.get(0).cardLabel));
    }
}
