package com.peltenor.peltenor.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.swap.core.viewmodel.SwapReviewViewModel;
import au.com.peltenor.model.SwapStatus;
import au.com.peltenor.view.ui.SwapActivity;
import au.com.peltenor.view.ui.SwapConfirmFragment;
import au.com.peltenor.view.ui.SwapResultFragment;
import au.com.peltenor.view.ui.SwapReviewFragment;
import au.com.peltenor.view.ui.SwapSkuDetailFragment;
import au.com.peltenor.view.ui.WallOfCardsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.BuyingSteps;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.stub.backend.StubBackend;

import app.sdk.CheckoutViewModel;
import app.sdk.PaymentButtonState;
import app.sdk.PaymentType;
import app.sdk.RequestPayment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The card page's own jobs, from the wallet tab: changing the card's note, copying its number,
 * and swapping a swap card for another SKU's card through to the swap's result.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPageJobsTest {
    private PeltenorApplication app;

    @Before
    public void signIn() {
        StubBackend.start();
        StubBackend.reset();
        app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        // A device starts the manifest's providers with the process; Robolectric only on first use.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    private static void settle(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 8000;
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

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private WalletFlowFragment openWalletTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.wallet);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        WalletFlowFragment wallet = (WalletFlowFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settle(() -> wallet.progressBar.getVisibility() == View.GONE);
        return wallet;
    }

    /** The wallet's first card, tapped; the card page it opens. */
    private CardDetailActivity openFirstCard() {
        WalletFlowFragment wallet = openWalletTab();
        layOut(wallet.recyclerView);
        wallet.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity main = wallet.requireActivity();
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CardDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theNoteWrittenOnTheCardPageIsSavedWithTheCard() {
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        CardDetailActivity page = openFirstCard();

        page.binding.noteCardView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("For Mum's birthday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> "For Mum's birthday".equals(page.card.notes));

        assertEquals("For Mum's birthday", page.card.notes);
        assertEquals("For Mum's birthday", app.k.d().wallet.cardWithUUID(page.card.uid).notes);
        assertEquals("the backend keeps it", "For Mum's birthday", openWalletTab().cards.get(0).notes);
    }

    @Test
    public void aBalanceUpdatedTenDaysAgoReadsTenDaysAgo() {
        Card card = new Card();
        card.balance_updated_at = DateTime.now().minusDays(10).toDate();
        assertEquals("Updated 10 days ago", card.balanceUpdatedAtHumanTimeSince("Updated"));
    }

    @Test
    public void tappingTheCardNumberCopiesIt() {
        StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        CardDetailActivity page = openFirstCard();
        // The number and note rows hold their texts and can be tapped; the card's menu is on the toolbar.
        for (View row : new View[] {page.binding.secondCardNumberCardView, page.binding.noteCardView}) {
            assertTrue(row.getHeight() > 0 && row.isClickable());
        }
        assertTrue(page.binding.secondCardNumberTitleTextView.getText().length() > 0);
        androidx.appcompat.widget.Toolbar toolbar = page.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_delete).isVisible());

        page.binding.secondCardNumberCardView.performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.card.getOnlineNumber(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * From the wallet's swap card to the slide that confirms the swap: the wall lists the SKUs the
     * card can be swapped for, the first one's page offers the amounts the balance pays for, the
     * first amount is chosen and the terms accepted.
     */
    private SwapActivity chooseASwapAndAcceptTheTerms() {
        CardDetailActivity page = openFirstCard();
        // A swap card shows the labelled swap button and hides its number and PIN with their rows.
        assertTrue(page.binding.swapButton.isShown() && page.binding.swapButton.getText().length() > 0);
        assertFalse(page.binding.secondCardNumberTextView.isShown() || page.binding.pinTextView.isShown());
        page.binding.swapButton.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(SwapActivity.class.getName(), opened.getComponent().getClassName());
        SwapActivity swap = Robolectric.buildActivity(SwapActivity.class, opened).setup().get();
        SwapReviewViewModel viewModel = new ViewModelProvider(swap).get(SwapReviewViewModel.class);
        settle(() -> viewModel.getSkus().getValue() != null);

        assertEquals("Book Nook", viewModel.getSkus().getValue().get(0).name);
        chooseTheOnlyAmountOf(swap, 0);
        assertEquals(0, new java.math.BigDecimal("5").compareTo(viewModel.getRemainingBalance().getValue()));

        SwapReviewFragment review = (SwapReviewFragment) swap.getSupportFragmentManager().findFragmentById(R.id.sliding_fragment_container);
        review.getSwapConfirmSwitch().setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return swap;
    }

    /** The wall's SKU at {@code index} tapped, and the one amount its page offers for the balance left. */
    private static void chooseTheOnlyAmountOf(SwapActivity swap, int index) {
        WallOfCardsFragment wall = (WallOfCardsFragment) swap.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_WALL_OF_CARDS");
        wall.onSkuCardClick(new ViewModelProvider(swap).get(SwapReviewViewModel.class).getSkus().getValue().get(index), wall.getRecyclerView());
        settle(() -> swap.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SKU_DETAILS") != null);

        SwapSkuDetailFragment details = (SwapSkuDetailFragment) swap.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SKU_DETAILS");
        RecyclerView amounts = details.getDenominationRecyclerView();
        layOut(amounts);
        assertEquals("one amount fits in the balance left", 1, amounts.getAdapter().getItemCount());
        amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.denomination_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SwapReviewViewModel slideToConfirm(SwapActivity swap) {
        SwapConfirmFragment confirm = (SwapConfirmFragment) swap.getSupportFragmentManager().findFragmentById(R.id.confirm_fragment_container);
        assertEquals(swap.getString(R.string.swap_confirm_fragment_slide_to_confirm), confirm.getConfirmSlider().getText().toString());
        assertFalse("the terms accepted unlock the slider", confirm.getConfirmSlider().isLocked());
        confirm.getConfirmSlider().getOnSlideCompleteListener().onSlideComplete(confirm.getConfirmSlider());
        SwapReviewViewModel viewModel = new ViewModelProvider(swap).get(SwapReviewViewModel.class);
        settle(() -> viewModel.getSwapStatus().getValue() == SwapStatus.COMPLETED || viewModel.getSwapStatus().getValue() == SwapStatus.FAILED);
        return viewModel;
    }

    /** The swap's result stays on screen with its button, whose tap opens the wallet. */
    private static String resultTitleThenTapItsButton(SwapActivity swap) {
        SwapResultFragment result = (SwapResultFragment) swap.getSupportFragmentManager().findFragmentById(R.id.swap_result_fragment_container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(result.getTitleTextView().isShown() && result.getButton().isShown());
        assertEquals(swap.getString(R.string.swap_result_go_to_my_wallet), result.getButton().getText().toString());
        result.getButton().performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(swap).getNextStartedActivity().getComponent().getClassName());
        assertTrue(swap.isFinishing());
        return result.getTitleTextView().getText().toString();
    }

    @Test
    public void aSwapCardIsSwappedWithinItsBalanceFromTheWallet() {
        StubBackend.addSwapCard("ann@example.com", "sku-coffee", "25.00");
        SwapActivity swap = chooseASwapAndAcceptTheTerms();

        SwapReviewViewModel viewModel = slideToConfirm(swap);

        assertEquals(SwapStatus.COMPLETED, viewModel.getSwapStatus().getValue());
        assertEquals(swap.getString(R.string.swap_result_completed), resultTitleThenTapItsButton(swap));
        java.util.List<com.peltenor.flowcore.common.model.Card> cards = openWalletTab().cards;
        assertEquals("the wallet holds the new card too", 2, cards.size());
        assertTrue(cards.get(0).cardLabel.equals("Book Nook") || cards.get(1).cardLabel.equals("Book Nook"));
    }

    @Test
    public void addMoreGoesBackToTheWallAndTheReviewListsEveryChosenCard() {
        StubBackend.addSku("sku-cinema", "Cinema", "cinema", "5.00");
        StubBackend.addSwapCard("ann@example.com", "sku-coffee", "25.00");
        SwapActivity swap = chooseASwapAndAcceptTheTerms();
        SwapReviewFragment review = (SwapReviewFragment) swap.getSupportFragmentManager().findFragmentById(R.id.sliding_fragment_container);
        assertEquals("$5 is left to add", View.VISIBLE, review.getAddMoreButton().getVisibility());

        review.getAddMoreButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(swap.getSupportFragmentManager().findFragmentById(R.id.top_fragment_container) instanceof WallOfCardsFragment);
        SwapReviewViewModel viewModel = new ViewModelProvider(swap).get(SwapReviewViewModel.class);
        assertEquals(1, viewModel.getSwapSkuViewModel().getSwapSkuList().getValue().size());
        assertEquals(0, new java.math.BigDecimal("5").compareTo(viewModel.getRemainingBalance().getValue()));

        chooseTheOnlyAmountOf(swap, 1);
        RecyclerView chosen = review.getRecyclerView();
        assertEquals(2, chosen.getChildCount());
        assertTrue(((android.widget.TextView) chosen.getChildAt(1).findViewById(R.id.swap_sku_description_text_view)).getText().toString().endsWith("Cinema"));
    }

    @Test
    public void aSwapTheCardNoLongerCoversIsRefused() {
        String card = StubBackend.addSwapCard("ann@example.com", "sku-coffee", "25.00");
        SwapActivity swap = chooseASwapAndAcceptTheTerms();
        // Meanwhile most of the card is spent at a till.
        StubBackend.setCardBalance(card, "10.00");

        SwapReviewViewModel viewModel = slideToConfirm(swap);

        assertEquals(SwapStatus.FAILED, viewModel.getSwapStatus().getValue());
        assertEquals(swap.getString(R.string.swap_result_failed), resultTitleThenTapItsButton(swap));
        assertEquals(1, openWalletTab().cards.size());
    }

    /** The data layer's log reaches the Datadog logger (its sink writes under its tag): a refused swap's status line, a failed card payment's warning. */
    @Test
    public void aRefusedSwapAndAFailedCardPaymentReachTheDatadogLogger() {
        String card = StubBackend.addSwapCard("ann@example.com", "sku-coffee", "25.00");
        SwapActivity swap = chooseASwapAndAcceptTheTerms();
        StubBackend.setCardBalance(card, "10.00");
        slideToConfirm(swap);
        SKUDetailActivity product = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
        product.binding.buyForYourselfButton.performClick();
        CheckoutViewModel checkout = BuyingSteps.next(product, PaymentActivity.class).viewModel();
        settle(() -> checkout.state.getValue().getModel() != null);
        checkout.sendEvent(new PaymentButtonState(PaymentType.CREDIT_CARD));
        checkout.sendEvent(RequestPayment.INSTANCE);
        settle(() -> checkout.state.getValue().getCheckoutResult() != null);

        java.util.List<String> logged = ShadowLog.getLogsForTag("DatadogAntiLog").stream().map(item -> item.msg).collect(java.util.stream.Collectors.toList());
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("Failed: " + StubBackend.BASE_URL)));
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("Stripe complete order failure")));
    }
}
