/*
 * Shows a gift received by the user. fetchGift requests the gift by the intent's UUID and blob.
 * bindReceivedGiftUi turns the loaded GiftCardDto into a ReceivedGiftUiModel for the Compose back
 * screen. doOnCreate inflates the binding, caches its views in fields and wires the gift box, the
 * primary button and the back button; the other methods rely on those fields being set first.
 * Claim outcomes reach handleClaimResult, which plays the claimed card's animation, routes to PIN
 * entry or sign-in, or shows an error. Sign-in comes back through onActivityResult with request
 * code 678 and retries the claim.
 */
package com.peltenor.peltenor.ui.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.wallet.data.GiftClaimMode;

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto;
import com.peltenor.consumer.mobile.shared.data.model.GiftMetadataDto;
import com.peltenor.flowdata.card.model.MediaDto;
import com.peltenor.giftunwrappingflow.ui.ConfettiAnimationContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.di.gift.PinActivity;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.settingsflow.utils.ViewInsetsExtKt;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import java.util.Optional;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import mdi.sdk.TwoFactorCall;

import app.sdk.AnonymousGiftUiModel;
import app.sdk.WalletCardBalanceDto;
import app.sdk.BindingInflater;
import app.sdk.ClaimModeSwitchMap;
import app.sdk.ClickRetryAction;
import app.sdk.CurrencyStore;
import app.sdk.CurrencyStoreImpl;
import app.sdk.EmptyTag;
import app.sdk.ErrorDialogs;
import app.sdk.FailureResult2;
import app.sdk.FetchGiftRequest;
import app.sdk.FlowRunner;
import app.sdk.GiftActions;
import app.sdk.GiftFetchCallback;
import app.sdk.GiftService;
import app.sdk.InjectedActivityBase;
import app.sdk.LogLevel;
import app.sdk.Logger2;
import app.sdk.PinProblemType;
import app.sdk.ProblemDetails;
import app.sdk.ReceivedGiftActionHandler;
import app.sdk.ReceivedGiftActions;
import app.sdk.ReceivedGiftBinding;
import app.sdk.ReceivedGiftUiModel;
import app.sdk.ApiSuccess;
import app.sdk.ResultBase;
import app.sdk.SyncMode;
import app.sdk.AnonymousGiftMapper;

public class ReceivedGiftActivity extends InjectedActivityBase implements EmptyTag {
    public Button primaryButton;
    /**
     * Chosen in bindReceivedGiftUi and passed into the UI model. Its starting choice there is the
     * okay label.
     */
    public String buttonLabel;
    /**
     * Read from the intent in doOnCreate and may be null. handleClaimMode works on the mode it is
     * given, not on this field.
     */
    public GiftClaimMode claimMode;
    /**
     * Most methods below dereference this without a null check, so they need a loaded gift.
     * onActivityResult treats null as no gift yet.
     */
    public GiftCardDto giftCard;
    public ConfettiAnimationContainer confettiContainer;
    public GiftBoxAnimationContainer giftBoxContainer;
    public FrameLayout frameView;
    public ReceivedGiftBackScreenViewContainer backScreenContainer;
    public ProgressBar loadingIndicator;
    public ConstraintLayout rootLayout;
    public GiftActions giftActions;
    /**
     * Expected to yield a CurrencyStoreImpl, because fetchGift casts to that class to reach its
     * service.
     */
    public Lazy giftCardRepositoryLazy;

    /**
     * Null until doOnCreate inflates the layout.
     */
    public ReceivedGiftBinding binding = null ;

    public ReceivedGiftActivity() {
        super(4);
    }

    /**
     * A null card, metadata or sender type anywhere in the chain gives false. Locale.ROOT keeps
     * lowercasing independent of the device locale. For example, "Business" becomes "business" and
     * gives true, while "person" gives false.
     */
    public static boolean isSenderGift(GiftCardDto giftCard) {
        return (Boolean) Optional.ofNullable(giftCard).
                map(GiftCardDto::getGiftMetadata).
                map(GiftMetadataDto::getSenderType).
                map(type -> type.toLowerCase(Locale.ROOT)).
                map(type -> type.equals("business")).
                orElse(Boolean.FALSE);
    }

    public final String getGiftBlob() {
        // Null when the launching intent carried no blob; callers pass that null on unchanged.
        return this.getIntent().getStringExtra("INTENT_EXTRA_GIFT_BLOB");
    }

    public final String getFormattedBalance() {
        // Needs giftCard, its inner card and the balance data to be non-null. Currency.getInstance
        // throws IllegalArgumentException for a code that isn't ISO 4217.
        WalletCardBalanceDto balanceData = this.giftCard.getInnerCard().getBalanceData();
        Currency currency = Currency.getInstance(balanceData.currencyCode);
        // BigDecimal.valueOf goes through Double.toString, so an amount of 25.5 stays 25.5 rather
        // than its binary expansion. The result is formatted for the device's default locale.
        return GiftActions.formatCurrency(BigDecimal.valueOf(Double.valueOf(balanceData.amount).doubleValue()), Locale.getDefault(), currency);
    }

