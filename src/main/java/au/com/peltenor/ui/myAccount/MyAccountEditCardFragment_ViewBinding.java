/*
 * Binds the edit-card fragment's expiry field, card number, remove-card icon and label, and save
 * button from an inflated layout, then nulls them on unbind. The constructor must complete before
 * the fragment touches these fields. Unbind works once: a second call throws because the binding's
 * reference to the fragment is cleared first.
 */
package au.com.peltenor.ui.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class MyAccountEditCardFragment_ViewBinding implements Unbinder {
  public MyAccountEditCardFragment myAccountEditCardFragment;

  public MyAccountEditCardFragment_ViewBinding(MyAccountEditCardFragment myAccountEditCardFragment, View source) {
    this.myAccountEditCardFragment = myAccountEditCardFragment;

    // Required lookup: a missing id or a view of another class under source throws, and the quoted
    // field name appears in that error.
    myAccountEditCardFragment.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'expiryDate'", EditText.class);
    myAccountEditCardFragment.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    // Looked up only to verify the view is present; the result is not stored
    ProgressBar buyProgressBar = Utils.findRequiredViewAsType(source, R.id.payment_buy_progress, "field 'buyProgressBar'", ProgressBar.class);
    // The remove-card icon comes from the view with id bin, not from an id named after the field.
    myAccountEditCardFragment.removeCardImageView = Utils.findRequiredViewAsType(source, R.id.bin, "field 'removeCardImageView'", ImageView.class);
    myAccountEditCardFragment.removeCardTextView = Utils.findRequiredViewAsType(source, R.id.remove_card_text_view, "field 'removeCardTextView'", TextView.class);
    myAccountEditCardFragment.saveUpdatesButton = Utils.findRequiredViewAsType(source, R.id.saveUpdatesButton, "field 'saveUpdatesButton'", Button.class);
  }

  @Override
  public void unbind() {
    MyAccountEditCardFragment myAccountEditCardFragment = this.myAccountEditCardFragment;
    if (myAccountEditCardFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.myAccountEditCardFragment = null;

    // Only the five stored fields are reset; the progress bar found in the constructor was not
    // kept.
    myAccountEditCardFragment.expiryDate = null;
    myAccountEditCardFragment.cardNumber = null;
    myAccountEditCardFragment.removeCardImageView = null;
    myAccountEditCardFragment.removeCardTextView = null;
    myAccountEditCardFragment.saveUpdatesButton = null;
  }
}
