/*
 * Shows a read-only preview of a pending gift-card checkout order and lets the user buy it or open
 * a gift preview. The constructor sets up a lazily resolved GiftCardViewModel delegate. Either
 * onAttach overload wraps the context and injects the feature manager and remote config from the
 * generated component. onCreateView then resolves every required child view into the binding
 * field. onViewCreated reads the view model's checkoutOrder and orderKey to fill text, visibility,
 * theme colours and click handlers. The binding and injected fields are shared state, so
 * onViewCreated depends on onAttach and onCreateView having run first.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.designsystem.utils.PurpleButtonContainer;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularTextView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Holds a lazily built component manager and a wrapped context, and exposes them through the
 * generated component and getContext.
 */
public class OrderPreviewFragment extends androidx.fragment.app.o implements GeneratedComponentHolder2 {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Created once by ensureContextWrapper and returned by getContext instead of the raw base
     * context.
     */
    public LayoutContextWrapper contextWrapper;
    /**
     * Result of Checks.hasContext on the base context when the wrapper was made; getContext reads
     * it when the base context is null.
     */
    public boolean hasContext;
    /**
     * Filled by injectFields during attach; onViewCreated throws if it is still null.
     */
    public FeatureManager featureManager;
    /**
     * Filled by injectFields alongside featureManager.
     */
    public RemoteConfigDataSource remoteConfigDataSource;
    /**
     * Set only at the end of onCreateView; every read in onViewCreated checks for null and throws
     * through Checks.throwUninitialized.
     */
    public OrderPreviewBinding binding;
    /**
     * Guards creation of componentManager so that concurrent callers build it at most once.
     */
    public final Object componentLock = new Object();
    /**
     * Makes injectFields a one-time step, so calling both onAttach overloads injects only once.
     */
    public boolean injected = false;
    /**
     * Resolves the GiftCardViewModel on demand through getViewModel.
     */
    public final Bus viewModelDelegate;

