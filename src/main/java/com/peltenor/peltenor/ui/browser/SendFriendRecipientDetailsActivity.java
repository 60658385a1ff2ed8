/*
 * Collects a gift recipient's name, email, optional phone number and message for the SKU, theme
 * and denomination passed in as intent extras, then sends the user on to a scheduled-delivery
 * screen or to payment. doOnCreate binds the layout views by hand into a
 * SendFriendRecipientDetailsBinding and resolves a WalletViewModel. It also reads feature flags
 * from shared preferences, refills the fields from a GiftDescriptorCache kept on the application's
 * privacyState, and attaches listeners. onPause writes the current name, message and delivery
 * method back to that cache, so coming back to the screen restores what was typed. A picked
 * contact arrives in onActivityResult, which fills single values through fillContactField and
 * opens a ChoiceDialogFragment when a contact has several. submitRecipientDetails checks the phone
 * number, logs analytics, builds a GiftDescriptor and chooses the next screen.
 */
package com.peltenor.peltenor.ui.browser;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.peltenor.appconfig.remote.Country;
import com.peltenor.flowcore.common.model.AlertMessageUiModel;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GiftDeliveryMethod;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;
import com.peltenor.settingsflow.utils.PhoneNumberUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

import app.sdk.ActivityAction;
import app.sdk.AlertMessageViewHolder;
import app.sdk.PrivacyState;
import dagger.Lazy;
import app.sdk.ChoiceDialogFragment;
import app.sdk.ChoiceListener;
import kotlin.reflect.KClass;
import app.sdk.ClickAction;
import app.sdk.ClickListener;
import app.sdk.ContactDetails;
import app.sdk.ContactQueries;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import app.sdk.FeatureFlag;
import app.sdk.FeatureManager;
import app.sdk.FocusListener;
import app.sdk.InjectedActivityBase;
import kotlinx.serialization.json.JsonElementBuildersKt;
import app.sdk.LayoutListener;
import app.sdk.LocaleUtils;
import kotlin.Pair;
import app.sdk.RecipientDetailsAction;
import app.sdk.RecipientDetailsScreen;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import app.sdk.ScrollChangedListener;
import app.sdk.SendFriendRecipientDetailsBinding;
import app.sdk.SelectedSkuBinding;
import app.sdk.TextWatcherAdapter;
import app.sdk.ThemeImageLoader;
import app.sdk.TrackingPropertiesBuilder;
import app.sdk.ViewBinder;
import app.sdk.ViewInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.sdk.WalletViewModel;
import app.sdk.WindowStyler;

/**
 * Each listener adapter built in doOnCreate receives this instance plus an integer, and the
 * activity is also passed to ClickAction for the sender-alias row.
 */
