/*
 * Dialog click listener that closes a dialog with close(true) on any button press. Kind 0 holds
 * the dialog through a WeakReference, so the listener does not keep the dialog alive. Kind 1 holds
 * a DialogController and closes the dialog in its dialog field.
 */
package app.sdk;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(ClosableDialog dialog) {
        this.kind = 0;
        this.target = new WeakReference(dialog);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                WeakReference weakReference = (WeakReference) this.target;
                // A dialog that has already been collected makes the click a no-op.
                if (weakReference.get() != null) {
                    ((ClosableDialog) weakReference.get()).close(true);
                    return;
                }
                return;
            default:
                ((DialogController) this.target).dialog.close(true);
                return;
        }
    }

    public DialogClickHandler(DialogController controller) {
        this.kind = 1;
        this.target = controller;
    }
}
