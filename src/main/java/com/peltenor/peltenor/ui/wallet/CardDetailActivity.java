/*
 * Shows one wallet card passed in the launching intent, themed with the card's key colour,
 * revealing each section (balance, numbers, PIN, swap, redemption, donation, links) only when the
 * card's own checks allow it. Clicks, number copying and view-model updates go to listener and
 * observer objects built with this activity and an integer selector. A balance check runs on
 * create when the balance is stale and again after two-factor validation of a balance call.
 * Archiving runs after validation of an archive call and reports through onCardArchived. A lazily
 * created balance check fragment is shown or hidden over the card, and the back and menu handling
 * read its hidden state.
 */
package com.peltenor.peltenor.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.flowcore.common.model.CardBarcodeFormat;
import com.peltenor.flowcore.common.model.CardExtKt;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.settingsflow.utils.WindowExtKt;

import mdi.sdk.ActivityCardDetailBinding;
import app.sdk.AnalyticsTracker;
import mdi.sdk.ApiResponse;
import mdi.sdk.ArchiveCardCallback;
import mdi.sdk.BalanceCheckCallback;
import app.sdk.BaseActivity;
import app.sdk.PeltenorApiClient;
import app.sdk.SyncMode;
import mdi.sdk.CardActionClickListener;
import mdi.sdk.CardDetailClickListener;
import mdi.sdk.CardDetailObserver;
import mdi.sdk.CardDetailViewModel;
import mdi.sdk.CardDetailViewModelFactory;
import mdi.sdk.CardPagerAdapter;
import mdi.sdk.CardTabStrategy;
import au.com.peltenor.wallet.ui.CheckBalanceFragment;
import mdi.sdk.CopyNumberClickListener;
import mdi.sdk.CustomTabsUtils;
import mdi.sdk.DeleteCardDialog;
import mdi.sdk.DeleteCardDialogListener;
import mdi.sdk.ReplayGiftClickListener;
import app.sdk.ScrollChangedListener;
import mdi.sdk.TwoFactorCall;
import mdi.sdk.TwoFactorValidationListener;
import mdi.sdk.UrlLauncher;
import androidx.lifecycle.ViewModelProvider;

public class CardDetailActivity extends BaseActivity implements TwoFactorValidationListener, DeleteCardDialogListener, ArchiveCardCallback {

	/**
	 * Returned as the title resource, so the title comes from activityTitleString and the card
	 * label instead.
	 */
	public static final int NO_RESOURCE_ID = 0;

	public ActivityCardDetailBinding binding;
	/**
	 * Set only once the intent extra is present; onStart checks it for null, while the title, menu
	 * and back handling read it directly.
	 */
	public Card card;

	public CardDetailViewModel viewModel;

	public CardPagerAdapter pagerAdapter;
	/**
	 * Created on the first showBalanceCheckFragment call and reused afterwards; null counts as not
	 * showing in onBackPressed and onPrepareOptionsMenu.
	 */
	public CheckBalanceFragment balanceCheckFragment;
	/**
	 * Replaced on every requestBalanceCheck, so it always refers to the latest request's callback.
	 */
	public BalanceCheckCallback balanceCheckCallback;

	@Override
	public final int contentViewLayout() {
		return -2;
	}

	@Override
	public final int activityTitleResource() {
		return NO_RESOURCE_ID;
	}

	@Override
	public final String trackerScreenName() {
		return getTrackerScreenName();
	}

	public final String activityTitleString() {
		return card.cardLabel;
	}