public class SendFriendRecipientDetailsActivity
    extends InjectedActivityBase
    implements RecipientDetailsScreen,
        ChoiceListener {
  public boolean submitted = false;
  /**
   * Holds the cache reference taken from giftCacheHolder in doOnCreate and stays null if nothing
   * was cached then. onPause may later create a new cache object on the holder without updating
   * this field. submitRecipientDetails reads it only to get the uploaded media uid.
   */
  public GiftDescriptorCache giftDescriptorCache = null;

  /**
   * sku, theme and denomination come from intent extras in doOnCreate. If any of them is null,
   * setup stops after a snackbar and no field listeners are attached.
   */
  public SKU sku = null;
  public ThemeUiModel theme = null;
  public Denomination denomination = null;
  /**
   * Resolved in doOnCreate under the ViewModelProvider default key. onClickContinue hands the
   * typed contact details to it.
   */
  public WalletViewModel viewModel;

  /**
   * The four strings below stay null when the intent has no extras bundle. Along with mediaRef
   * they are copied into the GiftDescriptor built on submit.
   */
  public String themeUuid;
  public String gifId;
  public String gifUrl;
  public String imageUrl;
  /**
   * Read once in doOnCreate from KEY_FEATURE_SMS_DELIVERY, defaulting to false. It hides or shows
   * the phone field and decides whether phone numbers from a picked contact are imported at all.
   */
  public boolean smsDeliveryEnabled;
  public String mediaRef;
  /**
   * Assigned in doOnCreate before the null checks on the intent data, so onPause can still save to
   * it even when setup stopped early.
   */
  public PrivacyState giftCacheHolder;
  public Lazy appState;
  /**
   * doOnCreate calls this directly to check FEATURE_SENDER_ALIASES, so it must be non-null by
   * then.
   */
  public FeatureManager featureFlags;
  public static final int DEFAULT_VALUE = 0;
  /**
   * Built by hand in doOnCreate. Every later method reaches its views through this field, so each
   * one needs the binding to have completed without a missing-view exception.
   */
  public SendFriendRecipientDetailsBinding binding;

  public final Country.UnitedStates defaultCountry = Country.UnitedStates.INSTANCE;

  public SendFriendRecipientDetailsActivity() {
    super(6);
  }

  /**
   * Stores each argument under the same extra key that doOnCreate and submitRecipientDetails read
   * back. sku and denomination are read back as Serializable and theme as Parcelable. layerBuy is
   * read only on submit and is forwarded unchanged to the next screen.
   */
  public static Intent createIntent(
      Context context,
      SKU sku,
      ThemeUiModel theme,
      String themeUuid,
      String imageUrl,
      Denomination denomination,
      String gifId,
      String gifUrl,
      boolean layerBuy) {
    Intent intent = new Intent(context, SendFriendRecipientDetailsActivity.class);
    intent.putExtra("INTENT_EXTRA_SKU", sku);
    intent.putExtra("INTENT_EXTRA_SKU_THEME", theme);
    intent.putExtra("INTENT_EXTRA_SELECTED_THEME_UUID", themeUuid);
    intent.putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination);
    intent.putExtra("INTENT_EXTRA_SELECTED_IMAGE_URL", imageUrl);
    intent.putExtra("INTENT_EXTRA_GIF_ID", gifId);
    intent.putExtra("INTENT_EXTRA_GIF_URL", gifUrl);
    intent.putExtra("INTENT_EXTRA_LAYER_BUY", layerBuy);
    return intent;
  }

    /**
     * doOnCreate inflates the layout and calls setContentView itself rather than relying on a
     * layout id returned here.
     */
    @Override
    public final int contentViewLayout() {
        return -2;
    }

    /**
     * Each lookup first records its id in missingViewId and then breaks out of the labelled block
     * if the view is absent. The code after the block throws a NullPointerException naming that
     * last id. The success path returns from inside the block, so the throw runs only when a view
     * is missing. Once all views exist, the method sets the content view, resolves the view model,
     * and configures fields from intent data, preferences and the gift cache.
     */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        View view =
            getLayoutInflater().inflate(R.layout.activity_send_friend_recipient_details, null, false);
        // Id of the view that is looked up; reported when it is missing from the layout.
        int missingViewId = R.id.bottom_view;
        bindViews:
        {
          View bottomView = ViewBinder.findChildViewById(R.id.bottom_view, view);
          if (bottomView == null) {
            break bindViews;
          }
          // The inflated root is cast to ConstraintLayout and later passed to the binding twice,
          // once as its root and once as rootLayout.
          ConstraintLayout rootLayout = (ConstraintLayout) view;
          missingViewId = R.id.divider1;
          View divider1 = ViewBinder.findChildViewById(R.id.divider1, view);
          if (divider1 == null) {
            break bindViews;
          }
          missingViewId = R.id.divider2;
          View divider2 = ViewBinder.findChildViewById(R.id.divider2, view);
          if (divider2 == null) {
            break bindViews;
          }
          missingViewId = R.id.error_phone_and_email_validation;
          View errorView = ViewBinder.findChildViewById(R.id.error_phone_and_email_validation, view);
          if (errorView == null) {
            break bindViews;
          }
          // The included alert view is bound through the alert_message layout mapper so that its
          // message view can be styled below.
          AlertMessageViewHolder errorBinding =
              (AlertMessageViewHolder) ViewInflater.mapper.bind(R.layout.alert_message, errorView);
          missingViewId = R.id.gift_theme_back_overlay;
          View backOverlay = ViewBinder.findChildViewById(R.id.gift_theme_back_overlay, view);
          if (backOverlay == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_button_continue;
          Button continueButton =
              (Button) ViewBinder.findChildViewById(R.id.gift_theme_button_continue, view);
          if (continueButton == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_recipient_email;
          TextInputEditText recipientEmail =
              (TextInputEditText) ViewBinder.findChildViewById(R.id.gift_theme_recipient_email, view);
          if (recipientEmail == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_recipient_email_layout;
          TextInputLayout recipientEmailLayout =
              (TextInputLayout)
                  ViewBinder.findChildViewById(R.id.gift_theme_recipient_email_layout, view);
          if (recipientEmailLayout == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_recipient_import_button;
          TextView importButton =
              (TextView) ViewBinder.findChildViewById(R.id.gift_theme_recipient_import_button, view);
          if (importButton == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_recipient_name;
          TextInputEditText recipientName =
              (TextInputEditText) ViewBinder.findChildViewById(R.id.gift_theme_recipient_name, view);
          if (recipientName == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_recipient_name_layout;
          TextInputLayout recipientNameLayout =
              (TextInputLayout)
                  ViewBinder.findChildViewById(R.id.gift_theme_recipient_name_layout, view);
          if (recipientNameLayout == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_your_message;
          SofiaProRegularEditText yourMessage =
              (SofiaProRegularEditText) ViewBinder.findChildViewById(R.id.gift_theme_your_message, view);
          if (yourMessage == null) {
            break bindViews;
          }
          missingViewId = R.id.gift_theme_your_message_layout;
          TextInputLayout yourMessageLayout =
              (TextInputLayout) ViewBinder.findChildViewById(R.id.gift_theme_your_message_layout, view);
          if (yourMessageLayout == null) {
            break bindViews;
          }
          missingViewId = R.id.optional_title;
          // Some views, such as the titles and the progress bar, are only checked for presence and
          // are not kept in the binding.
          if ((TextView) ViewBinder.findChildViewById(R.id.optional_title, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.phone_consent_text;
          TextView phoneConsentText =
              (TextView) ViewBinder.findChildViewById(R.id.phone_consent_text, view);
          if (phoneConsentText == null) {
            break bindViews;
          }
          missingViewId = R.id.phone_error_text;
          TextView phoneErrorText = (TextView) ViewBinder.findChildViewById(R.id.phone_error_text, view);
          if (phoneErrorText == null) {
            break bindViews;
          }
          missingViewId = R.id.phone_number_container;
          View phoneNumberContainer = ViewBinder.findChildViewById(R.id.phone_number_container, view);
          if (phoneNumberContainer == null) {
            break bindViews;
          }
          // The country picker and the phone field are looked up inside phoneNumberContainer, not
          // the root. When one is missing the code throws straight away with that view's own id
          // instead of going through missingViewId.
          CountryCodePicker countryCodePicker =
              (CountryCodePicker)
                  ViewBinder.findChildViewById(R.id.country_code_picker, phoneNumberContainer);
          if (countryCodePicker == null) {
            String resourceName =
                phoneNumberContainer.getResources().getResourceName(R.id.country_code_picker);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          EditText recipientPhone =
              (EditText)
                  ViewBinder.findChildViewById(R.id.gift_theme_recipient_phone, phoneNumberContainer);
          if (recipientPhone == null) {
            String resourceName =
                phoneNumberContainer.getResources().getResourceName(R.id.gift_theme_recipient_phone);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          ConstraintLayout phoneContainerLayout = (ConstraintLayout) phoneNumberContainer;
          // Later code relies on this order: firstView is cast to CountryCodePicker and secondView
          // to the phone EditText.
          SelectedSkuBinding phoneBinding =
              new SelectedSkuBinding(phoneContainerLayout, countryCodePicker, recipientPhone, 7);
          missingViewId = R.id.progress_bar;
          if ((ProgressBar) ViewBinder.findChildViewById(R.id.progress_bar, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.recipient_email_title;
          if ((TextView) ViewBinder.findChildViewById(R.id.recipient_email_title, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.recipient_message;
          if ((TextView) ViewBinder.findChildViewById(R.id.recipient_message, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.recipient_name_title;
          if ((TextView) ViewBinder.findChildViewById(R.id.recipient_name_title, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.recipient_phone_title;
          if ((TextView) ViewBinder.findChildViewById(R.id.recipient_phone_title, view) == null) {
            break bindViews;
          }
          missingViewId = R.id.scroll_view_send_friend_screen;
          ScrollView scrollView =
              (ScrollView) ViewBinder.findChildViewById(R.id.scroll_view_send_friend_screen, view);
          if (scrollView == null) {
            break bindViews;
          }
          missingViewId = R.id.selected_sku_layout;
          View selectedSkuLayout = ViewBinder.findChildViewById(R.id.selected_sku_layout, view);
          if (selectedSkuLayout == null) {
            break bindViews;
          }
          // Later code casts firstView of this binding to the SKU ImageView and secondView to the
          // amount TextView.
          SelectedSkuBinding selectedSkuBinding = SelectedSkuBinding.bindSelectedSku(selectedSkuLayout);
          missingViewId = R.id.send_friend_recipient_details_sender_aliases_container;
          SendFriendRecipientDetailsSenderAliasesContainer aliasesContainer =
              (SendFriendRecipientDetailsSenderAliasesContainer)
                  ViewBinder.findChildViewById(
                      R.id.send_friend_recipient_details_sender_aliases_container, view);
          if (aliasesContainer == null) {
            break bindViews;
          }
          missingViewId = R.id.tip_note;
          if ((TextView) ViewBinder.findChildViewById(R.id.tip_note, view) == null) {
            break bindViews;
          }
          binding =
              new SendFriendRecipientDetailsBinding(
                  rootLayout,
                  bottomView,
                  rootLayout,
                  divider1,
                  divider2,
                  errorBinding,
                  backOverlay,
                  continueButton,
                  recipientEmail,
                  recipientEmailLayout,
                  importButton,
                  recipientName,
                  recipientNameLayout,
                  yourMessage,
                  yourMessageLayout,
                  phoneConsentText,
                  phoneErrorText,
                  phoneBinding,
                  scrollView,
                  selectedSkuBinding,
                  aliasesContainer);
          // The content view is set only after every required view has been found, so a missing
          // view never leaves a half-bound screen on display.
          setContentView(rootLayout);

          ViewModelStore viewModelStore = getViewModelStore();
          ViewModelProvider.Factory defaultViewModelProviderFactory =
              getDefaultViewModelProviderFactory();
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          // Built from the activity's own store, factory and creation extras, so the
          // WalletViewModel survives configuration changes and is shared within this activity's
          // store.
          ViewModelProvider viewModelResolver =
              new ViewModelProvider(
                  viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
          KClass modelClass = Reflection.getOrCreateKotlinClass(WalletViewModel.class);
          String qualifiedName = modelClass.getQualifiedName();
          // Local and anonymous classes have no qualified name, so they cannot form the key below.
          if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
          }
          // The key copies the prefix ViewModelProvider uses for its default key, so this lookup
          // finds the same instance that a plain get of the class would return.
          viewModel =
              (WalletViewModel)
                  viewModelResolver.get(
                      "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                      JvmClassMappingKt.getJavaClass(modelClass));
// These extras may be missing; the combined null check further down stops setup in that case.
sku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");
theme = getIntent().getParcelableExtra("INTENT_EXTRA_SKU_THEME");
denomination = (Denomination) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION");
final var extras = getIntent().getExtras();
// The flag defaults to false, so the phone field stays hidden unless the preference was written as
// true.
smsDeliveryEnabled =
    ((PeltenorApplication) getApplicationContext())
        .getPreferenceStore()
        .context
        .getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
        .getBoolean("KEY_FEATURE_SMS_DELIVERY", false);
// feature flag which toggles the SMS delivery option for gifts.
((EditText) binding.phoneNumberContainer.secondView)
    .setVisibility(smsDeliveryEnabled ? View.VISIBLE : View.GONE);
// When the intent has no extras bundle, the gif, theme uuid and image url fields stay null and
// reach GiftDescriptor as null.
if (extras != null) {
gifId = extras.getString("INTENT_EXTRA_GIF_ID");
gifUrl = extras.getString("INTENT_EXTRA_GIF_URL");
themeUuid = extras.getString("INTENT_EXTRA_SELECTED_THEME_UUID");
imageUrl = extras.getString("INTENT_EXTRA_SELECTED_IMAGE_URL");
}
final var preferenceStore =
    ((PeltenorApplication) getBaseContext().getApplicationContext()).getPreferenceStore();
final var aliasesFeatureEnabled =
    featureFlags.isFeatureEnabled(FeatureFlag.FEATURE_SENDER_ALIASES);
// A new empty set is the default, so a missing preference counts the same as having no aliases.
final Set<String> aliases =
    preferenceStore
        .context
        .getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
        .getStringSet("KEY_GIFT_SENDER_ALIASES", new HashSet<>());
// The alias row is shown only when the feature flag is on and at least one alias is stored;
// otherwise it is removed from the layout.
binding.senderAliasesContainer
    .setVisibility(aliasesFeatureEnabled && !aliases.isEmpty() ? View.VISIBLE : View.GONE);
if (aliasesFeatureEnabled && !aliases.isEmpty()) {
// The title is the first element the set returns. The Set contract fixes no order, so with several
// aliases which one is shown is not fixed.
final var alias = aliases.iterator().next();
binding.senderAliasesContainer.setTitle(alias);
binding.senderAliasesContainer
    .setOnClick(new ClickAction(this, 15));
}

// Fills the email-or-phone warning with an empty title, the prompt text, and a red colour and
// warning icon.
final var uiModel =
    new AlertMessageUiModel(
        getString(R.string.empty),
        getString(R.string.gift_theme_enter_email_or_phone),
        R.color.color_light_red,
        R.drawable.ic_warning_red);
// When no binding is found for the alert root, the warning model and text colour are not applied,
// and setup carries on.
final var holder =
    (AlertMessageViewHolder)
        ViewInflater.getBinding(
            binding.errorPhoneAndEmailValidation.getRoot());

                                                                                                                            if (holder != null) {
holder.setUiModel(uiModel);
final var color = getResources().getColor(R.color.peltenorRed_100);
holder.messageView.setTextColor(color);

}


                                                                                                                            giftCacheHolder =
    ((PeltenorApplication) getApplicationContext()).privacyState;
                                                                                                                            // The SKU's first theme is checked here as well
                                                                                                                            // because it is dereferenced just below for the
                                                                                                                            // toolbar colours. Returning here also skips the
                                                                                                                            // missing-view throw.
                                                                                                                            if (sku == null
    || sku.getFirstTheme() == null
    || theme == null
    || denomination == null) {
snackbar("An error occurred, please try again later.");
return;
}
// This local shadows the theme field: it is the SKU's first theme and drives the toolbar and
// status bar colours. The selected-SKU image, by contrast, loads from the theme field taken from
// the intent. The picker calls that follow set and apply the default region from remote config,
// then link the phone EditText so that isValidFullNumber and getFullNumberWithPlus read that
// field.
final var theme = sku.getFirstTheme();
// Prefill the region code from the remote region config.
((CountryCodePicker) binding.phoneNumberContainer.firstView)
    .setDefaultCountryUsingNameCode(
        getRemoteConfigRepository().getRegionConfig().getCountryCode());
((CountryCodePicker) binding.phoneNumberContainer.firstView)
    .resetToDefaultCountry();
((CountryCodePicker) binding.phoneNumberContainer.firstView)
    .registerCarrierNumberEditText(
        (EditText) binding.phoneNumberContainer.secondView);
                                                                                                                          configureToolbar(
    theme.getKeyColourInt(), theme.getTextColourInt());
                                                                                                                          setTitle(
    R.string.classic_android_buying_flow_toolbar_title_recipient_details);
                                                                                                                          WindowStyler.setStatusBarColour(
    getWindow(), theme.getKeyColourInt());
                                                                                                                          WindowStyler.setLightStatusBar(getWindow());

ThemeImageLoader.load(
    (ImageView) binding.selectedSkuLayout.firstView, this.theme);
// Formats the denomination value as currency in its own currency code using the app locale, then
// shows it in the selected-SKU amount view.
String denomAmount =
    BigDecimalUtilsKt.toCurrency(
        denomination.value, LocaleUtils.getLocale(), denomination.valueCurrency);
((TextView) binding.selectedSkuLayout.secondView).setText(denomAmount);

// Refills name, message and delivery fields from the cached descriptor. This cache is written by
// onPause of an earlier visit.
giftDescriptorCache = giftCacheHolder.giftDescriptorCache;
if (giftDescriptorCache != null) {
binding.giftThemeRecipientName
    .setText((CharSequence) (giftDescriptorCache.getName()));
binding.giftThemeYourMessage
    .setText((CharSequence) (giftDescriptorCache.getMessage()));

// Restore deliveryMethod cache if recipient details have been filled before.
final var deliveryMethod = giftDescriptorCache.getDeliveryMethod();
// Both refills email and phone, SMS refills only the phone, and Email refills only the email. A
// null or other delivery method leaves both fields as they are.
if (deliveryMethod instanceof GiftDeliveryMethod.Both) {
final var deliveryMethod1 = binding.giftThemeRecipientEmail;
deliveryMethod1.setText(((GiftDeliveryMethod.Both) deliveryMethod).getEmail());
((CountryCodePicker) binding.phoneNumberContainer.firstView)
    .setFullNumber(((GiftDeliveryMethod.Both) deliveryMethod).getPhone());
} else if (deliveryMethod instanceof GiftDeliveryMethod.SMS) {
((CountryCodePicker) binding.phoneNumberContainer.firstView)
    .setFullNumber(
    ((GiftDeliveryMethod.SMS) deliveryMethod)
        .getPhone());
} else if (deliveryMethod instanceof GiftDeliveryMethod.Email) {
binding.giftThemeRecipientEmail
    .setText((CharSequence) (((GiftDeliveryMethod.Email) deliveryMethod).getEmail()));
}
}

// Each text field gets its own TextWatcherAdapter index. The phone field and the message field
// also get focus listeners.
binding.giftThemeRecipientName
    .addTextChangedListener(new TextWatcherAdapter(this, 0));
binding.giftThemeYourMessage
    .addTextChangedListener(new TextWatcherAdapter(this, 1));
((EditText) binding.phoneNumberContainer.secondView)
    .addTextChangedListener(new TextWatcherAdapter(this, 2));
((EditText) binding.phoneNumberContainer.secondView)
    .setOnFocusChangeListener(new FocusListener(this, 0));
binding.giftThemeRecipientEmail
    .addTextChangedListener(new TextWatcherAdapter(this, 3));
// The scroll area takes the key colour of the SKU's first theme so that it matches the toolbar.
binding.scrollViewSendFriendScreen.setBackgroundColor(theme.getKeyColourInt());
binding.scrollViewSendFriendScreen
    .getViewTreeObserver()
    .addOnScrollChangedListener(
        new ScrollChangedListener(this, 3));
binding.giftThemeYourMessage.setOnFocusChangeListener(
    new FocusListener(this, 1));
                                                                                                                          // The import button and the continue button share
                                                                                                                          // one ClickListener class and are told apart by
                                                                                                                          // index.
                                                                                                                          binding.giftThemeRecipientImportButton.setOnClickListener(
    new ClickListener(this, 0));
                                                                                                                          binding.giftThemeButtonContinue.setOnClickListener(
    new ClickListener(this, 1));

// A global layout listener on the root is the last step of setup before the success return.
final var sView = binding.rootLayout;
sView
    .getViewTreeObserver()
    .addOnGlobalLayoutListener(
        new LayoutListener(this, 1));
          // Leaving here skips the missing-view exception below, which is reached only through a
          // break out of the block.
          return;
        }
        // The message names the resource of the id stored just before the failed lookup.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  /**
   * A result for request 899 is handled as a picked contact whose URI is in data. Request 234
   * repeats the continue action. Any other result goes to the superclass.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 899 && resultCode == Activity.RESULT_OK) {
      // getting contacts
      ContentResolver contactsContentResolver = this.getContentResolver();
      Cursor cursor = contactsContentResolver.query(data.getData(), null, null, null, null);
      // data.getData() = returns a URI which points to the selected contact
      if (cursor != null) {
        // Only the first row of the picked contact is read; an empty cursor fills nothing.
        if (cursor.moveToFirst()) {
          int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
          int columnNameIndex =
              cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

          String id = cursor.getString(idIndex);
          String name = cursor.getString(columnNameIndex);

          // Emails and phone numbers are fetched separately by contact id from their data tables.
          String[] emailAddresses =
              ContactQueries.getContactValues(
                  contactsContentResolver, id, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
          String[] phoneNumbers =
              ContactQueries.getContactValues(
                  contactsContentResolver, id, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

          // Several emails open a chooser dialog, one is filled directly, and none clears the
          // field. For example, a contact with two emails and one phone opens the email dialog and
          // fills the phone straight away.
          if (emailAddresses.length > 1) {
            final String tag = "Choose an email address";
            showChoiceDialog(tag, emailAddresses);
          } else if (emailAddresses.length == 1) {
            fillContactField("Choose an email address", emailAddresses[0]);
          } else {
            fillContactField("Choose an email address", null);
          }
          // Phone numbers are ignored entirely when SMS delivery is off, so the phone field is not
          // touched.
          if (smsDeliveryEnabled) {
            if (phoneNumbers.length > 1) {
              showChoiceDialog("Choose a mobile number", phoneNumbers);
            } else if (phoneNumbers.length == 1) {
              fillContactField("Choose a mobile number", phoneNumbers[0]);
            } else {
              fillContactField("Choose a mobile number", null);
            }
          }
          // fill name field
          binding.giftThemeRecipientName.setText(name);
          // The name is always overwritten with the contact's display name, and the message field
          // becomes focusable.
          binding.giftThemeYourMessage.setFocusableInTouchMode(true);
        }
        cursor.close();
      }
    } else {
      if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
        onClickContinue(null);
      } else {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  /**
   * The action runs through runOnce under its own key before the fields are read. The values are
   * passed untrimmed, whereas buildDeliveryMethod trims the email.
   */
  public void onClickContinue(View view) {
    runOnce("onClickContinue", new RecipientDetailsAction(this, 1));

    final var message =
                                                                                                                           binding.giftThemeYourMessage.getText().toString();
    final var phone =
                                                                                                                           ((EditText) binding.phoneNumberContainer.secondView).getText().toString();
    final var email =
                                                                                                                           binding.giftThemeRecipientEmail.getText().toString();

    final var contactDetails = new ContactDetails(message, phone, email);
    viewModel.submitContactDetails(contactDetails);
  }

  /**
   * Also called again after the contacts permission is granted in onRequestPermissionsResult.
   */
  public void onClickPickContact(View view) {
    runOnce("onClickPickContact", new RecipientDetailsAction(this, 0));
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The name and message are saved as raw text, and the delivery method goes through
    // buildDeliveryMethod. With every field empty that gives SMS with a null phone.
    final var name =
                                                                                                                          binding.giftThemeRecipientName.getText().toString();
    final var message =
                                                                                                                           binding.giftThemeYourMessage.getText().toString();

    // Cache data to be filled if user returns.
    final var cache = giftCacheHolder;
    final var deliveryMethod = buildDeliveryMethod();
    // The cache is created on first pause. Later pauses overwrite its name, delivery method and
    // message, and leave its other data alone.
    if (cache.giftDescriptorCache == null) {
      cache.giftDescriptorCache = new GiftDescriptorCache();
    }
    cache.giftDescriptorCache.setName(name);
    cache.giftDescriptorCache.setDeliveryMethod(deliveryMethod);
    cache.giftDescriptorCache.setMessage(message);
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // For request 888, an empty result array, which happens when the request is cancelled, is
    // treated like a denial and shows the snackbar.
    if (requestCode == 888) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        onClickPickContact(null);
      } else {
        snackbar(getString(R.string.gift_theme_ask_to_allow_contacts_permission));
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Returns true when the number is invalid. An empty phone field counts as valid, hides the error
   * and returns false. A non-empty number the picker rejects for its selected country logs a field
   * error with the message text and shows the error.
   */
  public final boolean validatePhoneNumber() {
    if (!((EditText) binding.phoneNumberContainer.secondView).getText().toString().isEmpty()
        && !((CountryCodePicker) binding.phoneNumberContainer.firstView).isValidFullNumber()) {
      final var errorMessage = getString(R.string.gift_theme_recipient_phone_error_message);
      final var analyticsData = new ArrayList<Pair<String, String>>();
      analyticsData.add(new Pair<>("phone_number_field", errorMessage));
      getTracker().trackFieldErrors(analyticsData);
      binding.phoneErrorText.setVisibility(View.VISIBLE);
      return true;
    }
                                                                                                                              binding.phoneErrorText.setVisibility(
      View.GONE);

    return false;
  }

  /** Builds the gift delivery method from the entered email address and phone number. */
  public final GiftDeliveryMethod buildDeliveryMethod() {
    final var phoneNumber = getFullPhoneNumber();
    final var email = binding.giftThemeRecipientEmail.getText().toString().trim();

    // The email is trimmed, so spaces only count as empty. Both needs a non-empty phone and email,
    // and Email needs only the email. Anything else falls to SMS, even with a null phone: for
    // example, a blank email and blank phone give SMS with a null phone.
    if (phoneNumber != null
        && !phoneNumber.isEmpty()
        && !email.isEmpty()) {
      return new GiftDeliveryMethod.Both(email, phoneNumber);
    } else if (!email.isEmpty()) {
      return new GiftDeliveryMethod.Email(email);
    } else {
      return new GiftDeliveryMethod.SMS(phoneNumber);
    }
  }

  @Override
  public final String trackerScreenName() {
    return "recipient_details";
  }

  /**
   * Returns the full phone number, including the country code and a leading plus.
   *
   * <p>NOTE: if the phone field is empty it will return null.
   */
  public final String getFullPhoneNumber() {
    // Emptiness is tested on the EditText's text, not on the picker's parsed number.
    return ((EditText) binding.phoneNumberContainer.secondView).getText().toString().isEmpty()
            ? null
             : ((CountryCodePicker) binding.phoneNumberContainer.firstView).getFullNumberWithPlus();
  }

  /**
   * fillContactField fills a device contact's phone number or email address into its
   * corresponding edit text field.
   */
  public final void fillContactField(String fieldLabel, String content) {
    // Matches the same strings used as chooser dialog titles. Any other label changes nothing.
    switch (fieldLabel) {
      case "Choose a mobile number":
        // A null number clears the picker so that a number from an earlier contact does not
        // remain.
        if (content == null) {
                                                                                                                                    ((CountryCodePicker) binding.phoneNumberContainer.firstView).setFullNumber(
              ""); // reset to empty string if content is null to overwrite any previous
          // value.
        } else {
          // Convert local format phone number into international format.
          final var phoneNum =
              PhoneNumberUtilsKt.getInternationalFormat(
                  content,
                  this,
                  ((CountryCodePicker) binding.phoneNumberContainer.firstView)
                      .getSelectedCountryNameCode());

          if (phoneNum != null) {
            content = phoneNum;
          }
                                                                                                                                    ((CountryCodePicker) binding.phoneNumberContainer.firstView).setFullNumber(
              smsDeliveryEnabled ? content : "");
        }
        break;
      case "Choose an email address":
        // Remove white space from email addresses retrieved directly from contacts.
        content = content != null ? content.replace(" ", "") : null;
                                                                                                                                    binding.giftThemeRecipientEmail.setText(
            content);
        break;
    }
  }

  /**
   * The SKU is read from the intent again here, not from the field. The phone check runs before
   * any analytics, so an invalid number logs nothing apart from the field error.
   */
  public final void submitRecipientDetails() {
    final var phoneNumber = getFullPhoneNumber();
    final var sku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");

    final var invalid =
        validatePhoneNumber();
// Stop when the entered phone number is invalid.
    if (invalid) {
      return;
    }

    final var deliveryMethod = buildDeliveryMethod();
    final var tracker = getTracker();
    final var cachedDescriptor = giftCacheHolder.giftDescriptorCache;

    // An event is logged and a tracked analytics call is made with properties built from the
    // delivery method, denomination, cached descriptor and SKU.
    tracker.eventLogger.logEvent(null, "recipient_details_submitted");
    final JsonObject properties =
        JsonElementBuildersKt.buildJsonObject(
            new TrackingPropertiesBuilder(
                deliveryMethod, denomination, cachedDescriptor, tracker, sku, 1));
    tracker.analytics
        .client
        .track("Product Recipient Details Submitted", properties, 1);

    // Name, email and message are taken untrimmed. The phone is the full number with a plus sign,
    // or null when the field is empty.
    final var giftDescriptor =
        new GiftDescriptor(
            themeUuid,
            imageUrl,
                                                                                                                            binding.giftThemeRecipientName.getText().toString(),
                                                                                                                            binding.giftThemeRecipientEmail.getText().toString(),
            phoneNumber,
                                                                                                                            binding.giftThemeYourMessage.getText().toString(),
            null,
            null,
            gifId,
            gifUrl,
            mediaRef);

    // Conditional gift flow: when leading to a delivery schedule screen or payment screen.
    final var schedulingFeatureFlag =
        ((PeltenorApplication) getApplicationContext())
            .getPreferenceStore()
            .context
            .getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
            .getBoolean("KEY_FEATURE_SCHEDULED_DELIVERY", false);
    final var intentTheme = (ThemeUiModel) getIntent().getParcelableExtra("INTENT_EXTRA_SKU_THEME");
    final var intentDenomination =
        (Denomination) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION");
    // This flag is forwarded unchanged to whichever screen comes next.
    final var isLayerBuy = getIntent().getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false);

    final var recipientName = binding.giftThemeRecipientName.getText().toString();
    final var email = binding.giftThemeRecipientEmail.getText().toString();

    // Delivery method could be Email, SMS, Both.
    final var hasDeliveryMethod =
        binding.giftThemeRecipientEmail.length() != 0
            || ((EditText) binding.phoneNumberContainer.secondView).length() != 0;
    // This relies on the email layout's current error state, which this method does not set.
    final var hasValidEmail =
        binding.giftThemeRecipientEmail.length() != 0
            && !binding.giftThemeRecipientEmailLayout.isErrorEnabled();

    // With an empty name, or no email and no phone, nothing happens and no message is shown. The
    // second validatePhoneNumber call runs only after the first returned false, so it just hides
    // the error again and logs nothing. For example, the name Ann with an empty email and a valid
    // phone passes.
    if (recipientName.length() > 0
        && hasDeliveryMethod
        && (hasValidEmail
            || ((EditText) binding.phoneNumberContainer.secondView).length() != 0
                && !validatePhoneNumber())) {
      // The scheduled-delivery screen is used when scheduling is enabled or when there is no
      // email, as with an SMS-only gift. Otherwise the user goes straight to payment.
      if (schedulingFeatureFlag || email.isEmpty()) {
        final var intent = new Intent(this, GiftScheduledDeliveryActivity.class);
        intent.putExtra("INTENT_EXTRA_SKU", sku);
        intent.putExtra("INTENT_EXTRA_SKU_THEME", intentTheme);
        intent.putExtra("INTENT_EXTRA_SKU_DENOMINATION", intentDenomination);
        intent.putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", giftDescriptor);
        intent.putExtra("INTENT_EXTRA_LAYER_BUY", isLayerBuy);
        startActivity(intent);
      } else {
        // Uses the field set in onCreate from the cache, which may be null: the uploaded media's uid.
        final var mediaUid =
            giftDescriptorCache != null && giftDescriptorCache.getMediaDto() != null
                ? giftDescriptorCache.getMediaDto().getUid()
                : null;
        // The checkout order carries the SKU, the intent theme and denomination, the descriptor,
        // the media uid and the layer-buy flag. Its two other slots are null.
        final var checkoutOrder =
            new CheckoutOrder(
                sku, intentTheme, intentDenomination, giftDescriptor, mediaUid, null, null, isLayerBuy);
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("extra_checkout_order", checkoutOrder);
        // Casting null to String selects the String overload of putExtra for the draft order.
        intent.putExtra("extra_draft_order", (String) null);
        startActivity(intent);
      }
    }
  }

  @Override
  public final int activityTitleResource() {
    return -1;
  }

  /**
   * The title is both the dialog heading, under the key TITLE, and the fragment tag. The choices
   * go under ITEMS. The dialog is shown through the framework fragment manager.
   */
  private void showChoiceDialog(String title, String[] choices) {
    final var titleParameter = "TITLE";
    final var choiceParameter = "ITEMS";

    final var bundle = new Bundle();
    bundle.putString(titleParameter, title);
    bundle.putStringArray(choiceParameter, choices);
    var dialog = new ChoiceDialogFragment(0);
    dialog.setArguments(bundle);
    dialog.show(getFragmentManager(), title);
  }
}