    public final String getPinStatus2() {
        // Never returns null: a missing status becomes the empty string, so callers can call
        // equalsIgnoreCase on the result directly.
        if (this.giftCard.getGiftMetadata().getPinStatus() == null) {
            return "";
        } else {
            return this.giftCard.getGiftMetadata().getPinStatus();
        }
    }

    public final String getGiftUuid() {
        return this.getIntent().getStringExtra("INTENT_EXTRA_GIFT_UUID");
    }

    public final boolean isUserSignedIn() {
        // Casts the application context, so this assumes the app runs as PeltenorApplication.
        return ((PeltenorApplication) this.getApplicationContext()).userSession.isSignedIn();
    }

    public void onClickRetryButton(View view) {
        // doOnCreate routes the primary button's clicks here.
        this.runOnce("onClickRetryButton", new ClickRetryAction(this, 26));
    }

    public final void fetchGift() {
        // Without a UUID nothing is requested. An ASSERT-level log is written, and the screen
        // stays as it is.
        if (this.getGiftUuid() != null) {
            CurrencyStore mGiftCardRepository = (CurrencyStore)this.giftCardRepositoryLazy.get();
            String uuid = this.getGiftUuid();
            GiftFetchCallback callback = new GiftFetchCallback(this, 0);
            // Reaches the service through the concrete CurrencyStoreImpl. Any other CurrencyStore
            // implementation would fail here with ClassCastException.
            GiftService service = ((CurrencyStoreImpl) mGiftCardRepository).service;
            // Asynchronous: GiftFetchCallback receives the outcome later. The two trailing request
            // arguments are passed as null.
            FetchGiftRequest.enqueue(new FetchGiftRequest(service, uuid, this.getGiftBlob(), null, null), callback);
        } else {
            Logger2.log(LogLevel.ASSERT, "ReceivedGiftActivity", null, "UUID is not available");
        }
    }

    /**
     * claimMode must be non-null, because its ordinal is read.
     */
    public final void handleClaimMode(GiftClaimMode claimMode) {
        // Cases are indexed through the compiled switch map of GiftClaimMode.
        switch (ClaimModeSwitchMap.$SwitchMap$au$com$peltenor$wallet$data$GiftClaimMode[claimMode.ordinal()]) {
            case 1: {
                // Opens the main screen with a wallet refresh for a claimed gift, then closes this
                // screen.
                startActivity(MainActivity.createWalletRefreshIntent(this, SyncMode.GIFT_CLAIMED));
                finish();
                break;
            }
            case 2: {
                // Closes this screen without opening anything else.
                finish();
                break;
            }
            // Any other mapped value leaves the activity open.
            default:
                break;
        }
    }

