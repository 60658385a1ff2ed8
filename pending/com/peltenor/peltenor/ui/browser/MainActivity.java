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

import java.lang.ref.WeakReference;

import app.sdk.ActivityInjector;
import app.sdk.ActivityTask;
import app.sdk.ApiClient;
import app.sdk.B4;
import app.sdk.BaseActivity;
import app.sdk.CallUtils;
import app.sdk.ConfigFetchCallback;
import app.sdk.DF1;
import app.sdk.DeepLinkParser;
import app.sdk.DeepLinkType;
import app.sdk.DeepLinkValidation;
import app.sdk.DialogButtonClickListener;
import app.sdk.DialogClickListener;
import app.sdk.E61;
import app.sdk.FeatureManager;
import app.sdk.Fq0;
import app.sdk.LifecycleObserver2;
import app.sdk.MainNavigationHost;
import app.sdk.ParsedDeepLink;
import app.sdk.Placeholder4;
import app.sdk.SwitchPolicy;
import app.sdk.SyncMode;
import app.sdk.Tag3;
import app.sdk.U51;
import app.sdk.ZO0;
import app.sdk.a7;
import app.sdk.iX1;
import app.sdk.iv1;
import app.sdk.o61;
import app.sdk.s61;
import app.sdk.u61;
import app.sdk.wg2;
import app.sdk.x11;

/**
 * Host activity for bottom navigation. It routes incoming intents to wallet refresh, tab
 * selection, referrer tracking or deep links.
 */
public class MainActivity extends BaseActivity implements MainNavigationHost, Fq0 {
    public static final int NO_RESOURCE = 0;
    public FeatureManager featureToggles;
    public ZO0 deepLinkHandler;
    public ZO0 referrerTracker;
    public ZO0 configRepository;
    public ZO0 walletProvider;
    public ZO0 promoProvider;
    public volatile B4 cachedComponentManager;
    public final Object componentLock;
    public boolean componentInjected;

    public MainActivity() {
        super();
        componentLock = new Object();
        componentInjected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance, so the new intent arrives through
        // onNewIntent rather than onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", false);
        return intent;
    }

    public static Intent createWalletRefreshIntent(Context context, SyncMode syncMode) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The presence of this extra is what triggers a refresh. The value stored in it is not
        // read by handleIncomingIntent.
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
        // Navigation is built only once remote config is ready, so intents are handled after the
        // graph exists.
        super.onRemoteConfigReady();
        ((ConfigRepository) this.configRepository.get()).fetchConfig(null, new ConfigFetchCallback(3));
        final o61 navController = getNavController();
        final s61 navInflater = (s61) navController.C.getValue();
        navController.z(navInflater.b(R.navigation.top_navigation), null);

        final NavigationBarView navigationView = findViewById(R.id.navigation);
        navigationView.setOnItemSelectedListener(new x11(navController, 1));
        final WeakReference weakReference = new WeakReference(navigationView);
        final E61 navigationBarBinder = new E61(weakReference, navController);
        navController.q.add(navigationBarBinder);
        // If a destination is already on the back stack, the bar is synced with it at once instead
        // of waiting for the next change.
        if (!navController.g.isEmpty()) {
            final U51 item = (U51) navController.g.last();
            final Object destination = item.b;
            item.a();
            navigationBarBinder.a(navController, destination);
        }
        handleIncomingIntent();


        final int index = PeltenorApplication.initialValue;
        final ApiClient apiClient = ((PeltenorApplication) getBaseContext().getApplicationContext()).getApiClient();


        // The disclaimer is shown only when remote config asks for it and the local preference
        // records that it has not been accepted yet.
        if (getRemoteConfigRepository().getRegionDisclaimer().getShouldShowInWOC()
                && !apiClient.context.getSharedPreferences("GROUP_PELTENOR_UI", 0).getBoolean("KEY_DISCLAIMER", false)) {
            CallUtils.showDialog(this, null, getRemoteConfigRepository().getRegionDisclaimer().getWocText(), new DialogClickListener(apiClient, 2), getString(R.string.accept), null, null, false);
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
        // setIntent makes handleIncomingIntent see the new intent and not the one that started the
        // activity.
        setIntent(intent);
        try {
            getNavController().i();
            handleIncomingIntent();
        } catch (Exception ignored) {

        }
    }


    public final o61 getNavController() {
        return ((NavHostFragment) getSupportFragmentManager().D(R.id.nav_host_fragment_activity_main)).q();
    }

