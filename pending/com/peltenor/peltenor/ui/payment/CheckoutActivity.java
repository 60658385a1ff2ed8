/*
 * Runs the payment-details step of checkout for the SKU selected in CheckoutViewModel. doOnCreate
 * inflates and binds the views, themes them from the SKU, and sets up tabs over a ViewPager2 whose
 * pages are found as fragments by tab position. It then subscribes to the view model's observable
 * state and event flow and sends a "Checkout Viewed" event. The view fields are shared state for
 * the static helpers, showLoading and updatePayButton; each stays null until doOnCreate assigns
 * it, so every use is null-guarded. onActivityResult turns a Google Pay result into Stripe card
 * params on the view model, reloads payment methods, or hands the result to the application's
 * payment handler. Back navigation is refused with a toast while any payment job is active.
 */
package com.peltenor.peltenor.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import au.com.peltenor.checkout.data.model.CheckoutCardParamType;
import au.com.peltenor.checkout.data.model.CheckoutStripeCardParams;
import au.com.peltenor.checkout.ui.CheckoutViewModel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peltenor.flowcore.buyingflow.promocode.model.ThemeUiModel;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.ViewPagerExtKt;
import com.peltenor.settingsflow.utils.WindowExtKt;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import kotlinx.serialization.json.c;

import mdi.sdk.ActivityExtrasProducer;
import mdi.sdk.ActivityRememberCreditCardBinding;
import mdi.sdk.ActivityViewModelProducer;
import mdi.sdk.AnalyticsClient;
import mdi.sdk.BaseCheckoutActivity;
import mdi.sdk.BaseDataBinding;
import mdi.sdk.BasePaymentViewModel;
import mdi.sdk.BindingInflater;
import mdi.sdk.BundleBuilder;
import mdi.sdk.CardEntryState;
import mdi.sdk.CardPaymentFragment;
import mdi.sdk.CheckoutClickListener;
import mdi.sdk.CheckoutEventCollector;
import mdi.sdk.CheckoutLockedState;
import mdi.sdk.CheckoutObserver;
import mdi.sdk.CheckoutPagerAdapter;
import mdi.sdk.CheckoutTabListener;
import mdi.sdk.CheckoutTracker;
import mdi.sdk.CheckoutViewedProperties;
import mdi.sdk.CollectionUtils;
import mdi.sdk.ContextAvailableInjector;
import mdi.sdk.CoroutineHandle;
import mdi.sdk.CoroutineTask;
import mdi.sdk.CouponBundleItemUiModel;
import mdi.sdk.CouponEventProperties;
import mdi.sdk.CouponItemUiModel;
import mdi.sdk.CouponRepository;
import mdi.sdk.FlowUtils;
import mdi.sdk.GuestCheckoutSelectedSkuBinding;
import mdi.sdk.IndexedTabStrategy;
import mdi.sdk.KotlinClasses;
import mdi.sdk.LifecycleScopes;
import mdi.sdk.NullChecks;
import mdi.sdk.ObservableState;
import mdi.sdk.ObserverAdapter;
import mdi.sdk.PaymentMethodType;
import mdi.sdk.PaymentResultCallback;
import mdi.sdk.SubmittableFragment;
import mdi.sdk.ThemeImageLoader;
import mdi.sdk.ToolbarBinding;
import mdi.sdk.UnitValue;
import mdi.sdk.ViewLookup;
import mdi.sdk.ViewModelDelegate;

import org.json.JSONObject;

/**
 * isOrderPlaced, isPaymentBusy, getTracker, toast, showErrorDialog, configureToolbar and the
 * back-press hooks used here are not declared in this class and come from BaseCheckoutActivity.
 */
public final class CheckoutActivity extends BaseCheckoutActivity {
    /**
     * Set once in doOnCreate from the inflated root. The other view fields are copied out of it or
     * out of its selected-SKU sub-binding.
     */
    public ActivityRememberCreditCardBinding binding;

    public ImageView brandLogo;
    public Button continueButton;
    public Group detailsGroup;

    /**
     * Binding of the selected-SKU panel. Most button and text fields come from it, and
     * removeCouponLink is read from this field after the others are assigned.
     */
    public GuestCheckoutSelectedSkuBinding guestSkuBinding;

