/*
 * Shows one purchasable SKU: its title, description, alerts, a horizontal carousel of card designs
 * and a stepper over its denominations, all coloured by the SKU's first theme. doOnCreate binds
 * the layout and resolves the SKU from the intent, from the cached inventory or from a by-slug
 * request whose result reaches onApiResult. Both paths end in bindSku, which fills the views and
 * sets the sku, theme, denominations and themeAdapter fields that later handlers read. Picked
 * images travel through request code 1 (or 0) into the cropper on code 2, and the crop is saved on
 * the selected template theme. Buying passes an authentication check first.
 */
package com.peltenor.peltenor.ui.browser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.imageeditor.cropper.CropImageActivity;
import au.com.peltenor.model.SkuExtKt;
import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.Promotion;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.common.model.SkuAlertDto;
import com.peltenor.flowdata.config.data.ConfigLocalDataSource;
import com.peltenor.flowdata.inventory.data.InventoryLocalDataSource;
import com.peltenor.flowdata.inventory.model.InventoryResponseDto;
import com.peltenor.flowdata.inventory.model.Mapper;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;
import com.peltenor.peltenor.R;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import app.sdk.ActivitySkuDetailBinding;
import app.sdk.AnalyticsTracker;
import app.sdk.ApiCallType;
import app.sdk.ApiCallResult;
import app.sdk.ConfigUseCase;
import app.sdk.BackPressedAction;
import app.sdk.BuyForYourselfAction;
import app.sdk.BuyRequestedAction;
import kotlin.collections.CollectionsKt;
import app.sdk.DescriptionFormatter;
import app.sdk.DialogItemClickListener;
import app.sdk.InjectedActivityBase;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.ItemSpacingDecoration;
import kotlin.reflect.KClass;
import dagger.Lazy;
import app.sdk.LiveDataObserver;
import app.sdk.LocaleUtils;
import app.sdk.PeltenorApiClient;
import app.sdk.ApiCallback;
import app.sdk.PurchaseViewModel;
import kotlin.jvm.internal.Reflection;
import app.sdk.ScrollChangedListener;
import app.sdk.SkuDetailClickListener;
import app.sdk.SkuLoadedAction;
import app.sdk.TermsBottomSheetFragment;
import app.sdk.ThemeAdapter;
import app.sdk.ThemeClickListener;
import app.sdk.ThemeScrollListener;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.sdk.UriHolder;
import app.sdk.ViewBinder;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.sdk.ViewStubInflateListener;
import app.sdk.WindowStyler;

/**
 * Screen for a single SKU. Through its three interfaces it receives theme clicks (onThemeClick),
 * snapped carousel positions (onThemeSelected) and the result of its own SKU fetch (onApiResult).
 */
public class SKUDetailActivity extends InjectedActivityBase implements ThemeScrollListener, ThemeClickListener, ApiCallback {

    public static final int NO_FLAG;

    /**
     * The SKU on display. It is null until doOnCreate resolves it locally or onApiResult receives
     * it. bindSku, updateDenomination and trackViewItem read it without a null guard.
     */
    public SKU sku;
    /**
     * First theme of the SKU, set in bindSku. Its key and text colours tint the toolbar, status
     * bar, background and labels, and are passed to the cropper, so openCropper must not run
     * before bindSku.
     */
    public SKUTheme theme;
    /**
     * Set by onThemeClick to the carousel position of the template theme that was clicked.
     */
    public int pendingThemeIndex;
    /**
     * Index into denominations of the value currently shown; updateDenomination keeps it.
     */
    public int denominationIndex;
    /**
     * The SKU's denominations in getSortedDenominations order. It stays null until bindSku runs,
     * and onBackPressed uses that as its sign that the screen was bound.
     */
    public ArrayList denominations;
    /**
     * Obtained from this activity's ViewModelStore under the default key. Because of that, the
     * instance fetched again in bindSku is the one created in doOnCreate, and it survives
     * configuration changes.
     */
    public PurchaseViewModel viewModel;
    /**
     * Adapter over the SKU's theme and template models, created in bindSku. onThemeSelected and
     * selectFirstNonTemplate index its items by carousel position.
     */
    public ThemeAdapter themeAdapter;

    /**
     * Supplies the inventory store that doOnCreate searches for a SKU id; it is cast to
     * InventoryLocalDataSource at each use.
     */
    public Lazy detailLazy;

    public Lazy settingsLazy;

    /**
     * Holds the cached backend config that shouldAskForAuthentication reads for the guest-checkout
     * flag.
     */
    public ConfigLocalDataSource configLocalDataSource;

    /**
     * Character count at which bindSku truncates the description and shows the read-more link.
     */
    public final Integer descriptionThreshold = 115;

    /**
     * Holds every required view. It stays null until doOnCreate has found all of them, so no
     * method that touches views may run earlier.
     */
    public ActivitySkuDetailBinding binding = null;

    static {
        NO_FLAG = 0;
    }

    public SKUDetailActivity() {
        super(5);
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }

    @Override
    public final int activityTitleResource() {
        return -1;
    }

