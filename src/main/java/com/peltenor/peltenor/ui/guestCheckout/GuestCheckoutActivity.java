/*
 * Builds the guest checkout screen for one checkout order held by a lazily created view model.
 * doOnCreate inflates the layout, fails fast if a required view is absent, and builds a
 * SharedViewBinding that every later method reads through getBinding. It then sets up tabs over a
 * pager, registers three LiveData observers, and fills the selected item's image, price and name
 * from the order. Results from launched screens and successful two-factor validation lead onward:
 * openNextScreen opens either the gift preview or the payment screen and finishes this activity.
 * setLoading locks the item buttons and shows the progress stub while work is in progress.
 */
package com.peltenor.peltenor.ui.guestCheckout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import com.peltenor.flowcore.utils.LocaleUtilsKt;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SendFriendPreviewActivity;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import app.sdk.GuestCheckoutObserver;
import app.sdk.GuestCheckoutViewModelProducer;
import app.sdk.InjectedActivityBase;
import app.sdk.LocalizationViewModel;
import app.sdk.ObserverAdapter;
import app.sdk.SharedViewBinding;
import app.sdk.TabFragmentAdapter;
import app.sdk.ThemeImageLoader;
import app.sdk.ViewBinder;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mdi.sdk.TwoFactorCall;

/**
 * Guest checkout activity
 */
public final class GuestCheckoutActivity extends InjectedActivityBase {
    public static final int ZERO;
    public SharedViewBinding binding;

    /**
     * view model
     */
    public final ViewModelLazy viewModelLazy;

    static {
        ZERO = 0;
    }

