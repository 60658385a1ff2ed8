/*
 * Binds the new-card checkout fragment's views into its fields, including the card entry widget
 * from the Stripe Android library, and releases them in unbind(). Lookups run in the order
 * written. The first missing or mistyped view throws, so fields assigned before it stay set and
 * later ones stay unset.
 */
package au.com.peltenor.checkout.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;
import com.stripe.android.view.CardMultilineWidget;

public final class CheckoutNewCardFragment_ViewBinding implements Unbinder {
  public CheckoutNewCardFragment fragment;

  public CheckoutNewCardFragment_ViewBinding(CheckoutNewCardFragment fragment, View content) {
    this.fragment = fragment;

    fragment.constraintContainer = Utils.findRequiredViewAsType(content, R.id.constraint_container, "field 'constraintContainer'", ConstraintLayout.class);
    fragment.scrollView = Utils.findRequiredViewAsType(content, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The group and the progress bar are looked up only for the check and their results are
    // discarded, so unbind() has nothing to clear for them.
    Utils.findRequiredViewAsType(content, R.id.payment_credit_card_group, "field 'paymentCreditCardGroup'", Group.class);
    fragment.creditCardWidget = Utils.findRequiredViewAsType(content, R.id.payment_credit_card_widget, "field 'creditCardWidget'", CardMultilineWidget.class);
    Utils.findRequiredViewAsType(content, R.id.payment_buy_progress, "field 'buyProgressBar'", ProgressBar.class);
    fragment.saveCardCheckBox = Utils.findRequiredViewAsType(content, R.id.check_box, "field 'saveCardCheckBox'", CheckBox.class);
    fragment.payPalButton = Utils.findRequiredViewAsType(content, R.id.paypal_button, "field 'payPalButton'", Button.class);
  }

  @Override
  public void unbind() {
    CheckoutNewCardFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the back-reference first means a second unbind() throws instead of running again.
    this.fragment = null;

    fragment.constraintContainer = null;
    fragment.scrollView = null;
    fragment.creditCardWidget = null;
    fragment.saveCardCheckBox = null;
    fragment.payPalButton = null;
  }
}
