/*
 * Binds the sign-up name fragment's first and last name inputs, its login text and its continue
 * button into the fragment's fields, and unbind() sets them back to null. A missing id or a view
 * of another class throws during construction, naming the field. Fields assigned before the
 * failing lookup stay set.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltenor.peltenor.R;

public final class SignUpNameFragment_ViewBinding implements Unbinder {
  public SignUpNameFragment fragment;

  public SignUpNameFragment_ViewBinding(SignUpNameFragment fragment, View content) {
    this.fragment = fragment;

    fragment.firstNameEditText = Utils.findRequiredViewAsType(content, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
    fragment.lastNameEditText = Utils.findRequiredViewAsType(content, R.id.lastNameEditText, "field 'lastNameEditText'", EditText.class);
    fragment.loginTextView = Utils.findRequiredViewAsType(content, R.id.login, "field 'loginTextView'", TextView.class);
    fragment.continueButton = Utils.findRequiredViewAsType(content, R.id.continue_button, "field 'continueButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SignUpNameFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This makes unbind() one-shot, since any later call finds null and throws.
    this.fragment = null;

    fragment.firstNameEditText = null;
    fragment.lastNameEditText = null;
    fragment.loginTextView = null;
    fragment.continueButton = null;
  }
}
