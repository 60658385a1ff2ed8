// Stand-in for the Brightcove player SDK's com.brightcove.player.captioning.preferences.ListDialogPreference (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.captioning.preferences;

import android.app.Dialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

public class ListDialogPreference extends DialogPreference {
    private int selectedIndex = -1;

    public ListDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An item was picked in the list: keep it and close the dialog. */
    public static void a(ListDialogPreference preference, AdapterView<?> parent, View view, int position, long id) {
        preference.selectedIndex = position;
        Dialog dialog = preference.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
