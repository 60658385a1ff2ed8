/*
 * Finds the sign-up password screen's continue button and password field in the given view and
 * assigns them to the fragment; unbind clears both, and a repeated call throws
 * IllegalStateException.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltenor.peltenor.R;

public final class SignUpPasswordFragment_ViewBinding implements Unbinder {
  public SignUpPasswordFragment target;

  public SignUpPasswordFragment_ViewBinding(SignUpPasswordFragment target, View source) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", FloatingActionButton.class);
    // Throws with a message naming passwordEditText if the ID is missing or the view is not an
    // EditText.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SignUpPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.passwordEditText = null;
  }
}
