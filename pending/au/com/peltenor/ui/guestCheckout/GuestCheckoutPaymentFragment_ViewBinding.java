/*
 * Binds the guest payment screen's card entry widget, purchase progress bar and PayPal button onto
 * the fragment, and nulls them again in unbind. Each lookup throws if its ID is absent or of the
 * wrong type, so a layout without the credit card group also fails here, even though that group is
 * never stored.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;
import com.stripe.android.view.CardMultilineWidget;

public final class GuestCheckoutPaymentFragment_ViewBinding implements Unbinder {
  public GuestCheckoutPaymentFragment target;

  public GuestCheckoutPaymentFragment_ViewBinding(GuestCheckoutPaymentFragment target,
      View source) {
    this.target = target;

    // The credit card group is only checked for presence; it is not kept on the fragment.
    Utils.findRequiredViewAsType(source, R.id.payment_credit_card_group, "field 'paymentCreditCardGroup'", Group.class);
    target.creditCardWidget = Utils.findRequiredViewAsType(source, R.id.payment_credit_card_widget, "field 'creditCardWidget'", CardMultilineWidget.class);
    target.buyProgressBar = Utils.findRequiredViewAsType(source, R.id.payment_buy_progress, "field 'buyProgressBar'", ProgressBar.class);
    target.paypalButton = Utils.findRequiredViewAsType(source, R.id.paypal_button, "field 'paypalButton'", Button.class);
  }

  @Override
  public void unbind() {
    GuestCheckoutPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardWidget = null;
    target.buyProgressBar = null;
    // After this the binding holds none of the fragment's views, and calling unbind again throws.
    target.paypalButton = null;
  }
}
