/*
 * Closes the dialog on any button click: action 2 cancels it, and every other action value,
 * including 0, dismisses it.
 */
package app.sdk;

import android.content.DialogInterface;


import com.peltenor.peltenor.ui.browser.MainActivity;

public final class DialogButtonClickListener
implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            default: {
                which = 0; // SKUDetailActivity.requestCode, a marker read
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                which = 0; // SKUDetailActivity.requestCode, a marker read
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                which = MainActivity.NO_RESOURCE;
                // cancel, unlike dismiss, also runs the dialog's OnCancelListener before it is
                // dismissed.
                dialogInterface.cancel();
                return;
            }
            case 1: {
                which = 0; // GiftUploadMediaActivity.initialState, a marker read
                dialogInterface.dismiss();
                return;
            }
            // Action 0 leaves the switch and reaches the dismiss below.
            case 0: 
        }
        // Stripe's default alert displayer's OK button: it dismisses the dialog.
        dialogInterface.dismiss();
    }
}