    /**
     * The view produced by inflating progressBarStub in doOnCreate. showLoading toggles its
     * visibility, and it stays null if the binding had no stub.
     */
    public View inflatedStubView;

    /**
     * Main action button shared by all tabs. updatePayButton changes its label and enabled state
     * depending on whether the selected page is a CardPaymentFragment.
     */
    public Button payWithCardButton;
    public TextView removeCouponLink;
    public TextView secondaryLabel;
    /**
     * Its selected position is the index used to find the current page fragment. lockToCurrentTab
     * hides it.
     */
    public TabLayout tabLayout;
    public TextView statusText;

    public TextView titleText;
    public RelativeLayout toolbarContainer;
    /**
     * Swiping is turned off by lockToCurrentTab. Pages are matched to tabs by TabLayoutMediator in
     * doOnCreate.
     */
    public ViewPager2 viewPager;
    public TextView hintText;
    public TextView summaryText;
    public TextView balanceText;
    public TextView amountText;

    /**
     * Built in the constructor from the CheckoutViewModel Kotlin class and three producers created
     * against this activity. getViewModel reads through it on every call, so all code here shares
     * whatever instance it returns.
     */
    public final ViewModelDelegate viewModelDelegate;

    /**
     * Supplies the toolbar title resource. doOnCreate later also calls setTitle with the SKU name.
     */
    @Override
    public final int activityTitleResource() {
        return R.string.classic_android_buying_flow_toolbar_title_payment_details;
    }

    /**
     * The layout actually shown is inflated from activity_remember_credit_card in doOnCreate,
     * whose root is passed to setContentView there.
     */
    @Override
    public final int contentViewLayout() {
        return -2;
    }

    /**
     * Screen name reported by the tracker for this step.
     */
    @Override
    public final String getTrackerScreenName() {
        return "payment";
    }

    /**
     * A new activity starts with isOrderPlaced false. The injector is registered as a
     * context-available listener, which ComponentActivity dispatches at the start of onCreate, so
     * it runs before doOnCreate can touch the view model.
     */
    public CheckoutActivity() {
        super();
        isOrderPlaced = false;

        addOnContextAvailableListener(new ContextAvailableInjector(this, 14));

        viewModelDelegate = new ViewModelDelegate(KotlinClasses.get(CheckoutViewModel.class), new ActivityViewModelProducer(this, 14), new ActivityViewModelProducer(this, 13),
                new ActivityExtrasProducer(this, 6));
    }

    /* ---------- view-model access ---------- */
    public final CheckoutViewModel getViewModel() {
        // Unchecked cast: if the delegate yields anything other than a CheckoutViewModel, this
        // throws ClassCastException at the caller.
        return (CheckoutViewModel) viewModelDelegate.getValue();
    }

    /* ---------- fragment communication ---------- */
    public static final void submitFromFragment(CheckoutActivity checkoutActivity) {
        // Asks the page on the selected tab to submit itself. If there is no tab layout, or that
        // page is not a SubmittableFragment, the only effect is disabling the continue button.
        Fragment fragment;

        // Disabled first so a second tap cannot start another submit while the fragment works.
        // This method never re-enables it; showLoading sets it back to !loading.
        Button button = checkoutActivity.continueButton;
        if (button != null) {
            button.setEnabled(false);
        }
        TabLayout tabLayout = checkoutActivity.tabLayout;
        if (tabLayout != null) {
            FragmentManager fragmentManagerSupportFragmentManager = checkoutActivity.getSupportFragmentManager();
            NullChecks.checkNotNullExpressionValue(fragmentManagerSupportFragmentManager, "getSupportFragmentManager(...)");
            // The fragment is looked up by tab position. This relies on tab index equalling pager
            // position, which the TabLayoutMediator attached in doOnCreate keeps true.
            fragment = ViewPagerExtKt.findFragmentAtPosition(fragmentManagerSupportFragmentManager, tabLayout.getSelectedTabPosition());
        } else {
            fragment = null;
        }
        SubmittableFragment submittableFragment = fragment instanceof SubmittableFragment ? (SubmittableFragment) fragment : null;
        if (submittableFragment != null) {
            submittableFragment.submit();
        }
    }

