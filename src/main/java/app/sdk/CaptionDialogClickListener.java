/*
 * Dialog click listener that passes the controller, dialog and clicked index to one of three
 * static BrightcoveClosedCaptioningController methods, chosen by kind.
 */
package app.sdk;

import android.content.DialogInterface;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;

public final class CaptionDialogClickListener implements DialogInterface.OnClickListener {
    public final BrightcoveClosedCaptioningController controller;
    /**
     * 0 calls c, 1 calls b, and any other value calls e.
     */
    public final int kind;

    public CaptionDialogClickListener(BrightcoveClosedCaptioningController brightcoveClosedCaptioningController, int i) {
        this.kind = i;
        this.controller = brightcoveClosedCaptioningController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BrightcoveClosedCaptioningController.c(this.controller, dialogInterface, i);
                return;
            case 1:
                BrightcoveClosedCaptioningController.b(this.controller, dialogInterface, i);
                return;
            default:
                BrightcoveClosedCaptioningController.e(this.controller, dialogInterface, i);
                return;
        }
    }
}
