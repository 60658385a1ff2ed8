/*
 * Shows the gift themes offered for the SKU and denomination passed in the launch intent, and
 * hands the chosen theme on to SendFriendRecipientDetailsActivity. doOnCreate binds the views,
 * colours the screen from the SKU's first theme, and either reuses a theme list kept in the saved
 * state or requests one from the backend. The request's result arrives in onApiResult, which calls
 * showGiftThemes on success and shows the Retry button otherwise. showGiftThemes fills the grid
 * and reads the theme id and image from the application's gift descriptor cache. buttonContinue
 * needs that id before it will move on. At any moment showOnlyView keeps exactly one of the grid,
 * the progress bar or the Retry button visible.
 */
package com.peltenor.peltenor.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.gift.model.GiftThemeList;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

import java.util.ArrayList;

import app.sdk.ActivityGiftThemeBinding;
import app.sdk.ActivityInjector;
import app.sdk.ApiCallType;
import app.sdk.ApiCallback;
import app.sdk.ApiErrorHandler;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.sdk.BaseActivity;
import app.sdk.CheckoutStepTracker;
import app.sdk.ConfigUseCase;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.sdk.TextUtilsKt;
import kotlin.reflect.KClass;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.sdk.GiftThemeListAdapter;
import coil.ImageLoader;
import app.sdk.GiftThemeSelectedAction;
import app.sdk.ApiCallResult;
import java.util.Locale;
import app.sdk.PeltenorApiClient;
import app.sdk.SelectedSkuBinding;
import app.sdk.ThemeImageLoader;
import app.sdk.WindowStyler;
import app.sdk.ViewBinder;
import dagger.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;

/**
 * Implements ApiCallback so that backend results reach onApiResult, and
 * GeneratedComponentManagerHolder so that Hilt can reach this activity's component through
 * generatedComponent.
 */
