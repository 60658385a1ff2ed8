/*
 * Binds the continue button, email input and intro text of the sign-up email fragment, and nulls
 * them in unbind(). The lookups are required ones, so construction throws on the first id that is
 * absent from content or bound to a different class. The message carries the quoted field name.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltenor.peltenor.R;

public final class SignUpEmailFragment_ViewBinding implements Unbinder {
  public SignUpEmailFragment fragment;

  public SignUpEmailFragment_ViewBinding(SignUpEmailFragment fragment, View content) {
    this.fragment = fragment;

    fragment.continueButton = Utils.findRequiredViewAsType(content, R.id.continue_button, "field 'continueButton'", FloatingActionButton.class);
    fragment.emailEditText = Utils.findRequiredViewAsType(content, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    fragment.signUpIntroTextView = Utils.findRequiredViewAsType(content, R.id.signup_intro, "field 'signUpIntroTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpEmailFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // unbind() may run only once, because clearing this reference makes the next call throw.
    this.fragment = null;

    fragment.continueButton = null;
    fragment.emailEditText = null;
    fragment.signUpIntroTextView = null;
  }
}