    /* Locks checkout to the current tab and applies the SKU's key colour. */
    public static final void lockToCurrentTab(CheckoutActivity checkoutActivity) {
        // Sets the view model's checkout state to the locked singleton. The view changes below
        // only stop the user from changing pages; they do not touch that state.
        checkoutActivity.getViewModel().checkoutState.setValue(CheckoutLockedState.INSTANCE);
        View tabs = checkoutActivity.tabLayout;
        if (tabs != null) {
            // 8 is View.GONE, so the tab strip also gives up its space.
            tabs.setVisibility(8);
        }
        ViewPager2 pager = checkoutActivity.viewPager;
        if (pager != null) {
            // Turns off swiping between pages; ViewPager2 still allows programmatic page changes.
            pager.setUserInputEnabled(false);
        }
        // The representative theme may be null; then the toolbar keeps its colour and the view
        // model's keyColour is left as it was.
        SKUTheme representativeTheme = checkoutActivity.getViewModel().selectedSku.sku.getRepresentativeTheme();
        if (representativeTheme != null) {
            View container = checkoutActivity.toolbarContainer;
            if (container != null) {
                container.setBackgroundColor(representativeTheme.getKeyColour());
            }
            // Stored on the view model so later readers use the same colour the toolbar now shows.
            checkoutActivity.getViewModel().keyColour = representativeTheme.getKeyColour();
        }
    }