    public final void handleIncomingIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        final NavigationBarView navigationView = findViewById(R.id.navigation);
        // Intent checks are exclusive and run in this priority: tab selection, then wallet
        // refresh, then open wallet, then deep links.
        if (intent.hasExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID")) {
            final int itemId = intent.getIntExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", R.id.eGift);
            navigationView.setSelectedItemId(itemId);
        } else if (intent.hasExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH")) {
            final int mask = intent.getIntExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE", 0);
            SyncMode syncMode = null;
            for (final SyncMode candidate : SyncMode.values()) {
                if (candidate.value == mask) {
                    syncMode = candidate;
                    break;
                }
            }
            // A refresh type that is unknown or missing falls back to MANUAL.
            if (syncMode == null) {
                syncMode = SyncMode.MANUAL;
            }
            navigateToWallet(syncMode);
        } else if (intent.getBooleanExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", false)) {
            this.runOnce("onClickWalletButton", new ActivityTask(this, 18));
        } else {
            if (featureToggles.isFeatureEnabled(SwitchPolicy.modeFour)) {
                final Uri uriIntentData = intent.getData();
                if (uriIntentData != null) {
                    final Tag3 referrer = (Tag3) referrerTracker.get();
                    final String urlString = uriIntentData.toString();
                    referrer.trackReferrer(urlString, intent);
                }
                final Placeholder4 deepLinkHandler = (Placeholder4) this.deepLinkHandler.get();
                final LifecycleObserver2 request = new LifecycleObserver2(this, 28);
                deepLinkHandler.handle(intent, request);
            }
            final Uri intentData = intent.getData();
            final String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action) && intentData != null) {
                final ParsedDeepLink parsedData = DeepLinkParser.parse(intentData);
                if (parsedData != null) {
                    final DeepLinkType type = parsedData.getType();
                    if (type != null) {
                        switch (type.ordinal()) {
                            // The first deep link type restarts authentication in a new task with
                            // the eGift tab preselected, and finishes this activity.
                            case 0:
                                final Bundle bundle = new Bundle();
                                bundle.putInt("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", R.id.eGift);
                                Intent authIntent = AuthenticatorActivity.Companion.createIntent(this, bundle);
                                authIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.startActivity(authIntent);
                                this.finish();
                                break;
                            case 1:
                                int index = PeltenorApplication.initialValue;
                                // The claim link is valid only for the region of the current base
                                // URL. Any other outcome falls through to the error dialog.
                                final String region = ((PeltenorApplication) this.getApplicationContext()).validateBaseUrl();
                                if (intent.getData() == null) {
                                    break;
                                }
                                if (intent.getData() != null) {
                                    String deepLink = intent.getData().toString();
                                    final DeepLinkValidation validation =
                                            DeepLinkValidation.Companion.validateGiftCardDeepLink(deepLink, region);
                                    if (validation == DeepLinkValidation.SUCCESS) {
                                        // Set the string which is received from the gift email link.
                                        ((PeltenorApplication) this.getApplicationContext()).privacyState.giftClaimLink = intent.getData().toString();
                                        // Get the gift claim uuid and blob hiding in the string.
                                        Uri uri = intent.getData();
                                        // The uuid is the last path segment up to any "?b=". The
                                        // blob comes from the "b" query parameter.
                                        final String giftClaimUuid = iX1.H0(String.valueOf(uri.getLastPathSegment()), "?b=");
                                        final String giftClaimBlob = uri.getQueryParameter("b");
                                        final boolean shouldShowFrontButton = true;
                                        final GiftClaimMode claimMode = GiftClaimMode.GIFT_CLAIM_FROM_EMAIL;
                                        Intent intentReceiveGift = new Intent(this, ReceivedGiftActivity.class);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_GIFT_UUID", giftClaimUuid);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_GIFT_BLOB", giftClaimBlob);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_SHOULD_SHOW_FRONT_BUTTON", shouldShowFrontButton);
                                        intentReceiveGift.putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", (Parcelable) claimMode);
                                        startActivityForResult(intentReceiveGift, 787);
                                        // Returns so that the error dialog below appears only when
                                        // validation fails.
                                        return;
                                    }
                                }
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
        final o61 navController = getNavController();
        final int currentDestinationId = navController.i().l;
        // Pops up to the current destination inclusively before navigating, so only one wallet
        // destination stays on the stack.
        final u61 options = new u61(true, true, currentDestinationId, false, false, -1, -1, -1, -1);
        // The refresh type travels as a query parameter. For example, a SyncMode value of 2 gives
        // "...?refresh_type=2".
        final Uri uri = Uri.parse("peltenor://home/wallet/?refresh_type=" + syncMode.value);
        final a7 request = new a7(uri, null, null, 10);
        navController.n(request, options);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        switch (requestCode) {
            // A result of RESULT_OK for request 100 opens the wallet with a manual sync. Other
            // codes, including 787, go to the superclass.
            case 100:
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
        if (getApplication() instanceof Fq0) {
            final B4 componentManager = componentManager();
            defaultViewModelHolder = componentManager.b();
            if (defaultViewModelHolder.a()) {
                defaultViewModelHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != defaultViewModelHolder) {
            defaultViewModelHolder.a = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public final wg2 getDefaultViewModelProviderFactory() {
        return iv1.D(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final B4 componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new B4(this);
                }
            }
        }
        return cachedComponentManager;
    }


    public DF1 defaultViewModelHolder;
}
