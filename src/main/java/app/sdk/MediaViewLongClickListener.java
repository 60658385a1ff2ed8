/*
 * Reacts to a long click by calling showAsDropDown on a member of the bound media view, with that
 * same view as the anchor.
 */
package app.sdk;

import android.view.View;

import com.giphy.sdk.ui.views.GPHMediaView;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewLongClickListener implements View.OnLongClickListener {
    public final GPHMediaView mediaView;

    public MediaViewLongClickListener(GPHMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = GPHMediaView.G;
        GPHMediaView mediaView = this.mediaView;
        Intrinsics.checkNotNullParameter(mediaView, "this$0");
        mediaView.F.showAsDropDown(mediaView);
        // Returning true marks the long click as consumed.
        return true;
    }
}