    @Override
    public final String trackerScreenName() {
        return "sku_main";
    }

    /**
     * Returns true without inflating any items, so the options menu stays enabled but this class
     * adds nothing to it.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Passing true hides (GONE) the title, the value title, the bottom view and both buy buttons
     * while a SKU is loading; passing false shows them again.
     */
    public final void setLoadingVisible(boolean isEnabled) {
        int visibility = isEnabled ? View.GONE : View.VISIBLE;
        binding.cardTitleTextView.setVisibility(visibility);
        binding.cardValueTitleTextView.setVisibility(visibility);
        binding.bottomView.setVisibility(visibility);
        binding.buyForYourselfButton.setVisibility(visibility);
        ((Button) binding.sendToFriendButton).setVisibility(visibility);
    }

    /**
     * Builds the binding and creates the view model, then picks where the SKU comes from. A slug
     * with no SKU extra starts a network fetch and returns early. Otherwise a cached-id lookup or
     * the SKU extra leads straight to bindSku.
     */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {

        // The three extras are optional and independent. A SKU object takes precedence over the
        // slug, but a SKU id found in the cached inventory replaces even a SKU object passed here.
        SKU sku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");
        String skuId = getIntent().getStringExtra("INTENT_EXTRA_SKUID");
        String skuSlug = (String) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_SLUG");

        // Inflated without a parent and without attaching; setContentView below installs the root
        // only once every required view has been confirmed.
        View root = getLayoutInflater().inflate(R.layout.activity_sku_detail, null, false);

        // each required view is looked up in turn; missingId names the first one not found
        int missingId = R.id.background_view;
        // A null at any level skips every deeper block, including the normal return, and control
        // falls to the exception after the nesting with missingId still naming that view.
        View backgroundView = ViewBinder.findChildViewById(R.id.background_view, root);
        if (backgroundView != null) {
            missingId = R.id.bottom_view;
            View bottomView = ViewBinder.findChildViewById(R.id.bottom_view, root);
            if (bottomView != null) {
                missingId = R.id.buy_for_yourself_button;
                Button buyForYourselfButton = (Button) ViewBinder.findChildViewById(R.id.buy_for_yourself_button, root);
                if (buyForYourselfButton != null) {
                    missingId = R.id.card_title_textview;
                    TextView cardTitleTextView = (TextView) ViewBinder.findChildViewById(R.id.card_title_textview, root);
                    if (cardTitleTextView != null) {
                        missingId = R.id.card_value_title_text_view;
                        TextView cardValueTitleTextView = (TextView) ViewBinder.findChildViewById(R.id.card_value_title_text_view, root);
                        if (cardValueTitleTextView != null) {
                            missingId = R.id.choose_design_text_view;
                            TextView chooseDesignTextView = (TextView) ViewBinder.findChildViewById(R.id.choose_design_text_view, root);
                            if (chooseDesignTextView != null) {
                                missingId = R.id.denomination_minus_button;
                                Button denominationMinusButton = (Button) ViewBinder.findChildViewById(R.id.denomination_minus_button, root);
                                if (denominationMinusButton != null) {
                                    missingId = R.id.denomination_plus_button;
                                    Button denominationPlusButton = (Button) ViewBinder.findChildViewById(R.id.denomination_plus_button, root);
                                    if (denominationPlusButton != null) {
                                        missingId = R.id.denomination_selected_text_view;
                                        TextView denominationSelectedTextView = (TextView) ViewBinder.findChildViewById(R.id.denomination_selected_text_view, root);
                                        if (denominationSelectedTextView != null) {
                                            missingId = R.id.denomination_unique_text_view;
                                            TextView denominationUniqueTextView = (TextView) ViewBinder.findChildViewById(R.id.denomination_unique_text_view, root);
                                            if (denominationUniqueTextView != null) {
                                                missingId = R.id.expiry_date;
                                                TextView expiryDateTextView = (TextView) ViewBinder.findChildViewById(R.id.expiry_date, root);
                                                if (expiryDateTextView != null) {
                                                    missingId = R.id.gift_terms_text_view;
                                                    TextView giftTermsTextView = (TextView) ViewBinder.findChildViewById(R.id.gift_terms_text_view, root);
                                                    if (giftTermsTextView != null) {
                                                        missingId = R.id.gifting_option_text;
                                                        // gifting_option_text, horizontal_barrier_1 and
                                                        // parent_view are only checked for presence; none of
                                                        // them is passed to the binding.
                                                        if ((TextView) ViewBinder.findChildViewById(R.id.gifting_option_text, root) != null) {
                                                            missingId = R.id.horizontal_barrier_1;
                                                            if ((Barrier) ViewBinder.findChildViewById(R.id.horizontal_barrier_1, root) != null) {
                                                                missingId = R.id.parent_view;
                                                                if ((ConstraintLayout) ViewBinder.findChildViewById(R.id.parent_view, root) != null) {
                                                                    missingId = R.id.peltenor_plus_info_layout;
                                                                    ComposeView plusInfoLayout = (ComposeView) ViewBinder.findChildViewById(R.id.peltenor_plus_info_layout, root);
                                                                    if (plusInfoLayout != null) {
                                                                        missingId = R.id.progressBarStub;
                                                                        ViewStub progressBarStub = (ViewStub) ViewBinder.findChildViewById(R.id.progressBarStub, root);
                                                                        if (progressBarStub != null) {
                                                                            missingId = R.id.scroll_view;
                                                                            ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(R.id.scroll_view, root);
                                                                            if (scrollView != null) {
                                                                                missingId = R.id.send_to_friend_button;
                                                                                Button sendToFriendButton = (Button) ViewBinder.findChildViewById(R.id.send_to_friend_button, root);
                                                                                if (sendToFriendButton != null) {
                                                                                    missingId = R.id.sku_alert_container;
                                                                                    ViewStub skuAlertContainer = (ViewStub) ViewBinder.findChildViewById(R.id.sku_alert_container, root);
                                                                                    if (skuAlertContainer != null) {
                                                                                        missingId = R.id.sku_description_readmore_textview;
                                                                                        TextView readMoreTextView = (TextView) ViewBinder.findChildViewById(R.id.sku_description_readmore_textview, root);
                                                                                        if (readMoreTextView != null) {
                                                                                            missingId = R.id.sku_description_text_view;
                                                                                            TextView descriptionTextView = (TextView) ViewBinder.findChildViewById(R.id.sku_description_text_view, root);
                                                                                            if (descriptionTextView != null) {
                                                                                                missingId = R.id.theme_recycler_view;
                                                                                                RecyclerView themeRecyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.theme_recycler_view, root);
                                                                                                if (themeRecyclerView != null) {
                                                                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                    // The binding takes the root, cast to
                                                                                                    // ConstraintLayout, followed by the found views in a
                                                                                                    // fixed constructor order.
                                                                                                    binding = new ActivitySkuDetailBinding(layout, backgroundView, bottomView, buyForYourselfButton, cardTitleTextView,
                                                                                                            cardValueTitleTextView, chooseDesignTextView, denominationMinusButton, denominationPlusButton, denominationSelectedTextView,
                                                                                                            denominationUniqueTextView, expiryDateTextView, giftTermsTextView, plusInfoLayout, progressBarStub,
                                                                                                            scrollView, sendToFriendButton, skuAlertContainer, readMoreTextView, descriptionTextView,
                                                                                                            themeRecyclerView);
                                                                                                    setContentView(layout);

                                                                                                    //set button click listener
                                                                                                    ((Button) binding.denominationPlusButton).setOnClickListener(new SkuDetailClickListener(this, 0));
                                                                                                    ((Button) binding.denominationMinusButton).setOnClickListener(new SkuDetailClickListener(this, 3));

                                                                                                    ((Button) binding.sendToFriendButton).setOnClickListener(new SkuDetailClickListener(this, 4));
                                                                                                    // The four buttons share SkuDetailClickListener and
                                                                                                    // differ only in the integer passed with the
                                                                                                    // activity. The plus button and the runOnce call in
                                                                                                    // onBuyForYourself both use 0.
                                                                                                    binding.buyForYourselfButton.setOnClickListener(new SkuDetailClickListener(this, 5));

                                                                                                    // The view model is obtained here, before any early
                                                                                                    // return, so onApiResult can dispatch to it when a
                                                                                                    // slug fetch completes.
                                                                                                    ViewModelStore viewModelStore = getViewModelStore();
                                                                                                    ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                                                                                                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                                                                                                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                                                                                                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                                                                                                    Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                                                                                                    ViewModelProvider provider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory,
                                                                                                            defaultViewModelCreationExtras);
                                                                                                    // The key is the fixed default prefix joined to
                                                                                                    // PurchaseViewModel's qualified name. bindSku builds
                                                                                                    // the same key, so both calls share one instance.
                                                                                                    KClass modelClass = Reflection.getOrCreateKotlinClass(PurchaseViewModel.class);
                                                                                                    String qualifiedName = modelClass.getQualifiedName();
                                                                                                    if (qualifiedName == null) {
                                                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                                    }
                                                                                                    viewModel = (PurchaseViewModel) provider.get(
                                                                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

                                                                                                    // A slug triggers a fetch only when no SKU object
                                                                                                    // came in. The content views stay hidden until
                                                                                                    // onApiResult runs.
                                                                                                    if (sku == null && skuSlug != null) {
                                                                                                        setLoadingVisible(true);
                                                                                                        PeltenorApiClient peltenorApiImpl = PeltenorApiClient.from(this);
                                                                                                        getApplicationContext();
                                                                                                        ApiCallType callType = ApiCallType.CALL_GET_SKU_BY_SLUG;
                                                                                                        // ConfigUseCase receives the call type and this
                                                                                                        // activity, the ApiCallback whose onApiResult binds
                                                                                                        // the SKU on success or closes the screen on
                                                                                                        // failure.
                                                                                                        peltenorApiImpl.enqueue(callType, peltenorApiImpl.service.getSkuBySlug(skuSlug),
                                                                                                                new ConfigUseCase(callType, this));
                                                                                                        // Returning here skips bindSku. Because sku is still
                                                                                                        // null, onResume tracks nothing until the response
                                                                                                        // arrives.
                                                                                                        return;
                                                                                                    }

                                                                                                    //to check if sku is preloaded or will need loading
                                                                                                    if (skuId != null && !skuId.isEmpty()
                                                                                                            && cachedSku((InventoryLocalDataSource) detailLazy.get(), skuId) != null) {
                                                                                                        // The scan is run again to obtain the DTO that the
                                                                                                        // condition already found; requireNonNull throws if
                                                                                                        // this second scan ever misses.
                                                                                                        InventoryResponseDto.SkuDto dto = cachedSku((InventoryLocalDataSource) detailLazy.get(), skuId);
                                                                                                        Objects.requireNonNull(dto);
                                                                                                        // Mapper.toSku turns the cached inventory DTO into
                                                                                                        // the SKU model that bindSku reads.
                                                                                                        sku = Mapper.toSku(dto);
                                                                                                    }

                                                                                                    // bindSku reads this.sku without a null check, so a
                                                                                                    // launch with no SKU, no slug and no cached id closes
                                                                                                    // the screen here.
                                                                                                    if (sku == null) {
                                                                                                        finish();
                                                                                                        return;
                                                                                                    }
                                                                                                    // Stored in the field only after the null check,
                                                                                                    // because bindSku and the lifecycle callbacks read
                                                                                                    // this.sku, not the local variable.
                                                                                                    this.sku = sku;

                                                                                                    // With sku set, the onResume that follows creation
                                                                                                    // reports view_item and SkuLoadedAction.
                                                                                                    bindSku();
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
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /** The SKU with this id in the last catalogue fetched, or null. */
    private static InventoryResponseDto.SkuDto cachedSku(InventoryLocalDataSource inventory, String skuId) {
        // Linear scan of the cached catalogue that returns the first DTO whose uid equals skuId.
        // Because equals is called on skuId, a DTO with a null uid simply does not match.
        for (InventoryResponseDto.SkuDto dto : inventory.getInventory()) {
            if (skuId.equals(dto.getUid())) {
                return dto;
            }
        }
        return null;
    }

    /**
     * In this class only doOnCreate starts a request, so this handles the by-slug fetch.
     */
    @Override
    public final void onApiResult(ApiCallResult result) {
        // On success the loading state is undone so the title and buttons appear once they are
        // filled. view_item and SkuLoadedAction are sent here because onResume already ran while
        // sku was null.
        if (result.isSuccessful()) {
            setLoadingVisible(false);
            // The body is cast straight to SKU, which matches the by-slug call type used for the
            // request.
            sku = (SKU) result.body;
            trackViewItem();
            viewModel.handleAction(new SkuLoadedAction(sku));
            bindSku();
        } else {
            // Any failure closes the screen, since bindSku has no SKU to show.
            finish();
        }
    }

    /**
     * Request codes used here: 1 from openImagePicker, 2 from openCropper, 233 to resume
     * buy-for-yourself, and 0 to reuse the stored template URI. The checks are separate ifs, so
     * every result passes through all of them.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A 233 result with RESULT_OK is handled here. Every other result also goes to the
        // superclass, and the checks below still run for all codes.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            onBuyForYourself();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Cancelled results skip both picker branches.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode != 0) {
                //image picked
                if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                    // A picker result with no content URI is ignored. Returning here also skips
                    // the crop branch, which could not match request 1 anyway.
                    if (data.getData() == null) {
                        return;
                    }
                    // The picked URI is stored on the view model before cropping, so a later
                    // request 0 can reopen the cropper on the same image.
                    viewModel.setTemplateUri(data.getData());
                    openCropper(viewModel.getTemplateUri());
                }
            } else {
                // Request 0 opens the cropper on the URI the view model already holds, but only
                // when the result is RESULT_OK and a URI exists.
                Uri templateUri = viewModel.getTemplateUri();
                if (resultCode == RESULT_OK && templateUri != null) {
                    openCropper(viewModel.getTemplateUri());
                }
            }
        }

        //image cropped
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // A request 2 result comes from openCropper, and its data carries the cropped image
            // URI.
            Uri croppedImageUri = data.getData();

            if (croppedImageUri != null) {
                PurchaseViewModel viewModel = this.viewModel;
                // saveTemplate runs only when the selected theme's type is a Template; for other
                // types the crop is not saved.
                ThemeUiModelType type = viewModel.getSelectedTheme().getType();
                ThemeUiModelType.Template template;
                if (type instanceof ThemeUiModelType.Template) {
                    template = (ThemeUiModelType.Template) type;
                } else {
                    template = null;
                }
                if (template != null) {
                    viewModel.saveTemplate(template, croppedImageUri);
                }

                // The selected theme is read again after saveTemplate, so the choice of event
                // reflects the state after saving.
                ThemeUiModel model = this.viewModel.getSelectedTheme();

                if (ThemeUiModelKt.isTemplate(model)) {
                    // personalised_theme_created is chosen when the template still has no cropped
                    // image URI, and personalised_theme_edited otherwise.
                    boolean isNew = ((ThemeUiModelType.Template) model.getType()).getCroppedImageUri() == null;

                    AnalyticsTracker tracker = getTracker();
                    String eventName;
                    if (isNew) {
                        eventName = "personalised_theme_created"; //template has been create
                    } else {
                        eventName = "personalised_theme_edited"; //template has been edited
                    }
                    // Each event goes to both the event logger, with no parameters, and the
                    // analytics client, with the tracker's event properties.
                    tracker.eventLogger.logEvent(null, eventName);
                    tracker.analytics.client.track(eventName, tracker.getEventProperties(), 1);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Only bindSku sets denominations, so the back action reaches the view model only after a
        // SKU has been bound; the activity closes either way.
        if (denominations != null) {
            viewModel.handleAction(BackPressedAction.INSTANCE);
        }
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 100 with its first permission granted opens the image picker; denials and other
        // codes go to the superclass. The length check keeps an empty grant array from throwing on
        // index 0.
        if (100 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on every return to the screen, so view_item and SkuLoadedAction are reported on each
     * resume, not only on first creation. The carousel transition name set in bindSku is cleared
     * here each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((RecyclerView) binding.themeRecyclerView).setTransitionName(null);

        // Skipped while a slug fetch is still pending, since trackViewItem and the action both
        // need a SKU.
        if (sku != null) {
            trackViewItem();
            viewModel.handleAction(new SkuLoadedAction(this.sku));
        }
    }


    /**
     * Precondition: bindSku has set denominations and index lies in 0..size-1. With three
     * denominations, index 0 dims (alpha 0.4) and disables minus while plus stays active, index 2
     * does the reverse, and a single denomination disables both.
     */
    public final void updateDenomination(int index) {
        denominationIndex = index;

        boolean previousActive = index > 0;
        boolean nextActive = index < denominations.size() - 1;

        ((Button) binding.denominationMinusButton).setAlpha(previousActive ? 1.0f : 0.4f);
        ((Button) binding.denominationMinusButton).setEnabled(previousActive);

        ((Button) binding.denominationPlusButton).setAlpha(nextActive ? 1.0f : 0.4f);
        ((Button) binding.denominationPlusButton).setEnabled(nextActive);

        Denomination denomination = (Denomination) denominations.get(denominationIndex);

        // The shown value is the face value in its own currency, formatted for the app locale. The
        // stepper label and the single-value label both get this text, and bindSku decides which
        // one is visible.
        String value = BigDecimalUtilsKt.toCurrency(denomination.value, LocaleUtils.getLocale(), denomination.valueCurrency);

        ((TextView) binding.denominationUniqueTextView).setText(value);
        ((TextView) binding.denominationSelectedTextView).setText(value);

        // Each change is logged as add_to_cart with the price's currency code and the price, not
        // the face value.
        AnalyticsTracker tracker = getTracker();
        Bundle[] items = new Bundle[1];
        SKU sku = this.sku;
        Intrinsics.checkNotNullParameter(sku, "sku");
        Bundle bundle = new Bundle();
        String currencyCode = denomination.priceCurrency.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
        bundle.putString("currency", currencyCode);
        // longValue drops the fraction, so a price of 24.99 is logged as 24.
        bundle.putLong("value", denomination.price.longValue());
        // The item bundle is built from the whole SKU with a null second argument; the chosen
        // denomination appears only through currency and value.
        items[0] = AnalyticsTracker.buildItemBundle(sku, null);
        bundle.putParcelableArray("items", items);
        tracker.eventLogger.logEvent(bundle, "add_to_cart");
    }

    /**
     * A signed-out buyer checks out as a guest while the backend's config allows guest checkout
     * (feature_guest_checkout); otherwise signs in first.
     */
    @Override
    public boolean shouldAskForAuthentication() {
        // Both conditions must hold: the superclass must ask for sign-in and the cached config
        // must have guest checkout off. The config cache value is cast to ConfigDto and read
        // directly.
        return super.shouldAskForAuthentication()
                && !((com.peltenor.flowdata.config.model.ConfigDto) configLocalDataSource.getConfigCache().getValue()).getFeatureGuestCheckout();
    }

    /**
     * Signed-out users who need authentication go to the authenticator and nothing is bought on
     * this tap; the buy request is dispatched only when authentication is not required.
     */
    public final void onBuyForYourself() {
        //check if user is authenticated
        if (shouldAskForAuthentication()) {
            // Started with startActivity rather than for a result, so onActivityResult is not
            // called when the authenticator closes.
            Intent intent = AuthenticatorActivity.newIntent(this, null);
            startActivity(intent);
            return;
        }

        runOnce("onClickBuyForYourself", new SkuDetailClickListener(this, 0));

        viewModel.handleAction(new BuyRequestedAction(BuyForYourselfAction.INSTANCE));
    }

    public final void openImagePicker() {

        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.setType("image/*");
        getIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/jpeg", "image/png"});

        Intent chooserIntent = Intent.createChooser(getIntent, getString(R.string.sku_detail_select_picture));
        // Request code 1 sends the chosen image to the picker branch of onActivityResult, which
        // stores it and opens the cropper.
        startActivityForResult(chooserIntent, 1);
    }

    /**
     * A null URI does nothing. This needs theme, set by bindSku, whose text and key colours are
     * handed to the cropper inside a UriHolder.
     */
    public final void openCropper(Uri imageUri) {
        if (imageUri != null) {
            UriHolder config = new UriHolder(imageUri, theme.getTextColourInt(), theme.getKeyColourInt());
            Intent cropIntent = new Intent(this, CropImageActivity.class);
            cropIntent.putExtra("config", (Parcelable)config);
            // Request code 2 brings the cropped URI back to onActivityResult for saving on the
            // template.
            startActivityForResult(cropIntent, 2);
        }
    }

    @Override
    public final void onThemeClick(ThemeUiModel model, int position) {
        // Clicks on non-template themes are ignored here; those themes are selected through the
        // carousel's snap listener.
        if (ThemeUiModelKt.isTemplate(model)) {
            // A template with no personalised image yet opens the add-image dialog. One that
            // already has an image gets the edit options list, whose choice is handled by
            // DialogItemClickListener with code 1.
            if (((ThemeUiModelType.Template) model.getType()).getPersonalisedImageUri() == null) {
                showEditThemeDialog(this);
            } else {

                String[] items = getResources().getStringArray(R.array.edit_icon_template_values);

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setItems(items, new DialogItemClickListener(this, model, this, 1));
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.show();
            }
            // show() does not block, so the position is recorded before any dialog choice is
            // handled.
            pendingThemeIndex = position;
        }
    }

    /**
     * The activity parameter only supplies the dialog's context; the picker is opened on this
     * instance.
     */
    public final void showEditThemeDialog(SKUDetailActivity activity) {

        String[] items = getResources().getStringArray(R.array.edit_theme_template_values);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.sku_theme_edit_theme_option_title);
        // Choosing an item dismisses the dialog, and only index 1 has any effect.
        builder.setItems(items, (dialog, which) -> {
            // 0 takes a photo, 1 opens the picker; the camera capture is not in this build
            if (which == 1) {
                openImagePicker();
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Called with carousel positions from the snap listener, from bindSku with 0 and from
     * selectFirstNonTemplate. It only records the theme on the view model and does not move the
     * carousel.
     */
    @Override
    public final void onThemeSelected(int position) {
        //update view model with current selection
        PurchaseViewModel viewModel = this.viewModel;
        // position indexes the adapter's list directly, so it must lie within its items.
        ThemeUiModel model = (ThemeUiModel) themeAdapter.items.get(position);
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        viewModel.selectedTheme = model;
    }

    /**
     * Shows the text in a full-screen TermsBottomSheetFragment under the tag
     * BottomSheetDialogFragment. The arguments go in a Bundle so the fragment can be recreated
     * with them.
     */
    public final void showBottomSheet(String title, String content) {
        final Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("title", title);
        args.putBoolean("fullscreen", true);

        final TermsBottomSheetFragment bottomSheetFragment = new TermsBottomSheetFragment();
        bottomSheetFragment.setArguments(args);
        bottomSheetFragment.show(getSupportFragmentManager(), "BottomSheetDialogFragment");
    }

    /**
     * Logs view_item with a one-element items array built from the current SKU; a null sku throws
     * at the parameter check.
     */
    public final void trackViewItem() {
        AnalyticsTracker tracker = getTracker();
        Bundle[] items = new Bundle[1];
        SKU sku = this.sku;
        Intrinsics.checkNotNullParameter(sku, "sku");
        Bundle bundle = new Bundle();
        items[0] = AnalyticsTracker.buildItemBundle(sku, null);
        bundle.putParcelableArray("items", items);
        tracker.eventLogger.logEvent(bundle, "view_item");
    }

    /**
     * Logs personalised_preview_purchase to both analytics sinks, then moves the selection to the
     * first theme that is not a template.
     */
    public final void selectFirstNonTemplate() {

        AnalyticsTracker tracker = getTracker();
        tracker.eventLogger.logEvent(null, "personalised_preview_purchase");
        tracker.analytics.client.track("personalised_preview_purchase", tracker.getEventProperties(), 1);

        // index of the first theme that is not a template, or -1
        Iterable items = themeAdapter.items;
        Intrinsics.checkNotNullParameter(items, "<this>");
        Iterator iterator = items.iterator();
        // position counts items until one is not a template, and becomes -1 once the list is
        // exhausted. For [template, template, theme] the loop stops at 2.
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            Object item = iterator.next();
            // Throws if the int counter has wrapped negative on an extremely long list.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!ThemeUiModelKt.isTemplate((ThemeUiModel) item)) {
                break;
            }
            position++;
        }

        // Only positions above 0 act. -1 means every item is a template, and 0 means the first
        // item is already a non-template, so in both cases nothing is selected or scrolled.
        if (position > 0) {

            onThemeSelected(position);

            // Copied to a final local for the lambda. The scroll is posted so it runs after the
            // current message, once layout can take it.
            final int target = position;
            ((RecyclerView) binding.themeRecyclerView).post(() -> ((RecyclerView) binding.themeRecyclerView).smoothScrollToPosition(target));
        }
    }

    /**
     * Fills every view from this.sku and wires the carousel and the observers. It requires binding
     * and sku, and is reached from doOnCreate or onApiResult.
     */
    public final void bindSku() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PurchaseViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key as in doOnCreate, so this returns the existing instance from the store.
        viewModel = (PurchaseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        // theme and denominations are set before anything below reads them; updateDenomination and
        // openCropper depend on them as well.
        theme = this.sku.getFirstTheme();
        denominations = this.sku.getSortedDenominations();

        configureToolbar(theme.getKeyColourInt(), theme.getTextColourInt());
        setTitle(R.string.classic_android_buying_flow_toolbar_title_sku_detail_page);
        WindowStyler.setStatusBarColour(getWindow(), theme.getKeyColourInt());
        WindowStyler.setLightStatusBar(getWindow());

        ((ViewStub) binding.skuAlertContainer).setOnInflateListener(new ViewStubInflateListener(this, 0));

        // isLayerEnabled is a Boolean that may be null, and null counts as false. When it is true
        // and layerDisplayName is non-empty, that name replaces displayName as the title.
        Boolean isLayerEnabled = this.sku.isLayerEnabled;
        if (isLayerEnabled != null && isLayerEnabled && !this.sku.layerDisplayName.isEmpty()) {
            binding.cardTitleTextView.setText(this.sku.layerDisplayName);
        } else {
            binding.cardTitleTextView.setText(this.sku.displayName);
        }

        binding.expiryDateTextView.setText(this.sku.expiryTerm);

        // The Plus info compose view is shown only for layer-enabled SKUs; no content is set on it
        // here.
        if (isLayerEnabled != null && isLayerEnabled) {
            ((ComposeView) binding.peltenorPlusInfoLayout).setVisibility(View.VISIBLE);

            // The Plus banner's composable (PlusBannerContent, PlusSmallCard) is not in this build.
        } else {
            ((ComposeView) binding.peltenorPlusInfoLayout).setVisibility(View.GONE);
        }

        binding.scrollView.setBackgroundColor(theme.getKeyColourInt());

        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 2));

        TextView descriptionText = (TextView) binding.descriptionTextView;
        String description = this.sku.description;
        Integer threshold = this.descriptionThreshold;
        // DescriptionFormatter.truncate receives the threshold, and the read-more link appears
        // when the full description is at least that long. With the threshold of 115, a
        // 120-character or exactly 115-character description shows the link, while a 114-character
        // one hides it.
        descriptionText.setText(DescriptionFormatter.truncate(threshold, description));
        TextView readMoreText = (TextView) binding.readMoreTextView;

        readMoreText.setVisibility(this.sku.description.length() >= threshold.intValue() ? View.VISIBLE: View.GONE);
        readMoreText.setOnClickListener(new SkuDetailClickListener(this, 2));

        ArrayList<SkuAlertDto> alerts = this.sku.alerts;
        // A ViewStub keeps a parent until it is inflated, because inflate replaces it in the
        // hierarchy. The first call therefore inflates, which fires the inflate listener set
        // above, and a repeat call only makes the stub visible.
        if (alerts != null && alerts.size() > 0) {
            if (((ViewStub) binding.skuAlertContainer).getParent() != null) {
                ((ViewStub) binding.skuAlertContainer).inflate();
            } else {
                ((ViewStub) binding.skuAlertContainer).setVisibility(View.VISIBLE);
            }
        }

        ((RecyclerView) binding.themeRecyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.themeRecyclerView).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Carousel models come from getThemeTemplateUiModels, mixing plain themes and templates;
        // positions reported by the listener index this list.
        themeAdapter = new ThemeAdapter(this, SkuExtKt.getThemeTemplateUiModels(this.sku), this);
        ((RecyclerView) binding.themeRecyclerView).setAdapter(themeAdapter);

        // The snap helper brings one theme to rest when a fling ends, and the listener below asks
        // it which view is snapped.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView((RecyclerView) binding.themeRecyclerView);

        // Reports the snapped theme each time the carousel settles (the first commit's
        // LayoutUtils.attachScrollListener with its ScrollListener).
        ((RecyclerView) binding.themeRecyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first settle always reports, then suppresses repeats when the
            // carousel settles on the same theme again.
            int lastPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is examined; no position is reported while dragging or
                // settling.
                View snapped = newState == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(recyclerView.getLayoutManager()) : null;
                int snappedPosition = snapped == null ? RecyclerView.NO_POSITION : recyclerView.getLayoutManager().getPosition(snapped);
                if (snappedPosition != RecyclerView.NO_POSITION && snappedPosition != lastPosition) {
                    lastPosition = snappedPosition;
                    onThemeSelected(snappedPosition);
                }
            }
        });

        // Spacing between themes comes from the sku_theme_decorator_width dimension, in pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.sku_theme_decorator_width);
        ((RecyclerView) binding.themeRecyclerView).addItemDecoration(new ItemSpacingDecoration(size));

        ((RecyclerView) binding.themeRecyclerView).setTransitionName(this.sku.themes.isEmpty() ? null : theme.uid);

        //assign denomination selector's
        Integer activeIndex = viewModel.findClosestDenominationIndex(denominations);


        // findClosestDenominationIndex may return null. In that case every value view is hidden
        // and the alert stub is shown instead.
        if (activeIndex != null) {
            updateDenomination(activeIndex);

            // With more than one denomination, the stepper and its selected label are shown; with
            // one, only the unique label is shown. Whichever label is visible carries the card
            // denomination transition name.
            if (denominations.size() > 1) {
                ((Button) binding.denominationMinusButton).setVisibility(View.VISIBLE);
                ((TextView) binding.denominationSelectedTextView).setVisibility(View.VISIBLE);

                ((Button) binding.denominationPlusButton).setVisibility(View.VISIBLE);
                ((TextView) binding.denominationSelectedTextView).setTransitionName("TRANSITION_NAME_CARD_DENOMINATION");
            } else {
                ((TextView) binding.denominationUniqueTextView).setVisibility(View.VISIBLE);
                ((TextView) binding.denominationUniqueTextView).setTransitionName("TRANSITION_NAME_CARD_DENOMINATION");
            }
        } else {
            ((TextView) binding.denominationUniqueTextView).setVisibility(View.GONE);
            binding.cardValueTitleTextView.setVisibility(View.GONE);
            ((TextView) binding.denominationUniqueTextView).setVisibility(View.GONE);
            binding.bottomView.setVisibility(View.GONE);

            // Same stub check as above: inflate the first time, otherwise make it visible again.
            if (((ViewStub) binding.skuAlertContainer).getParent() != null) {
                ((ViewStub) binding.skuAlertContainer).inflate();
            } else {
                ((ViewStub) binding.skuAlertContainer).setVisibility(View.VISIBLE);
            }
        }

        // The label depends on whether the SKU has several themes, several themes plus templates,
        // or a single theme; with a single theme it is hidden.
        switch (SkuExtKt.getChooseDesignLabel(this.sku)) {
            case SkuHasThemesAndTemplates:
                binding.chooseDesignTextView.setVisibility(View.VISIBLE);
                binding.chooseDesignTextView.setText(getResources().getText(R.string.sku_theme_choose_design_with_personalisation));
                binding.chooseDesignTextView.setTextColor(theme.getTextColourInt());
                break;
            case SkuHasThemes:
                binding.chooseDesignTextView.setVisibility(View.VISIBLE);
                binding.chooseDesignTextView.setText(getResources().getText(R.string.sku_theme_choose_design));
                binding.chooseDesignTextView.setTextColor(theme.getTextColourInt());
                break;
            case SkuHasOneTheme:
                binding.chooseDesignTextView.setVisibility(View.GONE);
                break;
        }

        // The gift terms link is always shown and uses SkuDetailClickListener code 1.
        binding.giftTermsTextView.setOnClickListener(new SkuDetailClickListener(this, 1));
        binding.giftTermsTextView.setVisibility(View.VISIBLE);


        // When the SKU has promotions, a PromotionActivity opens on top straight away, carrying
        // one promotion and the SKU; this happens on every bindSku call.
        ArrayList<Promotion> promos = this.sku.promos;
        if (promos != null && !promos.isEmpty()) {
            // The inner check repeats the outer one, so promotion is never null here. With three
            // promotions, nextInt(3) yields 0, 1 or 2 with equal chance.
            SKU currentSku = this.sku;
            ArrayList<Promotion> skuPromos = currentSku.promos;
            // one of the SKU's promotions, picked at random
            Promotion promotion = skuPromos != null && !skuPromos.isEmpty()
                    ? currentSku.promos.get(new Random().nextInt(currentSku.promos.size())) : null;
            SKU skuForIntent = this.sku;

            Intent intent = new Intent(this, PromotionActivity.class);
            intent.putExtra("INTENT_EXTRA_PROMOTION", promotion);
            intent.putExtra("INTENT_EXTRA_SKU", skuForIntent);
            startActivity(intent);
        }

        // Selects the first carousel item before any scroll, so the view model has a selectedTheme
        // as soon as the SKU is bound. The listener's lastPosition is still -1, so a later settle
        // on 0 reports it again.
        onThemeSelected(0);

        // Each observer is tied to this activity's lifecycle, so it delivers only while the
        // activity is started and is removed on destroy. The SKU, theme and purchase states each
        // get their own LiveDataObserver code.
        viewModel.skuState.observe(this, new LiveDataObserver(this, 0));

        viewModel.themeState.observe(this, new LiveDataObserver(this, 1));

        viewModel.purchaseState.observe(this, new LiveDataObserver(this, 2));
    }
}