	@Override
	public final void doOnCreate(Bundle savedInstanceState) {

		binding = ActivityCardDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		Card card = (Card) getIntent().getSerializableExtra("INTENT_EXTRA_CARD");
		// Without a serializable card extra the activity shows a message and returns before the
		// view model, toolbar and listeners are set, and this.card stays null. onStart checks for
		// it; activityTitleString and the options menu read card.
		if (card == null) {
			snackbar("Missing card");
			return;
		}

		CardDetailViewModelFactory factory = new CardDetailViewModelFactory((PeltenorApplication) getApplication(), card);
		// ViewModelProvider hands back the existing view model for this activity across
		// configuration changes, so the factory and its card are used only when none exists yet.
		viewModel = (CardDetailViewModel) new ViewModelProvider(this, factory).get(CardDetailViewModel.class);

		// Assigned before setTitle because activityTitleString reads this.card rather than the
		// local.
		this.card = card;
		setTitle(activityTitleString());

		configureToolbar(card.getThemeKeyColour(), card.getThemeTextColour());
		WindowExtKt.configureStatusBar(getWindow(), card.getThemeKeyColour());
		WindowExtKt.configureNavigationBar(getWindow(), Color.WHITE);

		final boolean hasRedemptionURL = card.hasRedemptionURL();
		final boolean isSwap = card.isSwapCard();
		final boolean isDonation = card.isDonationCard();
		// False for swap and donation cards; used near the end of doOnCreate to hide the number
		// and PIN views.
		final boolean canBalanceCheck = !isSwap && !isDonation;

		binding.scrollView.setBackgroundColor(card.getThemeKeyColour());
		binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 4));

		pagerAdapter = new CardPagerAdapter(this, card, this);
		// The off-screen limit equals the page count, so every page stays alive and is not rebuilt
		// while swiping.
		binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
		binding.viewPager.setAdapter(pagerAdapter);
		binding.valueTextView.setText(card.getValue());
		if (card.supportsBalanceCheck()) {
			binding.balanceGroup.setVisibility(View.VISIBLE);
			binding.balanceUpdateTextView.setVisibility(View.VISIBLE);
			binding.balanceTextView.setText(card.getCurrentBalance());
		}

		// The link appears only when the card has a balance URL and CustomTabsUtils finds a
		// package for this context.
		if (card.balanceCheckURL != null && CustomTabsUtils.getPackageName(this) != null) {
			binding.balanceCheckTextView.setVisibility(View.VISIBLE);
		}

		// Tabs are attached to the pager only for barcode cards.
		if (card.supportsBarcode()) {
			final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.pagerTabLayout, binding.viewPager,
					new CardTabStrategy(8));
			tabLayoutMediator.attach();
		}

		final String cardLabel = card.cardLabel;
		final String inStoreNumber = card.getInStoreNumber();
		final String onlineNumber = card.getOnlineNumber();
		// When both numbers are equal, only the first view shows, labelled in-store and online,
		// and the copy listener gets selector 0; separate numbers use selectors 1 and 2. Example:
		// in-store "1234" and online "1234" give one view with the combined title.
		if (card.hasInStoreNumber() && inStoreNumber.equals(onlineNumber)) {
			binding.firstCardNumberCardView.setVisibility(View.VISIBLE);
			binding.firstCardNumberTitleTextView.setText(R.string.card_detail_in_store_and_online);
			binding.firstCardNumberTextView.setText(inStoreNumber);
			binding.firstCardNumberCardView.setOnClickListener(new CopyNumberClickListener(this, cardLabel, inStoreNumber, 0));
			binding.secondCardNumberCardView.setVisibility(View.GONE);
		} else {
			// Either view, both or neither may show here; a view whose number is missing keeps its
			// layout visibility.
			if (card.hasInStoreNumber()) {
				binding.firstCardNumberCardView.setVisibility(View.VISIBLE);
				binding.firstCardNumberTitleTextView.setText(R.string.card_detail_in_store);
				binding.firstCardNumberTextView.setText(inStoreNumber);
				binding.firstCardNumberCardView.setOnClickListener(new CopyNumberClickListener(this, cardLabel, inStoreNumber, 1));
			}
			if (card.hasOnlineNumber()) {
				binding.secondCardNumberCardView.setVisibility(View.VISIBLE);
				binding.secondCardNumberTitleTextView.setText(R.string.card_detail_online);
				binding.secondCardNumberTextView.setText(onlineNumber);
				binding.secondCardNumberCardView.setOnClickListener(new CopyNumberClickListener(this, cardLabel, onlineNumber, 2));
			}
		}

		if (card.hasPIN()) {
			binding.pinTextView.setText(card.pin());
			// Falls back to the generic PIN label when the card has no field name of its own.
			binding.pinTitleTextView.setText(card.pinFieldName == null ? getString(R.string.card_detail_pin) : card.pinFieldName);
			binding.pinCardView.setOnClickListener(new CardActionClickListener(9, this, card));
		} else {
			binding.pinCardView.setVisibility(View.GONE);
		}

		if (isSwap) {
			binding.swapGroup.setVisibility(View.VISIBLE);
			binding.swapTextView.setText(card.getOnlineNumber());
		}

		if (hasRedemptionURL) {
			// Only the VOUCHER product type gets the voucher word; any other value, null included,
			// gets the gift card word in the redeem button text.
			int resource = com.peltenor.flowdata.card.model.SKUProductType.VOUCHER.equals(card.product_type) ? R.string.sku_product_type_voucher : R.string.sku_product_type_gift_card;
			binding.redemptionGroup.setVisibility(View.VISIBLE);
			binding.redemptionButton.setText(getString(R.string.card_detail_redeem, getString(resource)));
		}

		if (isDonation) {
			binding.donationGroup.setVisibility(View.VISIBLE);
			binding.donationTextView.setText(card.getOnlineNumber());
		}

		binding.expiryDateTextView.setText(getString(R.string.card_detail_expiry_date, card.getExpiryDate(this)));
		if (card.hasHowToUse()) {
			binding.howToTextView.setVisibility(View.VISIBLE);
		}
		if (card.supportsReceipt()) {
			binding.epayReceiptTextView.setVisibility(View.VISIBLE);
		}
		if (card.hasTermsAndConditions()) {
			binding.termsAndConditionsTextView.setVisibility(View.VISIBLE);
		}
		// Skipped when the balance was recently updated, so opening the screen does not always hit
		// the API.
		if (card.supportsBalanceCheck() && !card.balanceRecentlyUpdated()) {
			requestBalanceCheck(card);
		}
		// Swap and donation cards hide their card numbers and PIN
		if (!canBalanceCheck) {
			// This runs after the number and PIN blocks, so it overrides the visibility they set.
			binding.firstCardNumberCardView.setVisibility(View.GONE);
			binding.secondCardNumberCardView.setVisibility(View.GONE);
			binding.pinCardView.setVisibility(View.GONE);
		}
		// Replay is offered only when the card has a gift and the GIFT_UNWRAPPING flag is on. The
		// click container is attached either way.
		// This build's feature flags hold no gift-unwrapping switch, so the flag reads as off.
		binding.replayGift.setVisibility(card.gift() != null && false ? View.VISIBLE : View.GONE);
		binding.replayGift.setOnClickListener(new ReplayGiftClickListener(this, card));
		binding.noteCardView.setOnClickListener(new CardDetailClickListener(this, 0));

		// If presenting a barcode, set max brightness as a UX convenience
		if (card.supportsBarcode()) {
			WindowExtKt.setToMaxScreenBrightness(getWindow());
		}
		// Observers are tied to this activity's lifecycle; selector 0 handles card updates and
		// selector 1 handles error events.
		viewModel.cardUpdated.observe(this, new CardDetailObserver(this, 0));
		viewModel.errorEvent.observe(this, new CardDetailObserver(this, 1));
		binding.howToTextView.setOnClickListener(new CardDetailClickListener(this, 1));
		binding.termsAndConditionsTextView.setOnClickListener(new CardDetailClickListener(this, 2));
		binding.epayReceiptTextView.setOnClickListener(new CardDetailClickListener(this, 3));
		binding.swapButton.setOnClickListener(new CardDetailClickListener(this, 4));
		binding.balanceUpdateTextView.setOnClickListener(new CardDetailClickListener(this, 5));
		binding.redemptionButton.setOnClickListener(new CardDetailClickListener(this, 6));
		binding.balanceCheckTextView.setOnClickListener(new CardDetailClickListener(this, 7));
	}

	/**
	 * A new callback is made for each request and stored before the API call, and the client is
	 * fetched from this context every time.
	 */
	public final void requestBalanceCheck(Card card) {
		this.balanceCheckCallback = new BalanceCheckCallback(this);
		final PeltenorApiClient peltenorAPI = PeltenorApiClient.from(this);
		peltenorAPI.checkBalance(this, balanceCheckCallback, card);
	}

	/**
	 * hide is unboxed, so it must not be null. The fragment is added or shown first, then the flag
	 * decides the final state in the same transaction; with hide true a new fragment ends up
	 * attached but hidden. Arguments are built from this.card only when the fragment is first
	 * created.
	 */
	public final void showBalanceCheckFragment(final Boolean hide) {
		final FragmentManager manager = getSupportFragmentManager();
		final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

		if (balanceCheckFragment == null) {
			balanceCheckFragment = new CheckBalanceFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("INTENT_EXTRA_CHECK_BALANCE_ARG", CardExtKt.getCheckBalanceArgs(this.card));
			balanceCheckFragment.setArguments(bundle);
		}

		if (balanceCheckFragment.isAdded()) {
			transaction.show(balanceCheckFragment);
		} else {
			transaction.add(R.id.frame_container, balanceCheckFragment, null);
		}
		if (hide) {
			transaction.hide(balanceCheckFragment);
		} else {
			transaction.show(balanceCheckFragment);
		}
		// The commit is applied later, which is why onPrepareOptionsMenu flushes pending
		// transactions before reading isHidden.
		transaction.commit();
	}

	@Override
	public final void on2FAValidationSuccessful(TwoFactorCall forCall) {
		// Any other call type is ignored.
		if (TwoFactorCall.CALL_ARCHIVE_CARD.equals(forCall)) {
			final PeltenorApiClient peltenorAPI = PeltenorApiClient.from(this);
			peltenorAPI.archiveCard(this, this, card);
		} else if (TwoFactorCall.CALL_BALANCE_CARD.equals(forCall)) {
			requestBalanceCheck(card);
		}
	}

	@Override
	public final void onBackPressed() {
		// Hides the balance check fragment if it is showing instead of going back
		if (balanceCheckFragment != null && !balanceCheckFragment.isHidden() && balanceCheckFragment != null) {
			final FragmentManager manager = getSupportFragmentManager();
			final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
			transaction.hide(balanceCheckFragment);
			transaction.commit();

			setTitle(card.cardLabel);
			configureToolbar(card.getThemeKeyColour(), card.getThemeTextColour());
			WindowExtKt.configureStatusBar(getWindow(), card.getThemeKeyColour());
			invalidateOptionsMenu();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_wallet_details, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menu_open_in_browser) {
			// Without a URL it returns false, leaving the selection unconsumed. With one, it opens
			// the URL and logs the same action name to both the event logger and the analytics
			// client, the latter with an empty property object.
			if (card.balanceCheckURL != null) {
				UrlLauncher.openUrl(this, card.balanceCheckURL);
				final AnalyticsTracker tracker = getTracker();
				tracker.eventLogger.logEvent(null, "action_check_balance_in_external_webview");
				tracker.analytics.client.track("action_check_balance_in_external_webview",
						new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), 1);
				return true;
			} else {
				return false;
			}
		} else if (itemId == R.id.action_delete) {
			// Deletion only opens the confirmation dialog here; archiving follows two-factor
			// validation through on2FAValidationSuccessful.
			final DeleteCardDialog dialog = new DeleteCardDialog();
			dialog.show(getSupportFragmentManager(), DeleteCardDialog.class.getSimpleName());
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		FragmentManager fm = getSupportFragmentManager();
		// Flushing pending transactions makes isHidden reflect a show or hide committed just
		// before.
		fm.executePendingTransactions();
		// While the balance fragment is visible only open-in-browser is offered; otherwise only
		// delete is.
		boolean stacked = balanceCheckFragment != null && !balanceCheckFragment.isHidden();
		menu.findItem(R.id.action_delete).setVisible(!stacked);
		menu.findItem(R.id.menu_open_in_browser).setVisible(stacked);
		return super.onPrepareOptionsMenu(menu);
	}

	public final String getTrackerScreenName() {
		return "card_detail";
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Brightness is reapplied on each start, and the null check covers a create that returned
		// early for a missing card.
		if (card != null && card.supportsBarcode()) {
			WindowExtKt.setToMaxScreenBrightness(getWindow());
		}
	}

	@Override
	public final void onCardArchived(ApiResponse response) {
		// On success it shows a toast and starts MainActivity with a wallet refresh intent in
		// manual sync mode; otherwise the response shows its own error.
		if (response.isSuccessful()) {
			toast(getString(R.string.card_detail_delete_success));
			startActivity(MainActivity.createWalletRefreshIntent(this, SyncMode.MANUAL));
		} else {
			response.showError(this);
		}
	}
}