    /* ---------- lifecycle ---------- */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // Inflated without a parent; setContentView below attaches the root.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_remember_credit_card, null, false);
        // i always holds the id being looked up, so the throw at the end can name the first view
        // that is missing. Each lookup is nested, so any null skips straight to that throw. This
        // id comes from the Stripe payments library's R class.
        int i = com.stripe.android.payments.R.id.parent;
        // This view must exist, but it is neither stored nor passed into the binding.
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(i, viewInflate);
        if (linearLayout != null) {
            i = R.id.progressBarStub;
            ViewStub stub = (ViewStub) ViewLookup.findChildViewById(R.id.progressBarStub, viewInflate);
            if (stub != null) {
                i = R.id.selected_sku_layout;
                View selectedSkuLayout = ViewLookup.findChildViewById(i, viewInflate);
                if (selectedSkuLayout != null) {
                    // The SKU panel is bound as a whole from its included view rather than looked
                    // up field by field.
                    GuestCheckoutSelectedSkuBinding selectedSkuLayoutBinding = (GuestCheckoutSelectedSkuBinding) BindingInflater.INSTANCE.bind(selectedSkuLayout, R.layout.guess_checkout_selected_sku);
                    i = R.id.tab;
                    TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(R.id.tab, viewInflate);
                    if (tabLayout != null) {
                        i = R.id.toolbar;
                        View toolbarView = ViewLookup.findChildViewById(i, viewInflate);
                        if (toolbarView != null) {
                            // The same Toolbar instance fills both arguments of ToolbarBinding.
                            Toolbar toolbar = (Toolbar) toolbarView;
                            ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar);
                            i = R.id.toolbar_container;
                            RelativeLayout toolbarContainer = (RelativeLayout) ViewLookup.findChildViewById(i, viewInflate);
                            if (toolbarContainer != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewLookup.findChildViewById(i, viewInflate);
                                if (viewPager != null) {
                                    // The root itself must be a ConstraintLayout; any other root
                                    // type throws ClassCastException here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                    this.binding = new ActivityRememberCreditCardBinding(constraintLayout, stub, selectedSkuLayoutBinding, tabLayout, toolbarBinding, toolbarContainer, viewPager);
                                    setContentView(constraintLayout);
                                    ActivityRememberCreditCardBinding activityBinding = this.binding;
                                    // From here every field is copied from the binding behind a
                                    // null guard, and selectedSkuLayoutBinding is reassigned to
                                    // the binding's own copy.
                                    selectedSkuLayoutBinding = activityBinding != null ? activityBinding.selectedSkuLayout : null;
                                    this.guestSkuBinding = selectedSkuLayoutBinding;
                                    this.continueButton = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.continueButton : null;
                                    this.titleText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.titleText : null;
                                    if (activityBinding != null) {
                                        ToolbarBinding boundToolbar = activityBinding.toolbar;
                                    }
                                    this.toolbarContainer = activityBinding != null ? activityBinding.toolbarContainer : null;
                                    this.tabLayout = activityBinding != null ? activityBinding.tab : null;
                                    this.viewPager = activityBinding != null ? activityBinding.viewPager : null;
                                    this.brandLogo = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.brandLogo : null;
                                    this.secondaryLabel = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.secondaryLabel : null;
                                    this.detailsGroup = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.detailsGroup : null;
                                    this.statusText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.statusText : null;
                                    this.amountText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.amountText : null;
                                    this.hintText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.hintText : null;
                                    this.summaryText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.summaryText : null;
                                    this.balanceText = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.balanceText : null;
                                    this.payWithCardButton = selectedSkuLayoutBinding != null ? selectedSkuLayoutBinding.payWithCardButton : null;
                                    // Inflating replaces the stub in the hierarchy. A ViewStub can
                                    // be inflated only once, because the second call finds no
                                    // parent and throws.
                                    this.inflatedStubView = (activityBinding == null || (stub = activityBinding.progressBarStub) == null) ? null : stub.inflate();

                                    GuestCheckoutSelectedSkuBinding skuBinding = this.guestSkuBinding;
                                    this.removeCouponLink = skuBinding != null ? skuBinding.removeCouponLink : null;

                                    // Theme, name and layer data below all come from the view
                                    // model's selected SKU, so a null selectedSku or sku throws
                                    // NullPointerException here, before any view is configured.
                                    final SKUTheme skuTheme = getViewModel().selectedSku.sku.getRepresentativeTheme();
                                    final ThemeUiModel themeUiModel = getViewModel().selectedSku.theme;

                                    String name = getViewModel().selectedSku.sku.name;
                                    NullChecks.checkNotNullExpressionValue(name, "name");

                                    // 0 is View.VISIBLE. Both action buttons start visible, and
                                    // the pay button starts with the card label; updatePayButton
                                    // may relabel it later.
                                    View button = this.continueButton;
                                    if (button != null) {
                                        button.setVisibility(0);
                                    }
                                    View button2 = this.payWithCardButton;
                                    if (button2 != null) {
                                        button2.setVisibility(0);
                                    }
                                    TextView textView = this.payWithCardButton;
                                    if (textView != null) {
                                        textView.setText(getString(R.string.payment_pay_with_card_button));
                                    }
                                    BaseDataBinding baseBinding = this.guestSkuBinding;
                                    View auxiliaryView = baseBinding != null ? baseBinding.auxiliaryView : null;
                                    // auxiliaryView is read through the base binding type that
                                    // guestSkuBinding is assigned to, and is hidden for this
                                    // screen.
                                    if (auxiliaryView != null) {
                                        auxiliaryView.setVisibility(8);
                                    }
                                    TextView textView2 = this.payWithCardButton;
                                    if (textView2 != null) {
                                        textView2.setOnClickListener(new CheckoutClickListener(this, 1));
                                    }

                                    TextView textView3 = this.removeCouponLink;
                                    if (textView3 != null) {
                                        textView3.setOnClickListener(new CheckoutClickListener(this, 2));
                                    }

                                    ImageView logo = this.brandLogo;
                                    if (logo != null) {
                                        // The logo comes from the SKU's ThemeUiModel, not from
                                        // SKUTheme.
                                        ThemeImageLoader.load(logo, themeUiModel);
                                    }

                                    // Boolean.TRUE.equals treats a null isLayerEnabled as false.
                                    // The title shows layerDisplayName only when layers are on and
                                    // the name is non-empty; otherwise it is e_gift_card formatted
                                    // with the SKU name. Example: isLayerEnabled true and
                                    // layerDisplayName "" gives the formatted string.
                                    if (Boolean.TRUE.equals(getViewModel().selectedSku.sku.isLayerEnabled)) {
                                        String layerName = getViewModel().selectedSku.sku.layerDisplayName;
                                        // layerDisplayName is read only on this branch, and it
                                        // must be non-null because length() is called on it next.
                                        NullChecks.checkNotNullExpressionValue(layerName, "layerDisplayName");
                                        if (layerName.length() > 0) {
                                            TextView textView4 = this.titleText;
                                            if (textView4 != null) {
                                                textView4.setText(getViewModel().selectedSku.sku.layerDisplayName);
                                            }
                                        } else {
                                            TextView textView5 = this.titleText;
                                            if (textView5 != null) {
                                                textView5.setText(getResources().getString(R.string.e_gift_card, getViewModel().selectedSku.sku.name));
                                            }
                                        }
                                    } else {
                                        TextView textView6 = this.titleText;
                                        if (textView6 != null) {
                                            textView6.setText(getResources().getString(R.string.e_gift_card, getViewModel().selectedSku.sku.name));
                                        }
                                    }

                                    // Final visibility of the SKU panel: title, summary and
                                    // balance are shown, while hint and secondary label are
                                    // hidden.
                                    View view2 = this.titleText;
                                    if (view2 != null) {
                                        view2.setVisibility(0);
                                    }
                                    View view3 = this.hintText;
                                    if (view3 != null) {
                                        view3.setVisibility(8);
                                    }
                                    View view4 = this.summaryText;
                                    if (view4 != null) {
                                        view4.setVisibility(0);
                                    }
                                    View view5 = this.balanceText;
                                    if (view5 != null) {
                                        view5.setVisibility(0);
                                    }
                                    View view6 = this.secondaryLabel;
                                    if (view6 != null) {
                                        view6.setVisibility(8);
                                    }
                                    View button3 = this.continueButton;
                                    if (button3 != null) {
                                        button3.setOnClickListener(new CheckoutClickListener(this, 0));
                                    }

                                    // Without a theme, the toolbar, status bar and container keep
                                    // their layout colours. With one, all three take the key
                                    // colour and the toolbar text takes the text colour.
                                    if (skuTheme != null) {
                                        configureToolbar(skuTheme.getKeyColour(), skuTheme.getTextColour());

                                        Window window = getWindow();
                                        NullChecks.checkNotNullExpressionValue(window, "getWindow(...)");
                                        WindowExtKt.configureStatusBar(window, skuTheme.getKeyColour());

                                        View relativeLayout = this.toolbarContainer;
                                        if (relativeLayout != null) {
                                            relativeLayout.setBackgroundColor(skuTheme.getKeyColour());
                                        }
                                    }
                                    // The title is set from the SKU name whether or not a theme
                                    // exists.
                                    setTitle(getViewModel().selectedSku.sku.name);

                                    Window window = getWindow();
                                    NullChecks.checkNotNullExpressionValue(window, "getWindow(...)");
                                    WindowExtKt.configureNavigationBar(window, -1);
                                    // The pager needs its adapter before the mediator attaches,
                                    // because TabLayoutMediator.attach throws
                                    // IllegalStateException when the ViewPager2 has no adapter.
                                    CheckoutPagerAdapter pagerAdapter = new CheckoutPagerAdapter(this);
                                    ViewPager2 pager = this.viewPager;
                                    if (pager != null) {
                                        pager.setAdapter(pagerAdapter);
                                    }

                                    TabLayout tabs = this.tabLayout;
                                    if (tabs != null) {
                                        ViewPager2 viewPager2 = this.viewPager;
                                        if (viewPager2 != null) {
                                            IndexedTabStrategy tabConfigurationStrategy = new IndexedTabStrategy(7);
                                            // Attaching keeps tab position equal to pager
                                            // position, which submitFromFragment and
                                            // updatePayButton rely on when finding fragments by
                                            // tab index.
                                            new TabLayoutMediator(tabs, viewPager2, tabConfigurationStrategy).attach();
                                        }
                                    }

                                    TabLayout tabLayout2 = this.tabLayout;
                                    if (tabLayout2 != null) {
                                        // Added after the mediator, so this listener sees tab
                                        // selections that come from both tapping and paging.
                                        tabLayout2.addOnTabSelectedListener(new CheckoutTabListener(this));
                                    }

                                    // Six view-model streams are observed with this activity as
                                    // owner: payment method, payment status, loading, promo
                                    // applied, coupon and failure. Each one uses its own
                                    // CheckoutObserver bound to this activity, wrapped in an
                                    // ObserverAdapter.
                                    ObservableState liveData = getViewModel().paymentMethodLiveData;
                                    final CheckoutObserver paymentMethodObserver = new CheckoutObserver(this, 0);
                                    liveData.observe(this, new ObserverAdapter(paymentMethodObserver, 27));

                                    ObservableState paymentStatusLiveData = getViewModel().paymentStatusLiveData;
                                    CheckoutObserver paymentStatusObserver = new CheckoutObserver(this, 1);
                                    paymentStatusLiveData.observe(this, new ObserverAdapter(paymentStatusObserver, 27));
                                    ObservableState liveData2 = getViewModel().loadingLiveData;
                                    CheckoutObserver loadingObserver = new CheckoutObserver(this, 2);
                                    liveData2.observe(this, new ObserverAdapter(loadingObserver, 27));
                                    ObservableState liveData3 = getViewModel().promoAppliedLiveData;
                                    CheckoutObserver promoObserver = new CheckoutObserver(this, 3);
                                    liveData3.observe(this, new ObserverAdapter(promoObserver, 27));
                                    ObservableState liveData4 = getViewModel().couponLiveData;
                                    CheckoutObserver couponObserver = new CheckoutObserver(this, 4);
                                    liveData4.observe(this, new ObserverAdapter(couponObserver, 27));
                                    ObservableState failureLiveData = getViewModel().getFailure();
                                    CheckoutObserver failureObserver = new CheckoutObserver(this, 5);
                                    failureLiveData.observe(this, new ObserverAdapter(failureObserver, 27));

                                    BasePaymentViewModel viewModel = getViewModel();
                                    // Each emission of the view model's events flow goes to a
                                    // CheckoutEventCollector. Collection is launched in this
                                    // activity's lifecycle scope, not a global one, so it ends
                                    // with that scope.
                                    FlowUtils.launchIn(FlowUtils.onEach(new CheckoutEventCollector(this, null), viewModel.events), LifecycleScopes.lifecycleScope(this));

                                    CheckoutTracker tracker = getTracker();
                                    tracker.getClass();
                                    // Sent once per doOnCreate, after all observers and the event
                                    // collector are in place.
                                    c properties = JsonObjects.build(new CheckoutViewedProperties(tracker, 1));
                                    ((AnalyticsClient) tracker.client).backend.track("Checkout Viewed", properties, 1);

                                    setOnBackPressListener(Boolean.TRUE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. The message uses i to name that
        // view's full resource, in the package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * The base handling always runs first. The activity then leaves only when paymentJob,
     * confirmJob and completionJob are each null or inactive and isPaymentBusy is false; otherwise
     * it stays and shows the in-progress toast. Example: confirmJob active and the rest idle gives
     * the toast and no navigation.
     */
    @Override
    public final void handleBaseActivityBackPressed() {
        super.handleBaseActivityBackPressed();
        BasePaymentViewModel viewModel = getViewModel();
        CoroutineTask primaryJob = viewModel.paymentJob;
        if (primaryJob == null || !primaryJob.isActive()) {
            CoroutineTask secondaryJob = viewModel.confirmJob;
            if (secondaryJob == null || !secondaryJob.isActive()) {
                CoroutineHandle tertiaryJob = viewModel.completionJob;
                if ((tertiaryJob == null || !tertiaryJob.isActive()) && !isPaymentBusy) {
                    handleBackPressed();
                    return;
                }
            }
        }
        toast(getResources().getString(R.string.payment_transaction_in_progress));
    }

    /**
     * updatePayButton runs first, so the pay button reflects both the selected tab and the loading
     * flag. Then the progress view, continue button and status text follow the flag. Example:
     * loading=true shows the progress view and disables continue and status text.
     */
    @Override
    public final void showLoading(boolean loading) {
        updatePayButton(loading);
        View stubView = this.inflatedStubView;
        if (stubView != null) {
            stubView.setVisibility(loading ? 0 : 8);
        }
        View button = this.continueButton;
        if (button != null) {
            button.setEnabled(!loading);
        }
        TextView textView = this.statusText;
        if (textView != null) {
            textView.setEnabled(!loading);
        }
    }

    /**
     * A null fragment (no tab layout, or no fragment at that position) takes the non-card branch
     * below.
     */
    public final void updatePayButton(boolean isLoading) {
        Fragment fragment;
        Object objValue;
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            FragmentManager fragmentManagerSupportFragmentManager = getSupportFragmentManager();
            NullChecks.checkNotNullExpressionValue(fragmentManagerSupportFragmentManager, "getSupportFragmentManager(...)");
            fragment = ViewPagerExtKt.findFragmentAtPosition(fragmentManagerSupportFragmentManager, tabLayout.getSelectedTabPosition());
        } else {
            fragment = null;
        }
        // On a card page, when storage is enabled and a card entry state exists, the button needs
        // isComplete and not loading. In every other card case it is enabled whenever not loading.
        // Example: storage on, isComplete false, not loading gives a disabled button.
        if (fragment instanceof CardPaymentFragment) {
            TextView textView = this.payWithCardButton;
            if (textView != null) {
                textView.setText(getString(R.string.payment_pay_with_card_button));
            }
            if (getViewModel().storage.isEnabled()) {
                CardEntryState paymentResult = getViewModel().cardEntryState;
                if (paymentResult != null) {
                    View button = this.payWithCardButton;
                    if (button != null) {
                        button.setEnabled(paymentResult.isComplete && !isLoading);
                    }
                    // objValue only records whether the card-state branch ran. Null means there
                    // was no card state, so the plain loading rule below applies.
                    objValue = UnitValue.INSTANCE;
                } else {
                    objValue = null;
                }
                if (objValue == null) {
                    View button2 = this.payWithCardButton;
                    if (button2 != null) {
                        button2.setEnabled(!isLoading);
                    }
                }
            } else {
                View button3 = this.payWithCardButton;
                if (button3 != null) {
                    button3.setEnabled(!isLoading);
                }
            }
        } else {
            // Any page other than a CardPaymentFragment uses the guest checkout label, and its
            // enabled state depends only on isLoading.
            TextView textView2 = this.payWithCardButton;
            if (textView2 != null) {
                textView2.setText(getString(R.string.guest_checkout_bottom_view_button));
            }
            View button4 = this.payWithCardButton;
            if (button4 != null) {
                button4.setEnabled(!isLoading);
            }
        }
    }

    /**
     * super runs first. Request code 10 is handled as a Google Pay result, since it is read with
     * AutoResolveHelper and PaymentData. Code 112 reloads payment methods on success, and every
     * other code goes to the application's payment handler.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 10) {
                // -1 is Activity.RESULT_OK, 0 is RESULT_CANCELED and 1 is
                // AutoResolveHelper.RESULT_ERROR. Any other result code for this request is
                // ignored.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        if (resultCode != 1) {
                            return;
                        }
                        Status googlePayApiStatus = AutoResolveHelper.getStatusFromIntent(data);
                        // When the intent carries no status, nothing is tracked and no dialog is
                        // shown for the error.
                        if (googlePayApiStatus != null) {
                            CheckoutTracker tracker = getTracker();
                            // The error detail joins message and code with one space; for example,
                            // message "Timeout" and code 15 give "Timeout 15".
                            tracker.trackPaymentError(PaymentMethodType.GOOGLE_PAY, getCheckoutFlowName(), googlePayApiStatus.getStatusMessage() + ' ' + googlePayApiStatus.getStatusCode());
                            CheckoutTracker tracker2 = getTracker();
                            int statusCode = googlePayApiStatus.getStatusCode();
                            tracker2.getClass();
                            BundleBuilder bundleBuilder = new BundleBuilder(20);
                            // The status code is sent as a string under the key "value".
                            bundleBuilder.put("value", String.valueOf(statusCode));
                            Bundle bundle = (Bundle) bundleBuilder.bundle;
                            tracker2.analytics.logEvent(bundle, "google_pay_result_error");

                            String title = getString(R.string.payment_error_title);
                            NullChecks.checkNotNullExpressionValue(title, "getString(...)");
                            String message = getString(R.string.payment_error_google_pay_message, googlePayApiStatus.getStatusMessage());
                            NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                            showErrorDialog(title, message);
                        }
                    } else {
                        // The cancel event goes to both the analytics and backend clients, even
                        // when the intent carries no status. A status, if present, is also
                        // reported as a payment error.
                        CheckoutTracker tracker3 = getTracker();
                        tracker3.analytics.logEvent(null, "google_pay_result_cancelled");
                        ((AnalyticsClient) tracker3.client).backend.track("google_pay_result_cancelled", tracker3.baseProperties(), 1);

                        Status googlePayApiStatus2 = AutoResolveHelper.getStatusFromIntent(data);
                        if (googlePayApiStatus2 != null) {
                            CheckoutTracker tracker4 = getTracker();
                            tracker4.trackPaymentError(PaymentMethodType.GOOGLE_PAY, getCheckoutFlowName(), googlePayApiStatus2.getStatusMessage() + ' ' + googlePayApiStatus2.getStatusCode());
                        }
                    }
                } else if (data != null) {
                    // RESULT_OK with null data, or data without PaymentData, is ignored. The
                    // PaymentData JSON is parsed into a JSONObject; malformed JSON throws
                    // JSONException, which the outer catch rethrows unchanged.
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    if (paymentData != null) {
                        PaymentMethodCreateParams paymentMethodCreateParamsCreateFromGooglePay = PaymentMethodCreateParams.Companion.createFromGooglePay(new JSONObject(paymentData.toJson()));
                        CheckoutTracker tracker5 = getTracker();
                        NullChecks.checkNotNullExpressionValue(tracker5, "getTracker(...)");
                        tracker5.trackPaymentMethodSelected(null, null, PaymentMethodType.GOOGLE_PAY);
                        // The selection is tracked before the Google Pay params are handed to the
                        // view model as Stripe card params.
                        getViewModel().setStripeCardParams(new CheckoutStripeCardParams(paymentMethodCreateParamsCreateFromGooglePay, CheckoutCardParamType.GooglePay.INSTANCE, false, false));
                    }
                }
            } else if (requestCode == 112) {
                // Only RESULT_OK triggers a reload, so a cancelled result leaves the current
                // payment methods as they are.
                if (resultCode == -1) {
                    getViewModel().reloadPaymentMethods();
                }
            } else {
                WeakReference<CheckoutActivity> activityWeakRef = new WeakReference<>(this);
                PeltenorApplication application = (PeltenorApplication) getApplicationContext();
                // The handler is created on first use and cached on the application, so later
                // results reuse the same instance.
                if (application.paymentHandler == null) {
                    application.paymentHandler = application.createPaymentHandler();
                }
                application.paymentHandler.onPaymentResult(requestCode, data, new PaymentResultCallback(this, activityWeakRef));
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, propagates unchanged. sneakyThrow never returns, and
            // the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /* ---------- coupon handling ---------- */
    public final void removeCoupon() {
        // Hides the coupon details and shows continue. Removal is tracked only if a coupon value
        // is present. The coupon is then cleared from both the observed value and the repository
        // before reload, so neither still holds it when reload runs.
        Group view = this.detailsGroup;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.continueButton;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        CouponItemUiModel couponItemUiModel = (CouponItemUiModel) getViewModel().couponLiveData.getValue();
        if (couponItemUiModel != null) {
            // Only the first bundle is reported. When firstOrNull yields null, the event carries
            // null name and value.
            CouponBundleItemUiModel couponBundleItemUiModel = (CouponBundleItemUiModel) CollectionUtils.firstOrNull(couponItemUiModel.bundles);
            CheckoutTracker tracker = getTracker();
            String couponApplied = couponItemUiModel.couponApplied;
            String str = couponBundleItemUiModel != null ? couponBundleItemUiModel.name : null;
            BigDecimal bigDecimal = couponBundleItemUiModel != null ? couponBundleItemUiModel.value : null;
            tracker.getClass();
            c properties = JsonObjects.build(new CouponEventProperties(couponApplied, str, bigDecimal, tracker, 1));
            ((AnalyticsClient) tracker.client).backend.track("Coupon Removed", properties, 1);
        }
        CheckoutViewModel viewModel = getViewModel();
        viewModel.couponLiveData.setValue(null);
        ((CouponRepository) viewModel.couponSource).appliedCoupon = null;
        viewModel.reload();
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The compiler infers T as
        // RuntimeException at the call site, so the checked exception needs no throws clause.
        throw (T) thrown;
    }
}
