/*
 * Binds the sign-in button and root view of the forgot-password result fragment, and nulls them in
 * unbind(), which throws if called a second time.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class ForgotPasswordResultFragment_ViewBinding implements Unbinder {
  public ForgotPasswordResultFragment fragment;

  public ForgotPasswordResultFragment_ViewBinding(ForgotPasswordResultFragment fragment, View content) {
    this.fragment = fragment;

    fragment.signInButton = Utils.findRequiredViewAsType(content, R.id.sign_in_button, "field 'signInButton'", Button.class);
    // Bound as a plain View, so the layout may use any view class for this id.
    fragment.root = Utils.findRequiredView(content, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    ForgotPasswordResultFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.signInButton = null;
    fragment.root = null;
  }
}