    public final void bindReceivedGiftUi() {
        String pinStatus = this.getPinStatus2();
        // An expired PIN skips building the UI model. The gift box is hidden and cleared, and PIN
        // entry opens only when a UUID exists.
        if (pinStatus.equalsIgnoreCase("expired_pin")) {
            this.giftBoxContainer.setVisibility(View.GONE);
            this.giftBoxContainer.clearAnimation();

            String uuid = this.getGiftUuid();
            String blob = this.getGiftBlob();
            if (uuid != null) {
                PinActivity.Companion.start(this, uuid, blob, pinStatus);
            }
        } else {
            // Label rules: claimed and signed in gives back-to-wallet; unclaimed and signed out
            // gives sign-in-to-claim; unclaimed and signed in gives add or unlock. Claimed but
            // signed out keeps okay.
            this.buttonLabel = this.getString(R.string.okay);
            if (this.giftCard.getGiftMetadata().isClaimed() && this.isUserSignedIn()) {
                this.buttonLabel = this.getString(R.string.receivedgift_back_to_my_wallet);
            } else if (!this.giftCard.getGiftMetadata().isClaimed() && !this.isUserSignedIn()) {
                this.buttonLabel = this.getString(R.string.receivedgift_signin_to_claim);
            } else if (!this.giftCard.getGiftMetadata().isClaimed() && this.isUserSignedIn()) {
                // A valid_pin status picks the unlock-and-add label. Any other status, including
                // the empty one from getPinStatus2, picks plain add-to-wallet.
                if (!pinStatus.equalsIgnoreCase("valid_pin") && !pinStatus.equalsIgnoreCase("expired_pin")) {
                    this.buttonLabel = this.getString(R.string.received_gift_add_to_wallet);
                } else {
                    this.buttonLabel = this.getString(R.string.classic_android_gift_unwrapping_button_text_unlock_add_to_wallet);
                }
            }

            String subtitle;
            // Business gifts show the card description. Other gifts join the balance and the card
            // name with a space, so "$25.00" and "Gift Card" give "$25.00 Gift Card".
            if (isSenderGift(this.giftCard)) {
                subtitle = this.getString(R.string.classic_android_gift_unwrapping_gift_unwrapping_detail_status_view_layer_card_sender_subtitle,
                        this.giftCard.getInnerCard().getMetadata().description);
            } else {
                String formattedBalance = this.getFormattedBalance();
                subtitle = (new StringBuilder(formattedBalance)).append(" ").append(this.giftCard.getInnerCard().getMetadata().name).toString();
            }

            String title;
            // A business title fills the sender name, balance and card name into one template.
            // Otherwise only the sender name goes into the send-to message.
            if (isSenderGift(this.giftCard)) {
                title = this.getString(R.string.classic_android_gift_unwrapping_gift_unwrapping_detail_status_view_layer_card_p_plus_exp_sender_title,
                        this.giftCard.getGiftMetadata().getSenderName(), this.getFormattedBalance(),
                        this.giftCard.getInnerCard().getMetadata().name);
            } else {
                title = this.getString(R.string.receivegift_send_to_message, this.giftCard.getGiftMetadata().getSenderName());
            }

            // The first media entry is read only when isMediaAvailable is true, so that flag must
            // imply a non-empty list. Handing the model to the container recomposes the back
            // screen.
            ReceivedGiftUiModel uiModel = new ReceivedGiftUiModel(this.giftCard.getInnerCard().getTheme().style, title,
                    this.getFormattedBalance(), subtitle, this.giftCard.getGiftMetadata().getGiphyId(),
                    this.giftCard.getGiftMetadata().getGiphyUrl(), this.giftCard.getTheme().getThumbImage(),
                    this.giftCard.getGiftMetadata().getMessage(),
                    this.giftCard.getGiftMetadata().isMediaAvailable()
                            ? (MediaDto)this.giftCard.getGiftMetadata().getMediaList().get(0)
                            : null,
                    this.buttonLabel,
                    this.giftCard.getGiftMetadata().isSenderDeleted(),
                    isSenderGift(this.giftCard));
            this.backScreenContainer.setReceivedGiftUiModel(uiModel);
        }
    }

