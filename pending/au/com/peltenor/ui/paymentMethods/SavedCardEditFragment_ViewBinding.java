/*
 * Looks up nine views of the saved card edit screen inside the given root view and assigns them to
 * SavedCardEditFragment's fields. unbind nulls the same nine fields. Every lookup is required and
 * type-checked, so a missing id or a different widget class fails in the constructor rather than
 * at first use. No listeners are attached, so the fragment reference is the only state held here.
 * unbind may be called once; a second call throws.
 */
package au.com.peltenor.ui.paymentMethods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import au.com.peltenor.view.ui.BillingAddressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.R;

public final class SavedCardEditFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a later unbind call throw.
     */
    public SavedCardEditFragment target;

    /**
     * Every id is searched for within source, so each bound view must be part of that view's
     * hierarchy.
     */
    public SavedCardEditFragment_ViewBinding(SavedCardEditFragment target, View source) {
        this.target = target;

        target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'expiryDate'", EditText.class);
        target.expiryDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.expiryDateTIL, "field 'expiryDateTextInputLayout'", TextInputLayout.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
        target.buyProgressBar = Utils.findRequiredViewAsType(source, R.id.payment_buy_progress, "field 'buyProgressBar'", ProgressBar.class);
        // The field name and the layout id differ here, so renaming either one means editing this
        // line as well.
        target.removeCardImageView = Utils.findRequiredViewAsType(source, R.id.bin, "field 'removeCardImageView'", ImageView.class);
        target.removeCardTextView = Utils.findRequiredViewAsType(source, R.id.remove_card_text_view, "field 'removeCardTextView'", TextView.class);
        target.saveUpdatesButton = Utils.findRequiredViewAsType(source, R.id.saveUpdatesButton, "field 'saveUpdatesButton'", Button.class);
        // The cast checks against BillingAddressView, so the layout element must be that class or
        // a subclass of it.
        target.billingAddressView = Utils.findRequiredViewAsType(source, R.id.billing_address_container, "field 'billingAddressView'", BillingAddressView.class);
        // A ConstraintLayout Group changes the visibility of the views it references, so hiding
        // this field hides the billing address views together.
        target.billingAddressGroup = Utils.findRequiredViewAsType(source, R.id.billing_address_group, "field 'billingAddressGroup'", Group.class);
    }

    @Override
    public void unbind() {
        SavedCardEditFragment target = this.target;
        // Turns a repeated unbind into a clear error rather than a null reference on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expiryDate = null;
        target.expiryDateTextInputLayout = null;
        target.cardNumber = null;
        target.buyProgressBar = null;
        target.removeCardImageView = null;
        target.removeCardTextView = null;
        target.saveUpdatesButton = null;
        target.billingAddressView = null;
        target.billingAddressGroup = null;
    }
}
