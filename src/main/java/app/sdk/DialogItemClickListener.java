package app.sdk;

import android.content.DialogInterface;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;

/**
 * The options offered for a template that already has the user's image (kind 1, the product
 * page's edit_icon_template_values): 0 takes a photo (the camera capture is not in this build),
 * 1 picks an image from the gallery, 2 removes the picture.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final SKUDetailActivity activity;
    public final ThemeUiModel model;
    public final Object listener;
    public final int kind;

    public DialogItemClickListener(SKUDetailActivity activity, ThemeUiModel model, Object listener, int kind) {
        this.activity = activity;
        this.model = model;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only options 1 and 2 act here; option 0 and any other index do nothing in this listener.
        if (which == 1) {
            activity.openImagePicker();
        } else if (which == 2) {
            // The removal goes through the screen's view model, not the activity's own views.
            activity.viewModel.removeTemplateImage();
        }
    }
}