    public final void showOnlyView(View view) {
        // Any view other than frameView also clears the root background, and this method never
        // restores it.
        if (view != this.frameView) {
            this.rootLayout.setBackground(null);
        }

        // All four views are hidden first and the chosen one is shown last, so a view from that
        // set still ends up visible.
        this.frameView.setVisibility(View.GONE);
        this.backScreenContainer.setVisibility(View.GONE);
        this.loadingIndicator.setVisibility(View.GONE);
        this.primaryButton.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final String trackerScreenName() {
        return "received_gift";
    }

    @Override
    public final int activityTitleResource() {
        return 0;
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }

    @Override
    public final void doOnCreate(Bundle bundle) {
        // Null when the extra is absent, and handleClaimMode cannot take null.
        this.claimMode = (GiftClaimMode) this.getIntent().getParcelableExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET");
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        final ReceivedGiftBinding mReceivedGiftBinding = (ReceivedGiftBinding) BindingInflater.inflate(
                layoutInflater, R.layout.activity_received_gift, null, false);
        this.binding = mReceivedGiftBinding;
        this.setContentView(mReceivedGiftBinding.root);
        // Caches the binding's views. Every method that uses these fields depends on this having
        // run.
        this.loadingIndicator = this.binding.loadingIndicator;
        this.primaryButton = this.binding.primaryButton;
        this.frameView = this.binding.frameView;
        this.rootLayout = this.binding.rootLayout;
        this.backScreenContainer = this.binding.backScreenContainer;
        this.confettiContainer = this.binding.confettiContainer;
        this.giftBoxContainer = this.binding.giftBoxContainer;

        ReceivedGiftActions actions = new ReceivedGiftActions(2);
        this.giftActions = actions;
        actions.initialize(this);
        // 768 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (512),
        // which lets the layout extend behind the status bar.
        this.rootLayout.setSystemUiVisibility(768);
        this.getWindow().setStatusBarColor(
            this.getResources().getColor(R.color.peltenorRed_100)
        );
        ViewInsetsExtKt.applyWindowInsets(this.rootLayout, false);
        this.giftBoxContainer.setOnAnimationCompleted(new ReceivedGiftActionHandler(this, 1));
        this.primaryButton.setOnClickListener(this::onClickRetryButton);
        this.backScreenContainer.setOnClickBackButton(new ReceivedGiftActionHandler(this, 0));
    }

    @Override
    public final void on2FAValidationSuccessful(TwoFactorCall result) {
        // Relies on the giftActions instance set up in doOnCreate.
        this.giftActions.onTwoFactorSuccess(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no gift loaded, any result rebuilds and reinitialises the actions, and
        // super.onActivityResult is not called.
        if (this.giftCard == null) {
            ReceivedGiftActions actions = new ReceivedGiftActions(2);
            this.giftActions = actions;
            actions.initialize(this);
        } else if (requestCode == 678 && resultCode == -1) {
            this.giftActions.onRetryClaim(this);
        } else if (requestCode == 100 && resultCode == -1) {
            this.bindReceivedGiftUi();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Takes the activity explicitly. The condition admits any non-null result, and a result that
     * is neither ApiSuccess nor FailureResult2 changes nothing.
     */
    public static void handleClaimResult(ReceivedGiftActivity activity, Object result) {
        if (result != null || result instanceof ResultBase) {
            Object claimResult = result;
            if (claimResult instanceof ApiSuccess) {
                GiftCardDto claimedCard = (GiftCardDto)((ApiSuccess)claimResult).getValue();
                boolean isAnonymous = claimedCard.getGiftMetadata().isAnonymous();
                // An anonymous gift opened without a blob goes to the PIN landing screen, which
                // receives a UI model mapped with the default locale. This activity then finishes.
                if (isAnonymous && activity.getGiftBlob() == null) {
                    StringBuilder messageBuilder = new StringBuilder("claimed anonymous card with no pin: ");
                    messageBuilder.append(claimedCard.getUid());
                    String message = messageBuilder.toString();
                    Intrinsics.checkNotNullParameter(message, "message");
                    Logger2.log(LogLevel.DEBUG, "ReceivedGiftActivity", null, message);
                    AnonymousGiftUiModel landingModel = AnonymousGiftMapper.toAnonymousGiftUiModel(
                            claimedCard, Locale.getDefault()
                    );
                    PinActivity.Companion.startGiftLanding(
                            activity, activity.getGiftUuid(), activity.getGiftBlob(), claimedCard
                                    .getGiftMetadata()
                                    .getPinStatus(), landingModel
                    );
                    activity.finish();
                } else {
                    StringBuilder messageBuilder = new StringBuilder("claimed card with no pin or not applicable: ");
                    messageBuilder.append(claimedCard.getUid());
                    String message = messageBuilder.toString();
                    Intrinsics.checkNotNullParameter(message, "message");
                    Logger2.log(LogLevel.DEBUG, "ReceivedGiftActivity", null, message);
                    // Otherwise the claim is reported to giftActions. When the metadata carries an
                    // animation, the spinner is hidden and the gift box and confetti switch to it.
                    activity.giftActions.onGiftClaimed(activity, claimedCard);
                    GiftMetadataDto giftMetadata = claimedCard.getGiftMetadata();
                    AnimationDto animation = giftMetadata.getAnimation();
                    if (animation != null) {
                        activity.loadingIndicator.setVisibility(View.GONE);
                        activity.giftBoxContainer.clearAnimation();
                        activity.giftBoxContainer.setCustomAnimation(animation);
                        activity.confettiContainer.setConfettiUrl(animation.getConfetti());
                    }

                    claimedCard.getUid();
                }
            } else if (claimResult instanceof FailureResult2) {
                ProblemDetails problem = ((FailureResult2)claimResult).error;
                switch (PinProblemType.of(problem)) {
                    // The problem's type decides: sign in first, or enter the gift's PIN.
                    case SIGN_IN_REQUIRED:
                        // Request code 678 sends the sign-in result back through onActivityResult,
                        // which retries the claim.
                        activity.startActivityForResult(
                            AuthenticatorActivity
                                .constants
                                .createIntent(activity, null),
                                    678
                        );
                        break;

                    case PIN_REQUIRED:
                    case PIN_EXPIRED:
                        // The box is hidden before PIN entry opens. Without a UUID it stays hidden
                        // and nothing opens.
                        activity.giftBoxContainer.setVisibility(View.GONE);
                        activity.giftBoxContainer.clearAnimation();
                        String uuid = activity.getGiftUuid();
                        String blob = activity.getGiftBlob();
                        PinProblemType problemType = PinProblemType.of(problem);
                        if (uuid != null) {
                            PinActivity.Companion.start(activity, uuid, blob, problemType.status);
                        }
                        break;

                    default:
                        // Any other problem shows a dialog with a message built from the problem,
                        // then reports the failure to giftActions.
                        ErrorDialogs.show(
                            activity,
                            FlowRunner.messageFor(problem, activity)
                        );
                        activity.giftActions.onClaimFailed(activity);
                }
            }
        }
    }
}
