// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.buttons.CloseButtonController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller.buttons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class CloseButtonController {
    /** The close button: finishes the activity that shows the player. */
    public static void a(CloseButtonController c, View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