public class GiftThemeActivity extends BaseActivity implements ApiCallback, GeneratedComponentManagerHolder {
    public static final int initialValue;
    public SKU selectedSku;
    public ThemeUiModel selectedTheme;
    public Denomination selectedDenomination;
    public CheckoutStepTracker giftThemeViewModel;
    public ImageLoader imageLoader;
    public Lazy settingsProvider;
    /**
     * Last theme list shown. It is written to the saved state so a recreated activity can redraw
     * the grid without another request. It stays null until showGiftThemes runs.
     */
    public ArrayList<GiftThemeDto> giftThemes;
    public ActivityGiftThemeBinding binding;
    /**
     * Theme id and image taken from the application's gift descriptor cache. showGiftThemes sets
     * them only when the cached id is non-null, and buttonContinue does nothing while giftUuid is
     * null.
     */
    public String giftUuid;
    public String giftBlob;
    public boolean isRegift;
    /**
     * Volatile, so the double-checked locking in componentManager never hands another thread a
     * manager that is only partly built.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    static {
        initialValue = 0;
    }

    public GiftThemeActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // ComponentActivity calls this listener when the context becomes available, which is at
        // the start of onCreate and before any view or view model is built.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }


    @Override
    public final int contentViewLayout() {
        // A negative value, unlike MainActivity's layout id. doOnCreate inflates the layout and
        // calls setContentView itself.
        return -2;
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = getLayoutInflater();
        final View root = layoutInflater.inflate(R.layout.activity_gift_theme, null, false);
        // id of the view being looked up, reported when it is missing from the layout
        int missingViewId = R.id.bottom_view;
        // Each lookup first stores the id it needs in missingViewId, so the exception at the end
        // names the first view that is absent. For example, if btn_continue is missing, the
        // message names btn_continue.
        final View bottom = ViewBinder.findChildViewById(R.id.bottom_view, root);
        if (bottom != null) {
            missingViewId = R.id.btn_continue;
            final Button continueButton = (Button) ViewBinder.findChildViewById(R.id.btn_continue, root);
            if (continueButton != null) {
                missingViewId = R.id.choose_theme_text_view;
                final TextView chooseThemeText = (TextView) ViewBinder.findChildViewById(R.id.choose_theme_text_view, root);
                if (chooseThemeText != null) {
                    missingViewId = R.id.primary_view;
                    final View primary = ViewBinder.findChildViewById(R.id.primary_view, root);
                    if (primary != null) {
                        missingViewId = R.id.secondary_view;
                        final View secondary = ViewBinder.findChildViewById(R.id.secondary_view, root);
                        if (secondary != null) {
                            missingViewId = R.id.selected_sku_layout;
                            final View skuLayout = ViewBinder.findChildViewById(R.id.selected_sku_layout, root);
                            if (skuLayout != null) {
                                final SelectedSkuBinding skuBinding = SelectedSkuBinding.bindSelectedSku(skuLayout);
                                missingViewId = R.id.theme_progress_bar;
                                final ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(R.id.theme_progress_bar, root);
                                if (progressBar != null) {
                                    missingViewId = R.id.theme_recycler_view;
                                    final RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.theme_recycler_view, root);
                                    if (recyclerView != null) {
                                        missingViewId = R.id.themes_retry_button;
                                        final Button retryButton = (Button) ViewBinder.findChildViewById(R.id.themes_retry_button, root);
                                        if (retryButton != null) {
                                            // The root is cast to ConstraintLayout only after
                                            // every child view has been found.
                                            final ConstraintLayout layout = (ConstraintLayout) root;
                                            binding = new ActivityGiftThemeBinding(layout, bottom, continueButton,
                                                    chooseThemeText, primary, secondary, skuBinding, progressBar,
                                                    recyclerView, retryButton);
                                            setContentView(layout);
                                            // The factory comes from the overridden
                                            // getDefaultViewModelProviderFactory, so the view
                                            // model is built through Hilt's activity factory.
                                            final ViewModelProvider viewModelProvider = ViewModelProvider.create(this.getViewModelStore(),
                                                    this.getDefaultViewModelProviderFactory(),
                                                    this.getDefaultViewModelCreationExtras());
                                            final KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckoutStepTracker.class);
                                            final String viewModelName = viewModelClass.getQualifiedName();
                                            if (viewModelName == null) {
                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                            }
                                            // The key is ViewModelProvider's default-key prefix
                                            // plus the class's qualified name, so the same
                                            // CheckoutStepTracker instance is returned whenever
                                            // the activity is recreated.
                                            giftThemeViewModel = (CheckoutStepTracker) viewModelProvider.get(
                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName), viewModelClass);


                                            // These four extras are kept in fields and passed
                                            // unchanged to the recipient details screen in
                                            // buttonContinue.
                                            selectedSku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");
                                            selectedTheme = getIntent().getParcelableExtra("INTENT_EXTRA_SKU_THEME");
                                            selectedDenomination = (Denomination) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION");
                                            isRegift = getIntent().getBooleanExtra("INTENT_EXTRA_REGIFT_CARD", false);


                                            final RecyclerView listView = binding.themeRecyclerView;
                                            listView.setHasFixedSize(true);

                                            // The column count comes from a resource, so it can
                                            // differ between resource configurations.
                                            final int spanCount = getResources().getInteger(R.integer.theme_columns);
                                            final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
                                            listView.setLayoutManager(layoutManager);

                                            final SelectedSkuBinding selectedSkuBinding = binding.selectedSkuLayout;
                                            // With no first theme, setup stops here: no colours,
                                            // price or theme list are applied and no request is
                                            // made.
                                            SKUTheme skuTheme = selectedSku.getFirstTheme();
                                            if (null == skuTheme) {
                                                return;
                                            }
                                            configureToolbar(skuTheme.getKeyColourInt(), skuTheme.getTextColourInt());
                                            setTitle(R.string.classic_android_buying_flow_toolbar_title_personalisation_page);

                                            WindowStyler.setStatusBarColour(getWindow(), skuTheme.getKeyColourInt());
                                            WindowStyler.setLightStatusBar(getWindow());

                                            final View bottomView = binding.bottomView;
                                            bottomView.setBackgroundColor(skuTheme.getKeyColourInt());

                                            final TextView chooseThemeTextView = binding.chooseThemeTextView;
                                            chooseThemeTextView.setTextColor(skuTheme.getTextColourInt());

                                            final ImageView imageView = (ImageView) selectedSkuBinding.firstView;
                                            ThemeImageLoader.load(imageView, selectedTheme);

                                            // populate view
                                            String formattedPrice = TextUtilsKt.formatAmount(selectedDenomination.value,
                                                    Locale.getDefault(), selectedDenomination.valueCurrency);
                                            ((TextView) selectedSkuBinding.secondView).setText(formattedPrice);

                                            // The Retry button repeats the same request that
                                            // doOnCreate makes, through fetchGiftThemes.
                                            binding.themesRetryButton.setOnClickListener(v -> runOnce("onClickRetry", this::fetchGiftThemes));

                                            ArrayList<GiftThemeDto> arrayList = null;
                                            // A non-null saved list means themes were already
                                            // loaded before the activity was recreated, so no new
                                            // request is made.
                                            if (null != savedInstanceState) {
                                                arrayList = (ArrayList) savedInstanceState.getSerializable("INSTANCE_STATE_GIFT_THEMES");
                                            }

                                            if (null == arrayList) {
                                                final PeltenorApiClient api = PeltenorApiClient.from(this);
                                                final ApiCallType callType = ApiCallType.CALL_GET_GIFT_THEMES_LIST;
                                                // The call is queued with its call type and this
                                                // activity, an ApiCallback, and the progress bar
                                                // shows until onApiResult swaps it out.
                                                api.enqueue(callType, api.service.giftThemeList(), new ConfigUseCase(callType, this));
                                                showOnlyView(binding.themeProgressBar);
                                            } else {
                                                showGiftThemes(arrayList);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null. missingViewId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingViewId)));
    }

    /** Asks the backend for the gift themes again (the Retry button), showing the progress bar meanwhile. */
    public final void fetchGiftThemes() {
        // Same request as the first load in doOnCreate, and it replaces whichever view was visible
        // with the progress bar.
        final PeltenorApiClient api = PeltenorApiClient.from(this);
        final ApiCallType callType = ApiCallType.CALL_GET_GIFT_THEMES_LIST;
        api.enqueue(callType, api.service.giftThemeList(), new ConfigUseCase(callType, this));
        showOnlyView(binding.themeProgressBar);
    }

