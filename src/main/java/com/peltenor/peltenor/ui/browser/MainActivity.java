/*
 * Hosts the app's bottom-navigation screens and routes each launching or new intent to a tab, a
 * wallet refresh, or a deep link. The content view is a nav host. Its graph and the navigation bar
 * are wired in onRemoteConfigReady, which then handles the current intent, so intent handling
 * relies on that setup having run. handleIncomingIntent checks the intent's extras in a fixed
 * priority order and falls back to deep-link data. Gift-claim links open ReceivedGiftActivity,
 * while other link types go to the authenticator or show an error dialog. Wallet navigation goes
 * through navigateToWallet, possibly after an authentication round trip that onActivityResult
 * completes with request code 100.
 */
package com.peltenor.peltenor.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.wallet.data.GiftClaimMode;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarView;
import com.peltenor.flowdata.config.data.ConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;
import com.peltenor.peltenor.ui.tutorial.TutorialActivity;

import java.lang.ref.WeakReference;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.NavigationUI;

import app.sdk.ActivityInjector;
import app.sdk.ActivityTask;
import app.sdk.ApiClient;
import app.sdk.BaseActivity;
import app.sdk.CallUtils;
import app.sdk.ConfigFetchCallback;
import app.sdk.ConsentDialogLauncher;
import app.sdk.DeepLinkParser;
import app.sdk.DeepLinkType;
import app.sdk.DeepLinkValidation;
import app.sdk.DialogButtonClickListener;
import app.sdk.FeatureManager;
import app.sdk.MainNavigationHost;
import app.sdk.ParsedDeepLink;
import app.sdk.Placeholder4;
import app.sdk.SyncMode;
import app.sdk.Tag3;
import app.sdk.TutorialClickListener;
import app.sdk.Wallet2;

import dagger.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.text.StringsKt;

/**
 * Implements MainNavigationHost, whose events arrive in handleNavigationEvent, and
 * GeneratedComponentManagerHolder, which exposes the Hilt component.
 */
