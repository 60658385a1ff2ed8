package app.sdk;

import android.content.DialogInterface;

import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;

import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.stripe.android.view.AlertDisplayer;

/**
 * Dialog button listener whose action code picks between dismiss, cancel and the default alert
 * displayer.
 */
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
                // Reassigning which has no effect beyond this method, because it returns right
                // after.
                which = SKUDetailActivity.requestCode;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                which = SKUDetailActivity.requestCode;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                which = MainActivity.NO_RESOURCE;
                dialogInterface.cancel();
                return;
            }
            case 1: {
                which = GiftUploadMediaActivity.initialState;
                dialogInterface.dismiss();
                return;
            }
            // Only action 0 reaches the alert displayer, with the original button index.
            case 0: 
        }
        AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, which);
    }
}
