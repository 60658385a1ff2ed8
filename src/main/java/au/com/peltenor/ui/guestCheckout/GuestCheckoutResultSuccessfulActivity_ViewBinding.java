/*
 * Binds the post-payment success screen onto the activity: the result title, image, progress bar
 * and order-number block, plus a sign-up form with contact fields, a country code picker,
 * newsletter and terms switches, action buttons and policy links. All nineteen lookups run eagerly
 * in the constructor, so the layout must contain every ID with the expected view class or
 * construction throws. unbind nulls the same nineteen fields and rejects a second call.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;
import com.peltenor.peltenor.R;

public final class GuestCheckoutResultSuccessfulActivity_ViewBinding implements Unbinder {
  public GuestCheckoutResultSuccessfulActivity target;

  public GuestCheckoutResultSuccessfulActivity_ViewBinding(
      GuestCheckoutResultSuccessfulActivity target, View source) {
    this.target = target;

    // The email field uses the signin_email ID, which the guest info form also binds, so the two
    // layouts share that resource name.
    target.guestEmail = Utils.findRequiredViewAsType(source, R.id.signin_email, "field 'guestEmail'", EditText.class);
    target.guestFirstName = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'guestFirstName'", EditText.class);
    target.guestLastName = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'guestLastName'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    // Typed as CountryCodePicker, so a plain View or any other class at this ID fails the type
    // check.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobileEditText, "field 'mobileEditText'", EditText.class);
    target.newsletterSwitch = Utils.findRequiredViewAsType(source, R.id.newsSwitch, "field 'newsletterSwitch'", SwitchMaterial.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.signUpButton, "field 'signUpButton'", Button.class);
    target.backToStore = Utils.findRequiredViewAsType(source, R.id.back_to_store_button, "field 'backToStore'", Button.class);
    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.terms_of_use_tv, "field 'termsOfUse'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy_text_view, "field 'privacyPolicy'", TextView.class);
    target.hangOnSubTitle = Utils.findRequiredViewAsType(source, R.id.hangon_subTitle, "field 'hangOnSubTitle'", TextView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.payment_result_title, "field 'screenTitleTextView'", TextView.class);
    target.screenImage = Utils.findRequiredViewAsType(source, R.id.payment_result_image, "field 'screenImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number_text_view, "field 'orderNumber'", TextView.class);
    target.orderNumberTitle = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTitle'", TextView.class);
    // Typed as ConstraintLayout, so the order number container must be that class in the layout,
    // not just any ViewGroup.
    target.orderNumberContainer = Utils.findRequiredViewAsType(source, R.id.order_number_container, "field 'orderNumberContainer'", ConstraintLayout.class);
    target.termsSwitch = Utils.findRequiredViewAsType(source, R.id.termsSwitch, "field 'termsSwitch'", SwitchMaterial.class);
  }

  @Override
  public void unbind() {
    GuestCheckoutResultSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, any later unbind call throws rather than
    // clearing them a second time.
    this.target = null;

    target.guestEmail = null;
    target.guestFirstName = null;
    target.guestLastName = null;
    target.passwordEditText = null;
    target.countryCodePicker = null;
    target.mobileEditText = null;
    target.newsletterSwitch = null;
    target.signUpButton = null;
    target.backToStore = null;
    target.termsOfUse = null;
    target.privacyPolicy = null;
    target.hangOnSubTitle = null;
    target.screenTitleTextView = null;
    target.screenImage = null;
    target.progressBar = null;
    target.orderNumber = null;
    target.orderNumberTitle = null;
    target.orderNumberContainer = null;
    // Every field assigned in the constructor is cleared here; a field added above needs a
    // matching line here, or the activity keeps holding that view after unbind.
    target.termsSwitch = null;
  }
}
