/*
 * Binds the sign-up mobile fragment's inputs into its fields. These are a continue button, a
 * number field, a country code picker from the hbb20 library, two switches and a terms text. No
 * click handling is set up here, so unbind() only checks that the binding is still live and nulls
 * the six fields.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;
import com.peltenor.peltenor.R;

public final class SignUpMobileFragment_ViewBinding implements Unbinder {
  public SignUpMobileFragment fragment;

  public SignUpMobileFragment_ViewBinding(SignUpMobileFragment fragment, View content) {
    this.fragment = fragment;

    fragment.continueButton = Utils.findRequiredViewAsType(content, R.id.continue_button, "field 'continueButton'", FloatingActionButton.class);
    fragment.mobileEditText = Utils.findRequiredViewAsType(content, R.id.mobileEditText, "field 'mobileEditText'", EditText.class);
    fragment.countryCodePicker = Utils.findRequiredViewAsType(content, R.id.country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    // Both switches are typed as SwitchMaterial, so a different view class under these ids fails
    // the type check.
    fragment.newsletterSwitch = Utils.findRequiredViewAsType(content, R.id.newsletterSwitch, "field 'newsletterSwitch'", SwitchMaterial.class);
    fragment.rememberMeSwitch = Utils.findRequiredViewAsType(content, R.id.rememberMeSwitch, "field 'rememberMeSwitch'", SwitchMaterial.class);
    fragment.termsTextView = Utils.findRequiredViewAsType(content, R.id.termsTextView, "field 'termsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpMobileFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a second call fails fast at the check above and does not clear
    // again.
    this.fragment = null;

    fragment.continueButton = null;
    fragment.mobileEditText = null;
    fragment.countryCodePicker = null;
    fragment.newsletterSwitch = null;
    fragment.rememberMeSwitch = null;
    fragment.termsTextView = null;
  }
}