    /**
     * Hides all three state views and then shows the one given, so passing one of them leaves
     * exactly that one visible.
     */
    public final void showOnlyView(final View viewToShow) {
        binding.themeRecyclerView.setVisibility(View.GONE);
        binding.themeProgressBar.setVisibility(View.GONE);
        binding.themesRetryButton.setVisibility(View.GONE);
        viewToShow.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     *
     * @param outState the current state, save the variables of the activity into this.
     */
    @Override
    public final void onSaveInstanceState(final @NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current list, which may be null. A null list makes doOnCreate request the
        // themes again after recreation.
        outState.putSerializable("INSTANCE_STATE_GIFT_THEMES", giftThemes);
    }

    @Override
    public final String trackerScreenName() {
        return "gift_theme";
    }

    @Override
    public final int activityTitleResource() {
        return -1;
    }

    @Override
    public final void onApiResult(@NonNull final ApiCallResult keyPair) {
        // On success the body is read as a GiftThemeList. A null or empty list counts as a failure
        // and shows Retry, but the error handler is not called.
        if (keyPair.isSuccessful()) {
            final GiftThemeList thisThingWasSucessful = (GiftThemeList) keyPair.body;
            final ArrayList<GiftThemeDto> giftthemes = thisThingWasSucessful.giftthemes;
            if (giftthemes == null || giftthemes.isEmpty()) {
                showOnlyView(binding.themesRetryButton);
            } else {
                showGiftThemes(giftthemes);
            }
        } else {
            // Retry is shown before the error handler runs, so the screen already offers a way to
            // try again whatever the handler displays.
            showOnlyView(binding.themesRetryButton);
            final ApiCallType failedCall = keyPair.call;
            ApiErrorHandler error = keyPair.errorHandler;
            error.handleError(this, failedCall);
        }
    }

    public final void showGiftThemes(ArrayList<GiftThemeDto> thisThingWasSucessful) {
        // Storing the list here also makes it the value that onSaveInstanceState saves.
        this.giftThemes = thisThingWasSucessful;

        final int index = PeltenorApplication.initialValue;
        final PeltenorApplication applicationContext = (PeltenorApplication) getApplicationContext();
        // All three values come from the same cache. When there is no cache they are all null: no
        // theme is preselected and no scroll position is restored.
        final String giftUuid = applicationContext.privacyState.giftDescriptorCache == null ? null : applicationContext.privacyState.giftDescriptorCache.getThemeUid();
        final String giftBlob = applicationContext.privacyState.giftDescriptorCache == null ? null : applicationContext.privacyState.giftDescriptorCache.getThemeImageUrl();
        final Parcelable recyclerViewState = applicationContext.privacyState.giftDescriptorCache == null ? null : applicationContext.privacyState.giftDescriptorCache.getGiftThemeParcelable();

        final RecyclerView listView = binding.themeRecyclerView;
        // The cached theme id is passed to the adapter along with the list.
        final GiftThemeListAdapter giftThemeListAdapter = new GiftThemeListAdapter(this, imageLoader, thisThingWasSucessful, giftUuid, this);
        listView.setAdapter(giftThemeListAdapter);
        // Applies the grid state held in the cache to the layout manager, after the adapter is
        // set.
        listView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        showOnlyView(listView);

        // With a cached id, Continue is enabled and the id and image become the selection. Without
        // one, giftUuid and giftBlob keep their previous values.
        if (giftUuid != null) {
            this.giftUuid = giftUuid;
            this.giftBlob = giftBlob;
            binding.btnContinue.setEnabled(true);
        }
    }

    public void buttonContinue(View view) {
        // Nothing happens until a theme id is known.
        if (giftUuid == null) {
            return;
        }

        // The checkout step is recorded before the next screen starts.
        giftThemeViewModel.trackCheckoutStep(new GiftThemeSelectedAction(giftUuid));

        final String theme = "";
        final String giftMessage = "";
        // The theme and gift message go out as empty strings, together with the SKU, theme,
        // denomination and regift flag read from the launch intent.
        final Intent intent = SendFriendRecipientDetailsActivity.createIntent(this, selectedSku, selectedTheme, giftUuid, giftBlob, selectedDenomination, theme, giftMessage, isRegift);
        startActivity(intent);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hilt's saved-state holder is taken only when the application is a Hilt component
        // manager. Its extras are set only while it is invalid.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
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
        if (null != defaultViewModelHolder) {
            // The holder is cleared only if onCreate obtained it.
            defaultViewModelHolder.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, which is created lazily on first use.
        return componentManager().generatedComponent();
    }

    @NonNull
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so only one manager is ever created,
        // even when two threads race to create it.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, and doOnCreate builds its view model through this
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set in onCreate only when the application is a Hilt component manager. Otherwise it stays
     * null, which onDestroy checks.
     */
    public SavedStateHandleHolder defaultViewModelHolder;
}