public class MainActivity extends BaseActivity implements MainNavigationHost, GeneratedComponentManagerHolder {
    public static final int NO_RESOURCE = 0;
    public FeatureManager featureToggles;
    /**
     * Each Lazy here that the class uses is resolved with get() at its point of use and cast to
     * the type that call needs.
     */
    public Lazy deepLinkHandler;
    public Lazy referrerTracker;
    public Lazy configRepository;
    public Lazy walletProvider;
    public Lazy promoProvider;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public MainActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // ComponentActivity calls this listener when the context becomes available, at the start
        // of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance: it receives the intent in
        // onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", false);
        return intent;
    }

    public static Intent createWalletRefreshIntent(Context context, SyncMode syncMode) {
        final Intent intent = new Intent(context, MainActivity.class);
        // setFlags replaces any flags already on the intent, while createIntent adds to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // handleIncomingIntent only checks that this extra is present. Its value, the wallet tab's
        // id, is never read.
        intent.putExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH", R.id.wallet);
        intent.putExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE", syncMode.value);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int contentViewLayout() {
        return R.layout.activity_main;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // The first start from the launcher shows the tutorial, once: its end records it
        // (TutorialClickListener) and goes on to sign-up or sign-in.
        if (savedInstanceState == null && getIntent() != null && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && !getSharedPreferences(TutorialClickListener.PREFS, 0).getBoolean(TutorialClickListener.KEY_TUTORIAL_SHOWN, false)) {
            // Only a launcher start without saved state qualifies, so a recreated activity or a
            // link start never shows the tutorial.
            startActivity(new Intent(this, TutorialActivity.class));
        }
    }

    @Override
    public final String trackerScreenName() {
        return null;
    }

    /**
     * @see BaseActivity#activityTitleResource()
     */
    @Override
    public final int activityTitleResource() {
        return NO_RESOURCE;
    }

    /**
     * @see BaseActivity#onRemoteConfigReady()
     */
    @Override
    public final void onRemoteConfigReady() {
        // The config fetch is started before the navigation graph is set up.
        super.onRemoteConfigReady();
        ((ConfigRepository) this.configRepository.get()).fetchConfig(null, new ConfigFetchCallback(3));
        final NavController navController = getNavController();
        final NavInflater navInflater = navController.getNavInflater();
        // The graph must be set before the navigation bar is linked and before
        // handleIncomingIntent navigates anywhere.
        navController.setGraph(navInflater.inflate(R.navigation.top_navigation), null);

        final NavigationBarView navigationView = findViewById(R.id.navigation);
        // Selecting a tab navigates to its destination, and each destination change checks its
        // tab (at once for a destination already on the back stack).
        NavigationUI.setupWithNavController(navigationView, navController);
        // Handles the intent that started the activity, now that navigation is ready. Later
        // intents come in through onNewIntent.
        handleIncomingIntent();


        final int index = PeltenorApplication.initialValue;
        final ApiClient apiClient = ((PeltenorApplication) getBaseContext().getApplicationContext()).getApiClient();


        // The disclaimer appears only while remote config asks for it and its flag is unset, so
        // after it is accepted once it stops appearing.
        if (getRemoteConfigRepository().getRegionDisclaimer().getShouldShowInWOC()
                && !apiClient.context.getSharedPreferences("GROUP_PELTENOR_UI", 0).getBoolean("KEY_DISCLAIMER", false)) {
            // The dialog has only an accept button, and the final false argument is passed for
            // every instance.
            CallUtils.showDialog(this, null, getRemoteConfigRepository().getRegionDisclaimer().getWocText(), (dialog, which) -> {
                // DialogClickListener kind 2 (it waits in pending/): accepting records it.
                apiClient.context.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit().putBoolean("KEY_DISCLAIMER", true).apply();
            }, getString(R.string.accept), null, null, false);
        }
    }

    /**
     * Lifecycle callback.
     *
     * @see BaseActivity#onNewIntent(Intent)
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, because handleIncomingIntent reads getIntent rather than its
        // argument.
        setIntent(intent);
        // Any exception thrown while reaching the nav controller or handling the intent is
        // swallowed, and the new intent is then dropped.
        try {
            getNavController().getCurrentDestination();
            handleIncomingIntent();
        } catch (Exception ignored) {

        }
    }


    public final NavController getNavController() {
        // Looks up the nav host fragment by id each time instead of caching its controller.
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
    }

    public final void handleIncomingIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        final NavigationBarView navigationView = findViewById(R.id.navigation);
        // The extras are tested in priority order: an explicit tab first, then a forced wallet
        // refresh, then an open-wallet flag. Deep-link data is read only when none of these is
        // present.
        if (intent.hasExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID")) {
            final int itemId = intent.getIntExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", R.id.eGift);
            navigationView.setSelectedItemId(itemId);
        } else if (intent.hasExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH")) {
            // A missing type reads as 0. The code takes the SyncMode whose value matches the mask
            // and falls back to MANUAL when none matches.
            final int mask = intent.getIntExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE", 0);
            SyncMode syncMode = null;
            for (final SyncMode candidate : SyncMode.values()) {
                if (candidate.value == mask) {
                    syncMode = candidate;
                    break;
                }
            }
            if (syncMode == null) {
                syncMode = SyncMode.MANUAL;
            }
            navigateToWallet(syncMode);
        } else if (intent.getBooleanExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", false)) {
            // Opening the wallet goes through runOnce under the key onClickWalletButton.
            this.runOnce("onClickWalletButton", new ActivityTask(this, 18));
        } else {
            // SwitchPolicy.modeFour: the "feature_notification_deeplink" switch (SwitchPolicy waits in pending/).
            if (featureToggles.isFeatureEnabled(() -> "feature_notification_deeplink")) {
                // The referrer is tracked only when the intent carries data, but the link handler
                // runs on every intent that reaches this point.
                final Uri uriIntentData = intent.getData();
                if (uriIntentData != null) {
                    final Tag3 referrer = (Tag3) referrerTracker.get();
                    final String urlString = uriIntentData.toString();
                    referrer.trackReferrer(urlString, intent);
                }
                final Placeholder4 deepLinkHandler = (Placeholder4) this.deepLinkHandler.get();
                // The handler routes the link's navigation events back to this activity
                // (LifecycleObserver2 kind 28, which waits in pending/, forwards them here).
                deepLinkHandler.handle(intent, this);
            }
            // After the switch-gated handler, an ACTION_VIEW intent with data is also parsed here,
            // whether the switch is on or off.
            final Uri intentData = intent.getData();
            final String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action) && intentData != null) {
                final ParsedDeepLink parsedData = DeepLinkParser.parse(intentData);
                if (parsedData != null) {
                    final DeepLinkType type = parsedData.getType();
                    if (type != null) {
                        // The branch depends on the link type's ordinal: 0 goes to the
                        // authenticator, 1 to gift claims, and other ordinals do nothing.
                        switch (type.ordinal()) {
                            case 0:
                                // The bundle asks the authenticator to select the eGift tab
                                // afterwards.
                                final Bundle bundle = new Bundle();
                                bundle.putInt("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", R.id.eGift);
                                Intent authIntent = AuthenticatorActivity.Companion.createIntent(this, bundle);
                                // NEW_TASK with CLEAR_TASK starts the authenticator in a fresh
                                // task, and finish then removes this activity.
                                authIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.startActivity(authIntent);
                                this.finish();
                                break;
                            case 1:
                                int index = PeltenorApplication.initialValue;
                                // The link is checked against the value returned by
                                // validateBaseUrl.
                                final String region = ((PeltenorApplication) this.getApplicationContext()).validateBaseUrl();
                                // With no data there is no dialog. The break leaves the switch
                                // quietly.
                                if (intent.getData() == null) {
                                    break;
                                }
                                if (intent.getData() != null) {
                                    String deepLink = intent.getData().toString();
                                    final DeepLinkValidation validation =
                                            DeepLinkValidation.Companion.validateGiftCardDeepLink(deepLink, region);
                                    // Only SUCCESS opens the claim screen. Every other result
                                    // falls through to the error dialog below.
                                    if (validation == DeepLinkValidation.SUCCESS) {
                                        // Set the string which is received from the gift email link.
                                        ((PeltenorApplication) this.getApplicationContext()).privacyState.giftClaimLink = intent.getData().toString();
                                        // Get the gift claim uuid and blob hiding in the string.
                                        Uri uri = intent.getData();
                                        // The id is the last path segment cut before "?b=", or the
                                        // whole segment when that text is absent. For a last
                                        // segment of "abc123", the id is "abc123".
                                        final String giftClaimUuid = StringsKt.substringBefore(String.valueOf(uri.getLastPathSegment()), "?b=", String.valueOf(uri.getLastPathSegment()));
                                        // The blob is the query parameter b. For a query of
                                        // "?b=xyz" it is "xyz", and it is null when the parameter
                                        // is missing.
                                        final String giftClaimBlob = uri.getQueryParameter("b");
                                        final boolean shouldShowFrontButton = true;
                                        final GiftClaimMode claimMode = GiftClaimMode.GIFT_CLAIM_FROM_EMAIL;
                                        Intent intentReceiveGift = new Intent(this, ReceivedGiftActivity.class);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_GIFT_UUID", giftClaimUuid);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_GIFT_BLOB", giftClaimBlob);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_SHOULD_SHOW_FRONT_BUTTON", shouldShowFrontButton);
                                        // The claim mode is sent as a Parcelable under this key.
                                        intentReceiveGift.putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", (Parcelable) claimMode);
                                        // Request code 787 has no case in onActivityResult, so its
                                        // result goes to the superclass.
                                        startActivityForResult(intentReceiveGift, 787);
                                        return;
                                    }
                                }
                                // The error message is filled in with the application's display
                                // name.
                                Object[] formatArgs = new Object[]{((PeltenorApplication) this.getApplicationContext()).getDisplayName()};
                                MaterialAlertDialogBuilder av = new MaterialAlertDialogBuilder(this);
                                av.setMessage(getString(R.string.screen_received_peltenor_error_message, formatArgs));
                                av.setCancelable(true);
                                av.setPositiveButton(getString(R.string.ok), new DialogButtonClickListener(2));
                                av.show();
                                break;
                        }
                    }
                }
            }
        }
    }

    public final void navigateToWallet(final SyncMode syncMode) {
        final NavController navController = getNavController();
        final int currentDestinationId = navController.getCurrentDestination().getId();
        // Pops back to the current destination, keeping it, and navigates single-top with state
        // restore, so tapping the wallet again does not stack copies of it.
        final NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(currentDestinationId, false, false).build();
        // The refresh type is the mode's value. A mode whose value is 2 yields refresh_type=2 at
        // the end of the URI.
        final Uri uri = Uri.parse("peltenor://home/wallet/?refresh_type=" + syncMode.value);
        final NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(uri).build();
        navController.navigate(request, options);
    }

    /** A navigation event for this screen (the wallet tab's, or a link's); the wallet is Wallet2. */
    public void handleNavigationEvent(ConsentDialogLauncher event) {
        // Only Wallet2 events are acted on here. Any other event is ignored.
        if (event instanceof Wallet2) {
            // The authenticator is started with request code 100, and wallet navigation waits for
            // its result.
            if (shouldAskForAuthentication()) {
                startActivityForResult(AuthenticatorActivity.Companion.createIntent(this, null), 100);
            } else {
                navigateToWallet(SyncMode.MANUAL);
            }
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only request code 100, the authenticator started in handleNavigationEvent, is handled
        // here. All other codes go to the superclass.
        switch (requestCode) {
            case 100:
                // A result other than RESULT_OK leaves navigation where it is.
                if (resultCode == Activity.RESULT_OK) {
                    navigateToWallet(SyncMode.MANUAL);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hilt's saved-state holder is taken only when the application is a
        // GeneratedComponentManagerHolder. Its extras are set only while it is invalid.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            final ActivityComponentManager componentManager = componentManager();
            defaultViewModelHolder = componentManager.getSavedStateHandleHolder();
            if (defaultViewModelHolder.isInvalid()) {
                defaultViewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared only if onCreate obtained it.
        if (null != defaultViewModelHolder) {
            defaultViewModelHolder.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final ActivityComponentManager componentManager() {
        // Checked without the lock and again inside it, with the volatile field, so only one
        // manager is ever created and it is fully built before it is published.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }


    public SavedStateHandleHolder defaultViewModelHolder;
}
