/*
 * Binds the guest details form's email field, name fields and a text view onto the fragment, and
 * wires the continue button so that a tap runs the fragment's validator. The button is only
 * type-checked and is not stored on the fragment; the binding keeps it in its own view field so
 * unbind can remove the listener. The click handler reads target.validator at tap time, so that
 * field must be set before the first tap.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobsandgeeks.saripaar.Validator;
import com.peltenor.peltenor.R;

public final class GuestInfoFragment_ViewBinding implements Unbinder {
  public GuestInfoFragment target;

  /**
   * Holds the continue button so that unbind can detach its click listener.
   */
  public View view;

  public GuestInfoFragment_ViewBinding(final GuestInfoFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.signin_email, "field 'emailEditText'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'name'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueButton'");
    Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    this.view = view;
    // The debouncing listener ignores repeat taps that arrive before ButterKnife re-enables clicks
    // on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        Validator validator = target.validator;
        validator.validate();
      }
    });
    // This text view's ID comes from ButterKnife's runtime R class, not from the app's own
    // resources.
    target.text = Utils.findRequiredViewAsType(source, butterknife.runtime.R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.name = null;
    target.lastName = null;
    target.text = null;

    view.setOnClickListener(null);
    view = null;
  }
}
