/*
 * Binds the new-customer choice screen's guest-checkout and sign-up buttons onto the fragment and
 * clears them in unbind; a second unbind throws. This binding sets no click listeners on either
 * button.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class NewToPeltenorFragment_ViewBinding implements Unbinder {
  public NewToPeltenorFragment target;

  public NewToPeltenorFragment_ViewBinding(NewToPeltenorFragment target, View source) {
    this.target = target;

    target.checkoutAsGuestButton = Utils.findRequiredViewAsType(source, R.id.guest_checkout_button, "field 'checkoutAsGuestButton'", Button.class);
    // This uses the same signUpButton ID that the success screen binds.
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.signUpButton, "field 'signUpButton'", Button.class);
  }

  @Override
  public void unbind() {
    NewToPeltenorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutAsGuestButton = null;
    target.signUpButton = null;
  }
}
