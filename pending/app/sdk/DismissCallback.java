/*
 * Dismiss listener whose action decides how target is treated. Action 0 records
 * DismissHelper.EVENT and queries a CountryCodePicker target, and any other value passes the
 * dismissal on to a DialogFragment target. The target must match the action, since each branch
 * casts it.
 */
package app.sdk;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.hbb20.CountryCodePicker;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissCallback(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                DismissHelper.track(DismissHelper.EVENT);
                ((CountryCodePicker) this.target).getDialogEventsListener();
                return;
            default:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // The dismissal is forwarded only while the fragment still holds a dialog;
                // otherwise the call does nothing.
                if (dialogFragment.mDialog != null) {
                    dialogFragment.onDismiss(dialogFragment.mDialog);
                    return;
                }
                return;
        }
    }
}