    public OrderPreviewFragment() {
        // The owner producer is wrapped in a lazy value, so the owner is looked up only when the
        // view model is first needed.
        OwnerProducer ownerProducer = new OwnerProducer(this, 1);
        LazyValue lazyOwner = FlagsDecoder.createLazy(LazyMode.NONE, new OwnerProducer(ownerProducer, 2));
        ModelClass modelClass = ClassLookup.of(GiftCardViewModel.class);
        // The store, extras and factory producers all read the same lazyOwner, so they all refer
        // to one owner.
        StoreProducer storeProducer = new StoreProducer(lazyOwner, 7);
        StoreProducer extrasProducer = new StoreProducer(lazyOwner, 8);
        FactoryProducer factoryProducer = new FactoryProducer(0, this, lazyOwner);
        // Combines the model class and the three producers into the delegate that getViewModel
        // reads.
        this.viewModelDelegate = new Bus(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Each call is forwarded to the single manager, so callers share whatever component it
        // holds.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was recorded at wrap time.
        // Otherwise it returns the wrapper, creating it first if needed. For example, after detach
        // the base context is null, but if hasContext was true the earlier wrapper is still
        // returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through
        // FlagsDecoder's factory.
        return FlagsDecoder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext is non-null when ensureContextWrapper
        // reads it.
        super.onAttach(context);
        ensureContextWrapper();
        // Injection follows wrapping because the injected fields are later read in onViewCreated.
        injectFields();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_order_preview, container, false);
        // i holds the id of the view being looked up, for the error message if it is missing
        int i = R.id.bottom_view;
        // Each lookup runs only if the previous one succeeded, and i is updated before each one.
        // The first null result skips every later lookup and falls through to the throw, naming
        // that id. For example, a missing preview_buy_button leaves i at R.id.preview_buy_button,
        // and the message shows its resource name.
        View bottomView = ViewBinder.findChild(R.id.bottom_view, inflate);
        if (bottomView != null) {
            i = R.id.card_title;
            TextView textView = (TextView) ViewBinder.findChild(R.id.card_title, inflate);
            if (textView != null) {
                i = R.id.divider1;
                View divider1 = ViewBinder.findChild(R.id.divider1, inflate);
                if (divider1 != null) {
                    i = R.id.divider2;
                    View divider2 = ViewBinder.findChild(R.id.divider2, inflate);
                    if (divider2 != null) {
                        i = R.id.divider3;
                        View divider3 = ViewBinder.findChild(R.id.divider3, inflate);
                        if (divider3 != null) {
                            i = R.id.email_group;
                            Group group = (Group) ViewBinder.findChild(R.id.email_group, inflate);
                            if (group != null) {
                                i = R.id.expiry_date;
                                TextView textView2 = (TextView) ViewBinder.findChild(R.id.expiry_date, inflate);
                                if (textView2 != null) {
                                    i = R.id.group_bottom_view;
                                    Group group2 = (Group) ViewBinder.findChild(R.id.group_bottom_view, inflate);
                                    if (group2 != null) {
                                        i = R.id.horizontal_barrier_1;
                                        // Both barriers are checked for presence only and are not
                                        // passed into the binding.
                                        if (((Barrier) ViewBinder.findChild(R.id.horizontal_barrier_1, inflate)) != null) {
                                            i = R.id.horizontal_barrier_2;
                                            if (((Barrier) ViewBinder.findChild(R.id.horizontal_barrier_2, inflate)) != null) {
                                                i = R.id.phone_group;
                                                Group group3 = (Group) ViewBinder.findChild(R.id.phone_group, inflate);
                                                if (group3 != null) {
                                                    i = R.id.preview_buy_button;
                                                    Button button = (Button) ViewBinder.findChild(R.id.preview_buy_button, inflate);
                                                    if (button != null) {
                                                        i = R.id.preview_card_image_view;
                                                        ImageView imageView = (ImageView) ViewBinder.findChild(R.id.preview_card_image_view, inflate);
                                                        if (imageView != null) {
                                                            i = R.id.preview_card_price_text_view;
                                                            TextView textView3 = (TextView) ViewBinder.findChild(R.id.preview_card_price_text_view, inflate);
                                                            if (textView3 != null) {
                                                                i = R.id.preview_card_price_title_text_view;
                                                                // Like the barriers, the price and value title views
                                                                // and the card view are required to exist but are
                                                                // not kept.
                                                                if (((TextView) ViewBinder.findChild(R.id.preview_card_price_title_text_view, inflate)) != null) {
                                                                    i = R.id.preview_card_value_text_view;
                                                                    TextView textView4 = (TextView) ViewBinder.findChild(R.id.preview_card_value_text_view, inflate);
                                                                    if (textView4 != null) {
                                                                        i = R.id.preview_card_value_title_text_view;
                                                                        if (((TextView) ViewBinder.findChild(R.id.preview_card_value_title_text_view, inflate)) != null) {
                                                                            i = R.id.preview_card_view;
                                                                            if (((CardView) ViewBinder.findChild(R.id.preview_card_view, inflate)) != null) {
                                                                                i = R.id.preview_delivery_date_text_view;
                                                                                TextView textView5 = (TextView) ViewBinder.findChild(R.id.preview_delivery_date_text_view, inflate);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.preview_email_text_view;
                                                                                    SofiaProRegularTextView sofiaProRegularTextView = (SofiaProRegularTextView) ViewBinder.findChild(R.id.preview_email_text_view, inflate);
                                                                                    if (sofiaProRegularTextView != null) {
                                                                                        i = R.id.preview_message_text_view;
                                                                                        SofiaProRegularTextView sofiaProRegularTextView2 = (SofiaProRegularTextView) ViewBinder.findChild(R.id.preview_message_text_view, inflate);
                                                                                        if (sofiaProRegularTextView2 != null) {
                                                                                            i = R.id.preview_phone_text_view;
                                                                                            SofiaProRegularTextView sofiaProRegularTextView3 = (SofiaProRegularTextView) ViewBinder.findChild(R.id.preview_phone_text_view, inflate);
                                                                                            if (sofiaProRegularTextView3 != null) {
                                                                                                i = R.id.progressBarStub;
                                                                                                ViewStub viewStub = (ViewStub) ViewBinder.findChild(R.id.progressBarStub, inflate);
                                                                                                if (viewStub != null) {
                                                                                                i = R.id.purple_style_button_container;
                                                                                                PurpleButtonContainer purpleButtonContainer = (PurpleButtonContainer) ViewBinder.findChild(R.id.purple_style_button_container, inflate);
                                                                                                if (purpleButtonContainer != null) {
                                                                                                    i = R.id.scroll_view;
                                                                                                    ScrollView scrollView = (ScrollView) ViewBinder.findChild(R.id.scroll_view, inflate);
                                                                                                    if (scrollView != null) {
                                                                                                    i = R.id.selected_sku_layout;
                                                                                                    View selectedSkuView = ViewBinder.findChild(R.id.selected_sku_layout, inflate);
                                                                                                    if (selectedSkuView != null) {
                                                                                                    // The selected SKU block is a nested layout, so it
                                                                                                    // gets its own binding object wrapped inside the
                                                                                                    // outer one.
                                                                                                    SelectedSkuBinding selectedSkuBinding = SelectedSkuBinding.bind(selectedSkuView);
                                                                                                    // The inflated root must be a ConstraintLayout; any
                                                                                                    // other root class fails this cast with a
                                                                                                    // ClassCastException.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                    // Stored for onViewCreated, which reads these views
                                                                                                    // by field rather than looking them up again.
                                                                                                    this.binding = new OrderPreviewBinding(constraintLayout, bottomView, textView, divider1, divider2, divider3, group, textView2, group2, group3, button, imageView, textView3, textView4, textView5, sofiaProRegularTextView, sofiaProRegularTextView2, sofiaProRegularTextView3, viewStub, purpleButtonContainer, scrollView, selectedSkuBinding);
                                                                                                    return constraintLayout;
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
                }
            }
        }
        // Reached only when some required lookup returned null. The message names the resource in
        // i, which is the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment see
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DateTime deliveryTime;
        String str2;
        String emailText;
        String phoneText;
        SKUTheme sKUTheme;
        Window window;
        String deliveryDate;
        String payDetails;
        SKU playPreview;
        String displayTitle;
        String priceText;
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getActivity();
        OrderPreviewBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The bottom group is hidden when orderKey is
        // non-empty and shown when it is empty; orderKey itself must not be null.
        binding2.groupBottomView.setVisibility(getViewModel().orderKey.length() > 0 ? 8 : 0);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // They are distinguished only by the tags 0 and 1 passed to SkuObserverFactory.
        getViewModel().checkoutResult.observe(getViewLifecycleOwner(), new ObserverAdapter(new SkuObserverFactory(this, 0), 4));
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new ObserverAdapter(new SkuObserverFactory(this, 1), 4));
        // getActivity must be non-null at this point, or this call throws.
        Context applicationContext = getActivity().getApplicationContext();
        // The cast assumes the application object is a PeltenorApplication; any other application
        // class throws here.
        AnalyticsTracker analyticsTracker = ((PeltenorApplication) applicationContext).privacyState;
        // Delivery time stays null when there is no order or no gift descriptor, and the text then
        // falls back to the instant-delivery string.
        CheckoutOrder part2 = getViewModel().checkoutOrder;
        if (part2 == null) {
            deliveryTime = null;
        } else {
            GiftDescriptor giftDescriptor2 = part2.getGiftDescriptor();
            if (giftDescriptor2 == null) {
                deliveryTime = null;
            } else {
                deliveryTime = giftDescriptor2.getDeliveryDate();
            }
        }
        if (deliveryTime == null) {
            deliveryDate = getString(R.string.payment_gift_scheduled_delivery_instantly);
            Checks.checkNotNull(deliveryDate);
        } else {
            // The date is printed with Joda's full date-time style in the default locale and
            // inserted into the scheduled-date string.
            deliveryDate = getString(R.string.payment_gift_scheduled_delivery_on_a_specific_date, DateTimeFormat.fullDateTime().withLocale(Locale.getDefault()).print(deliveryTime.toDateTime()));
            Checks.checkNotNull(deliveryDate);
        }
        FeatureManager featureManager2 = this.featureManager;
        if (featureManager2 == null) {
            Checks.throwUninitialized("featureManager");
            throw null;
        }
        // The gift preview button is shown only when the PreviewMYGift flag is enabled, but its
        // icon and title below are set in both cases.
        if (featureManager2.isFeatureEnabled(FeatureFlag.PreviewMYGift)) {
            OrderPreviewBinding binding3 = this.binding;
            if (binding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding3.purpleStyleButtonContainer.setVisibility(0);
        } else {
            OrderPreviewBinding binding4 = this.binding;
            if (binding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding4.purpleStyleButtonContainer.setVisibility(8);
        }
        OrderPreviewBinding binding5 = this.binding;
        if (binding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding5.purpleStyleButtonContainer.setIcon(R.drawable.ic_purple_play);
        OrderPreviewBinding binding6 = this.binding;
        if (binding6 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding6.purpleStyleButtonContainer.setTitle(getString(R.string.preview_my_gift));
        // payDetails is the card's face value formatted in valueCurrency, while priceText below is
        // the amount charged, formatted in priceCurrency. Both use the locale from LocaleUtils3,
        // not the default locale used for the delivery date. Either stays null when the order or
        // its denomination is absent.
        CheckoutOrder part3 = getViewModel().checkoutOrder;
        if (part3 == null) {
            payDetails = null;
        } else {
            Denomination denomination = part3.getDenomination();
            if (denomination == null) {
                payDetails = null;
            } else {
                BigDecimal value = denomination.value;
                Checks.checkValue(value, "value");
                Locale locale = LocaleUtils3.getLocale();
                Currency valueCurrency = denomination.valueCurrency;
                Checks.checkValue(valueCurrency, "valueCurrency");
                payDetails = DispatcherFactory.formatPrice(value, locale, valueCurrency);
            }
        }
        CheckoutOrder part4 = getViewModel().checkoutOrder;
        if (part4 == null) {
            priceText = null;
        } else {
            Denomination denomination2 = part4.getDenomination();
            if (denomination2 == null) {
                priceText = null;
            } else {
                BigDecimal price = denomination2.price;
                Checks.checkValue(price, "price");
                Locale locale2 = LocaleUtils3.getLocale();
                Currency priceCurrency = denomination2.priceCurrency;
                Checks.checkValue(priceCurrency, "priceCurrency");
                priceText = DispatcherFactory.formatPrice(price, locale2, priceCurrency);
            }
        }
        CheckoutOrder part5 = getViewModel().checkoutOrder;
        // The title is set only when an order with a SKU exists; otherwise the layout's text is
        // left as is.
        if (part5 != null && (playPreview = part5.getSku()) != null) {
            OrderPreviewBinding binding9 = this.binding;
            if (binding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The layer name is used only when isLayerEnabled equals Boolean.TRUE and
            // layerDisplayName is non-empty. For example, a layer-enabled SKU whose
            // layerDisplayName is "" shows displayName instead.
            if (Checks.equal(playPreview.isLayerEnabled, Boolean.TRUE) && (displayTitle = playPreview.layerDisplayName) != null && displayTitle.length() != 0) {
                displayTitle = playPreview.layerDisplayName;
            } else {
                displayTitle = playPreview.displayName;
            }
            binding9.cardTitle.setText(displayTitle);
        }
        CheckoutOrder part6 = getViewModel().checkoutOrder;
        // Defaults to false, so a missing order or SKU is treated as a non-layer SKU.
        boolean layerEnabled = false;
        if (part6 != null) {
            SKU sku = part6.getSku();
            if (sku != null) {
                layerEnabled = Checks.equal(sku.isLayerEnabled, Boolean.TRUE);
            }
        }
        // Layer SKUs show layerExpiryTerm in the expiry field, which may be null.
        if (layerEnabled) {
            OrderPreviewBinding binding10 = this.binding;
            if (binding10 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            CheckoutOrder part7 = getViewModel().checkoutOrder;
            String expiryTerm = null;
            if (part7 != null) {
                SKU sku2 = part7.getSku();
                if (sku2 != null) {
                    expiryTerm = sku2.layerExpiryTerm;
                }
            }
            binding10.expiryDate.setText(expiryTerm);
        } else {
            OrderPreviewBinding binding11 = this.binding;
            if (binding11 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            CheckoutOrder layerOrder = getViewModel().checkoutOrder;
            boolean booleanValue = false;
            if (layerOrder != null) {
                SKU layerSku = layerOrder.getSku();
                if (layerSku != null) {
                    booleanValue = Checks.equal(layerSku.isLayerEnabled, Boolean.TRUE);
                }
            }
            String expiryText = null;
            if (booleanValue) {
                CheckoutOrder part8 = getViewModel().checkoutOrder;
                if (part8 != null) {
                    SKU sku3 = part8.getSku();
                    if (sku3 != null) {
                        expiryText = sku3.layerExpiryTerm;
                    }
                }
            } else {
                // Non-layer SKUs show their expiryTerm; with no order or SKU the expiry text is
                // set to null.
                CheckoutOrder part9 = getViewModel().checkoutOrder;
                if (part9 != null) {
                    SKU sku4 = part9.getSku();
                    if (sku4 != null) {
                        expiryText = sku4.expiryTerm;
                    }
                }
            }
            binding11.expiryDate.setText(expiryText);
        }
        OrderPreviewBinding binding12 = this.binding;
        if (binding12 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The value view gets the face value and the price view gets the charged amount, formatted
        // above.
        binding12.previewCardValueTextView.setText(payDetails);
        OrderPreviewBinding binding13 = this.binding;
        if (binding13 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding13.previewCardPriceTextView.setText(priceText);
        OrderPreviewBinding binding14 = this.binding;
        if (binding14 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Message text is null, which clears the view, when there is no order or gift descriptor.
        CheckoutOrder part10 = getViewModel().checkoutOrder;
        if (part10 == null) {
            str2 = null;
        } else {
            GiftDescriptor giftDescriptor3 = part10.getGiftDescriptor();
            if (giftDescriptor3 == null) {
                str2 = null;
            } else {
                str2 = giftDescriptor3.getMessage();
            }
        }
        binding14.previewMessageTextView.setText(str2);
        OrderPreviewBinding binding15 = this.binding;
        if (binding15 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The delivery text from above, whether instant or a formatted date, becomes the argument
        // of the preview_delivery string.
        binding15.previewDeliveryDateTextView.setText(getString(R.string.preview_delivery, deliveryDate));
        // The card image is loaded only when the order carries a ThemeUiModel; otherwise the image
        // view keeps whatever the layout gives it.
        ThemeUiModel themeFromCheckout = null;
        CheckoutOrder part11 = getViewModel().checkoutOrder;
        if (part11 != null) {
            themeFromCheckout = part11.getThemeUiModel();
        }
        if (themeFromCheckout != null) {
            OrderPreviewBinding binding16 = this.binding;
            if (binding16 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ThemeImageLoader.load(binding16.previewCardImageView, themeFromCheckout);
        }
        OrderPreviewBinding binding17 = this.binding;
        if (binding17 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Email and phone texts are taken from the gift descriptor and are null when it is absent.
        CheckoutOrder part12 = getViewModel().checkoutOrder;
        if (part12 == null) {
            emailText = null;
        } else {
            GiftDescriptor giftDescriptor4 = part12.getGiftDescriptor();
            if (giftDescriptor4 == null) {
                emailText = null;
            } else {
                emailText = giftDescriptor4.getEmail();
            }
        }
        binding17.previewEmailTextView.setText(emailText);
        OrderPreviewBinding binding18 = this.binding;
        if (binding18 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        CheckoutOrder part13 = getViewModel().checkoutOrder;
        if (part13 == null) {
            phoneText = null;
        } else {
            GiftDescriptor giftDescriptor5 = part13.getGiftDescriptor();
            if (giftDescriptor5 == null) {
                phoneText = null;
            } else {
                phoneText = giftDescriptor5.getPhone();
            }
        }
        binding18.previewPhoneTextView.setText(phoneText);
        OrderPreviewBinding binding19 = this.binding;
        if (binding19 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        CheckoutOrder part14 = getViewModel().checkoutOrder;
        GiftDescriptor phoneDescriptor;
        // The phone text view is visible only when a descriptor exists and reports a phone.
        boolean hasPhone = part14 != null && (phoneDescriptor = part14.getGiftDescriptor()) != null && phoneDescriptor.hasPhone();
        binding19.previewPhoneTextView.setVisibility(hasPhone ? 0 : 8);
        CheckoutOrder part15 = getViewModel().checkoutOrder;
        GiftDescriptor phoneDescriptor2;
        // The whole phone group is hidden only when a descriptor exists and reports no phone. With
        // no order or descriptor, the text view is gone but the group keeps its layout visibility.
        if (part15 != null && (phoneDescriptor2 = part15.getGiftDescriptor()) != null && !phoneDescriptor2.hasPhone()) {
            OrderPreviewBinding binding20 = this.binding;
            if (binding20 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding20.phoneGroup.setVisibility(8);
        }
        OrderPreviewBinding binding21 = this.binding;
        if (binding21 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        CheckoutOrder part16 = getViewModel().checkoutOrder;
        GiftDescriptor emailDescriptor;
        // Email visibility follows the same two-step rule as phone: the text view depends on
        // hasEmail, and emailGroup is hidden only when a descriptor says there is no email.
        boolean hasEmail = part16 != null && (emailDescriptor = part16.getGiftDescriptor()) != null && emailDescriptor.hasEmail();
        binding21.previewEmailTextView.setVisibility(hasEmail ? 0 : 8);
        CheckoutOrder part17 = getViewModel().checkoutOrder;
        GiftDescriptor emailDescriptor2;
        if (part17 != null && (emailDescriptor2 = part17.getGiftDescriptor()) != null && !emailDescriptor2.hasEmail()) {
            OrderPreviewBinding binding22 = this.binding;
            if (binding22 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding22.emailGroup.setVisibility(8);
        }
        OrderPreviewBinding binding23 = this.binding;
        if (binding23 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The gift preview button's click goes to a LazyHashInitializer tagged 14 that holds this
        // fragment.
        binding23.purpleStyleButtonContainer.setOnClick(new LazyHashInitializer(this, 14));
        OrderPreviewBinding binding24 = this.binding;
        if (binding24 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The buy button's listener is built with the analytics tracker read from the application
        // object above.
        binding24.previewBuyButton.setOnClickListener(new ClickListener(8, this, analyticsTracker));
        // The host activity must be a BaseActivity or null; any other activity class fails this
        // cast.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // The SKU's first theme drives the toolbar, status bar and background colours below; it is
        // null when there is no order or SKU.
        CheckoutOrder part18 = getViewModel().checkoutOrder;
        if (part18 == null) {
            sKUTheme = null;
        } else {
            SKU sKU = part18.getSku();
            if (sKU == null) {
                sKUTheme = null;
            } else {
                sKUTheme = sKU.getFirstTheme();
            }
        }
        // With a non-empty orderKey the background is a fixed red and the toolbar and status bar
        // are not themed. Otherwise the SKU theme's key colour is applied wherever a theme and
        // activity exist.
        if (getViewModel().orderKey.length() > 0) {
            OrderPreviewBinding binding25 = this.binding;
            if (binding25 != null) {
                binding25.scrollView.setBackgroundColor(getResources().getColor(R.color.peltenorRed_100, null));
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else {
            if (sKUTheme != null && baseActivity != null) {
                baseActivity.configureToolbar(sKUTheme.getKeyColour(), sKUTheme.getTextColour());
            }
            if (sKUTheme != null && baseActivity != null && (window = baseActivity.getWindow()) != null) {
                WindowStyler.setStatusBarColor(window, sKUTheme.getKeyColour());
            }
            // The navigation bar is styled whenever the activity has a window, even when there is
            // no SKU theme.
            if (!(baseActivity == null || (window = baseActivity.getWindow()) == null)) {
                WindowStyler.styleNavigationBar(window);
            }
            if (sKUTheme != null) {
                OrderPreviewBinding binding26 = this.binding;
                if (binding26 != null) {
                    binding26.scrollView.setBackgroundColor(sKUTheme.getKeyColour());
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        // The same ThemeUiModel is also loaded into the selected-SKU image, so both images show
        // the order's theme.
        CheckoutOrder part19 = getViewModel().checkoutOrder;
        if (part19 != null) {
            ThemeUiModel themeUiModel = part19.getThemeUiModel();
            if (themeUiModel != null) {
                OrderPreviewBinding binding27 = this.binding;
                if (binding27 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ThemeImageLoader.load((ImageView) binding27.selectedSkuLayout.skuImage, themeUiModel);
            }
        }
        OrderPreviewBinding binding28 = this.binding;
        if (binding28 != null) {
            ((TextView) binding28.selectedSkuLayout.skuValue).setText(payDetails);
            OrderPreviewBinding binding29 = this.binding;
            if (binding29 != null) {
                // The scroll listener is registered on the view tree observer and given the
                // activity, which may be null if the cast above found none.
                binding29.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener2(this, baseActivity));
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Every call goes through the delegate, so the first call creates the view model and later
     * calls read it from the same delegate.
     */
    public final GiftCardViewModel getViewModel() {
        return (GiftCardViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Reads super.getContext rather than this.getContext, because the overridden getContext calls
     * back into this method. The wrapper and hasContext are set only once, on the first call that
     * finds no wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutContextWrapper(super.getContext(), this);
            this.hasContext = Checks.hasContext(super.getContext());
        }
    }

    /**
     * injected is set before the lookup, so a second call from the other onAttach overload does
     * nothing. The component is cast to the entry point and then to FragmentComponentImpl to reach
     * sharedDataComponent, whose lazy providers supply both fields.
     */
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            OrderPreviewEntryPoint orderPreviewEntryPoint = (OrderPreviewEntryPoint) generatedComponent();
            SharedDataComponent component = ((FragmentComponentImpl) orderPreviewEntryPoint).sharedDataComponent;
            this.featureManager = (FeatureManager) component.binding1LazyAlt.get();
            this.remoteConfigDataSource = (RemoteConfigDataSource) component.binding1Lazy.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState fails with the given message. On the first attach the wrapper is null and the
        // check passes.
        BackgroundExecutors.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads run the same two steps, and the null and flag checks in them
        // make any repeat a no-op.
        injectFields();
    }
}
