/*
 * Click handler shared by the controls of a GifPreviewPopup, with mode choosing the action, and
 * every mode ends by dismissing the popup. Mode 0 opens the media URL with a VIEW intent. Modes 1
 * to 3 pass the media id, the uploader's username or the media object to function objects stored
 * on the popup. Any other mode only dismisses.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;

import kotlin.jvm.functions.Function1;

public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final GifPreviewPopup owner;

    public PopupClickListener(GifPreviewPopup popup, int i) {
        this.mode = i;
        this.owner = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GifPreviewPopup gifPreviewPopup = this.owner;
                Intrinsics.y(gifPreviewPopup, "this$0");
                Context context = gifPreviewPopup.context;
                // Without a context no intent is sent, but the popup is still dismissed below.
                if (context != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Media media = gifPreviewPopup.media;
                    intent.setData(Uri.parse(media != null ? media.getUrl() : null));
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                gifPreviewPopup.dismiss();
                return;
            case 1:
                GifPreviewPopup gifPreviewPopup2 = this.owner;
                Intrinsics.y(gifPreviewPopup2, "this$0");
                ((Function1) gifPreviewPopup2.exitAnim).invoke(gifPreviewPopup2.media.getId());
                gifPreviewPopup2.dismiss();
                return;
            case 2:
                GifPreviewPopup gifPreviewPopup3 = this.owner;
                Intrinsics.y(gifPreviewPopup3, "this$0");
                User user = gifPreviewPopup3.media.getUser();
                // When the media has no user, the callback is skipped but the popup is still
                // dismissed.
                if (user != null) {
                    ((Function1) gifPreviewPopup3.enterAnim).invoke(user.getUsername());
                }
                gifPreviewPopup3.dismiss();
                return;
            case 3:
                GifPreviewPopup gifPreviewPopup4 = this.owner;
                Intrinsics.y(gifPreviewPopup4, "this$0");
                ((Function1) gifPreviewPopup4.transition).invoke(gifPreviewPopup4.media);
                gifPreviewPopup4.dismiss();
                return;
            case 4:
                // The owner itself is used as a PopupWindow here; the assignment compiles because
                // GifPreviewPopup is a PopupWindow.
                PopupWindow popupWindow = this.owner;
                Intrinsics.y(popupWindow, "this$0");
                popupWindow.dismiss();
                return;
            default:
                PopupWindow popupWindow2 = this.owner;
                Intrinsics.y(popupWindow2, "this$0");
                popupWindow2.dismiss();
                return;
        }
    }
}