    /**
     * The view model is resolved lazily: ViewModelLazy takes the store, factory and extras
     * producers in that order, so producer instances 1, 0 and 2 fill those roles, and nothing is
     * created until the first getViewModel call.
     */
    public GuestCheckoutActivity() {
        super(1);
        GuestCheckoutViewModelProducer factoryProducer = new GuestCheckoutViewModelProducer(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocalizationViewModel.class),
                new GuestCheckoutViewModelProducer(this, 1), factoryProducer,
                new GuestCheckoutViewModelProducer(this, 2));
    }

    /**
     * on create
     *
     * @param savedInstanceState bundle
     */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // The layout is inflated with no parent and without attaching, so the root can be handed
        // to setContentView once the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_guess_checkout, null, false);
        // missingId always holds the id about to be looked up, so a failed lookup falls through
        // every nested check to the throw with that id; for example, if the tab view is absent the
        // message names the R.id.tab resource.
        int missingId = R.id.bottom_view_container;
        // The bottom container, the frame container and the toolbar container are only checked for
        // presence; they are not kept in the binding.
        if ((RelativeLayout) ViewBinder.findChildViewById(R.id.bottom_view_container, view) != null) {
            missingId = R.id.frame_container;
            if ((FrameLayout) ViewBinder.findChildViewById(R.id.frame_container, view) != null) {
                missingId = R.id.progressBarStub;
                ViewStub progressBarStub = (ViewStub) ViewBinder.findChildViewById(R.id.progressBarStub, view);
                if (progressBarStub != null) {
                    missingId = R.id.selected_sku_layout;
                    View selectedSkuView = ViewBinder.findChildViewById(R.id.selected_sku_layout, view);
                    if (selectedSkuView != null) {
                        int flags = SelectedSkuBinding.DEFAULT_FLAGS;
                        // The selected item sub-layout gets its own binding, stored in
                        // SharedViewBinding as selectedSkuLayout; every later access casts it back
                        // to SelectedSkuBinding.
                        SelectedSkuBinding selectedSkuBinding = (SelectedSkuBinding) BindingInflater.instance
                                .bind(R.layout.guess_checkout_selected_sku, selectedSkuView);
                        missingId = R.id.tab;
                        TabLayout tabLayout = (TabLayout) ViewBinder.findChildViewById(R.id.tab, view);
                        if (tabLayout != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = ViewBinder.findChildViewById(R.id.toolbar, view);
                            if (toolbarView != null) {
                                Toolbar toolbar = (Toolbar) toolbarView;
                                missingId = R.id.toolbar_container;
                                if ((RelativeLayout) ViewBinder.findChildViewById(R.id.toolbar_container, view) != null) {
                                    missingId = R.id.viewPager;
                                    ViewPager2 viewPager = (ViewPager2) ViewBinder.findChildViewById(R.id.viewPager, view);
                                    if (viewPager != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        // The field must be set before any getBinding call below,
                                        // because getBinding returns it directly.
                                        this.binding = new SharedViewBinding(rootLayout, progressBarStub,
                                                selectedSkuBinding, tabLayout, viewPager, 0);
                                        setContentView(getBinding().root);
                                        // The toolbar background and the navigation bar use the
                                        // same color resource, so the screen edges match.
                                        configureToolbar(ContextCompat.getColor(this, R.color.peltenorRed_100),
                                                ContextCompat.getColor(this, R.color.white));
                                        Window window = getWindow();
                                        window.setNavigationBarColor(
                                                ContextCompat.getColor(this, R.color.peltenorRed_100));
                                        Window statusBarWindow = getWindow();
                                        // Light status bar appearance is switched off, so the
                                        // status bar icons are drawn light.
                                        WindowCompat.getInsetsController(statusBarWindow, statusBarWindow.getDecorView()).setAppearanceLightStatusBars(false);

                                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                                        Lifecycle lifecycle = getLifecycle();
                                        // The adapter must be set on the pager before
                                        // TabLayoutMediator.attach, which throws if the pager has
                                        // no adapter; tabStrategy configures each tab as the
                                        // mediator creates it.
                                        TabFragmentAdapter adapter =
                                                new TabFragmentAdapter(supportFragmentManager, lifecycle, 1);
                                        getBinding().viewPager.setAdapter(adapter);
                                        SharedViewBinding tabBinding = getBinding();
                                        SharedViewBinding pagerBinding = getBinding();
                                        ActivityInjectionHelper tabStrategy = new ActivityInjectionHelper(this, 24);
                                        TabLayout tab = tabBinding.tab;
                                        ViewPager2 pager = pagerBinding.viewPager;
                                        new TabLayoutMediator(tab, pager, tabStrategy).attach();

                                        // Each observer is registered with this activity as
                                        // lifecycle owner, so it only gets updates while the
                                        // activity is at least started and is removed on destroy;
                                        // GuestCheckoutObserver instances 0, 1 and 2 handle
                                        // loading, hideFab and nextStep respectively.
                                        LiveData loading = getViewModel().loading;
                                        GuestCheckoutObserver loadingObserver = new GuestCheckoutObserver(this, 0);
                                        loading.observe(this, new ObserverAdapter(loadingObserver, 3));
                                        LiveData hideFab = getViewModel().hideFab;
                                        GuestCheckoutObserver hideFabObserver = new GuestCheckoutObserver(this, 1);
                                        hideFab.observe(this, new ObserverAdapter(hideFabObserver, 3));
                                        LiveData nextStep = getViewModel().nextStep;
                                        GuestCheckoutObserver nextStepObserver = new GuestCheckoutObserver(this, 2);
                                        nextStep.observe(this, new ObserverAdapter(nextStepObserver, 3));

                                        // Theme and denomination are read once here; this method
                                        // does not refresh them if the order changes later.
                                        ThemeUiModel theme = getViewModel().checkoutOrder.getThemeUiModel();
                                        Denomination denomination = getViewModel().checkoutOrder.getDenomination();

                                        ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuPriceTxv
                                                .setVisibility(View.VISIBLE);
                                        ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuImageView
                                                .setVisibility(View.VISIBLE);
                                        ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuNameTxv
                                                .setVisibility(View.VISIBLE);

                                        // The price, image and name views of the selected item are
                                        // all made visible just before this, so none of them stays
                                        // hidden once filled.
                                        ImageView skuImageView =
                                                ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuImageView;
                                        ThemeImageLoader.load(skuImageView, theme);

                                        // The price text is the denomination value formatted with
                                        // the device's current locale and the denomination's own
                                        // currency.
                                        BigDecimal value = denomination.value;
                                        Locale locale = LocaleUtilsKt.getCurrentLocale();
                                        Currency valueCurrency = denomination.valueCurrency;
                                        String price = BigDecimalUtilsKt
                                                .toCurrency(value, locale, valueCurrency);
                                        ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuPriceTxv
                                                .setText(price);

                                        // isLayerEnabled is a nullable Boolean, and the null check
                                        // before unboxing makes null behave like false. When it is
                                        // true and layerDisplayName is non-empty, that name is
                                        // shown. When it is true with an empty name, or false, or
                                        // null, the name shown is the e_gift_card string formatted
                                        // with the item name.
                                        if (getViewModel().checkoutOrder.getSku().isLayerEnabled != null
                                                && getViewModel().checkoutOrder.getSku().isLayerEnabled) {
                                            String layerDisplayName =
                                                    getViewModel().checkoutOrder.getSku().layerDisplayName;
                                            if (layerDisplayName.length() > 0) {
                                                ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuNameTxv
                                                        .setText(getViewModel().checkoutOrder.getSku().layerDisplayName);
                                            } else {
                                                ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuNameTxv
                                                        .setText(getResources().getString(R.string.e_gift_card,
                                                                getViewModel().checkoutOrder.getSku().name));
                                            }
                                        } else {
                                            ((SelectedSkuBinding) getBinding().selectedSkuLayout).selectedSkuNameTxv
                                                    .setText(getResources().getString(R.string.e_gift_card,
                                                            getViewModel().checkoutOrder.getSku().name));
                                        }

                                        // Back-press handling is switched on in the base activity
                                        // only after the screen is fully set up.
                                        setOnBackPressListener(Boolean.TRUE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * handle base activity back pressed
     */
    @Override
    public final void handleBaseActivityBackPressed() {
        // The base class's handling runs first, then this activity's own handleBackPressed.
        super.handleBaseActivityBackPressed();
        handleBackPressed();
    }

    /**
     * on 2fa validation successful
     *
     * @param action the requested action
     */
    @Override
    public final void on2FAValidationSuccessful(TwoFactorCall action) {
        // The work runs in the view model's scope on its IO dispatcher, so it is tied to the view
        // model's lifetime rather than to this activity: it survives a configuration change and is
        // cancelled when the view model is cleared.
        LocalizationViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT,
                new LoadAndLaunchContinuation(viewModel, null));
    }

    /**
     * on options item selected
     *
     * @param item the menu item that was selected
     * @return boolean
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so it gets the same back handling as
        // the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * on support navigate up
     *
     * @return boolean
     */
    @SuppressLint("GestureBackNavigation")
    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true reports that up navigation was handled, so no default up navigation
        // happens after handleBackPressed.
        handleBackPressed();
        return true;
    }

    /**
     * on activity result
     *
     * @param requestCode of activity
     * @param resultCode of activity
     * @param data of activity
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 890 continues regardless of resultCode, 891 and 895 continue only on
        // RESULT_OK, and any other code goes to super. For example, 895 with RESULT_CANCELED keeps
        // the user on this screen and does not reach super.
        Integer[] requestCodes = {891, 895};
        if (requestCode == 890) {
            openNextScreen();
            return;
        }
        if (ArraysKt.contains(requestCodes, requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                openNextScreen();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * go to the gift preview screen, or to the payment screen when there is no gift descriptor
     */
    public final void openNextScreen() {
        Intent nextIntent;
        // A gift descriptor on the order selects the gift preview; without one, the payment screen
        // gets the whole order as an extra.
        if (getViewModel().checkoutOrder.getGiftDescriptor() != null) {
            nextIntent = SendFriendPreviewActivity.newIntent(
                    this,
                    getViewModel().checkoutOrder.getSku(),
                    getViewModel().checkoutOrder.getThemeUiModel(),
                    getViewModel().checkoutOrder.getDenomination(),
                    getViewModel().checkoutOrder.getGiftDescriptor(),
                    getViewModel().checkoutOrder.isLayer());
        } else {
            CheckoutOrder checkoutOrder = getViewModel().checkoutOrder;
            nextIntent = new Intent(this, PaymentActivity.class);
            nextIntent.putExtra("extra_checkout_order", checkoutOrder);
            // The draft order extra is written explicitly as a null String.
            nextIntent.putExtra("extra_draft_order", (String) null);
        }

        startActivity(nextIntent);
        // finish removes this screen from the back stack, so backing out of the next screen does
        // not return here.
        finish();
    }

    /**
     * activity title resource
     *
     * @return int
     */
    @Override
    public final int activityTitleResource() {
        return R.string.classic_android_buying_flow_toolbar_title_guest_checkout;
    }

    /**
     * tracker screen name
     *
     * @return string
     */
    @Override
    public final String trackerScreenName() {
        return "guest_checkout";
    }

    /**
     * set loading
     *
     * @param loading whether loading is in progress
     */
    public final void setLoading(boolean loading) {
        // setLoading(true) disables the change, back and continue buttons and sets the progress
        // stub VISIBLE; a ViewStub inflates its layout the first time it is made visible.
        // setLoading(false) re-enables the buttons and sets the stub GONE.
        View changeSkuButton = ((SelectedSkuBinding) getBinding().selectedSkuLayout).changeSkuBtn;
        boolean enabled = !loading;
        changeSkuButton.setEnabled(enabled);
        SharedViewBinding currentBinding = getBinding();
        int visibility = loading ? View.VISIBLE : View.GONE;
        currentBinding.progressBarStub.setVisibility(visibility);
        ((SelectedSkuBinding) getBinding().selectedSkuLayout).backSkuSelectionBtn.setEnabled(enabled);
        ((SelectedSkuBinding) getBinding().selectedSkuLayout).continuePaymentBtn.setEnabled(enabled);
    }

    public final SharedViewBinding getBinding() {
        return binding;
    }

    public final LocalizationViewModel getViewModel() {
        // The first call creates the view model through the producers set up in the constructor;
        // later calls return the same instance.
        return (LocalizationViewModel) viewModelLazy.getValue();
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }
}
