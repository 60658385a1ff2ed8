package app.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * A tap action of a screen; kind picks it. Kind 15 (recipient details, "from" row): the user picks
 * which of the stored sender names the gift goes out under; the pick is shown in the row and kept
 * as the gift's sender alias.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ClickAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 15) {
            return;
        }
        final SendFriendRecipientDetailsActivity activity = (SendFriendRecipientDetailsActivity) host;
        Set<String> stored = activity.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
                .getStringSet("KEY_GIFT_SENDER_ALIASES", new HashSet<>());
        final String[] aliases = stored.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.classic_android_buying_flow_personalisation_flow_recipient_details_secret_gift_sender_me_title)
                .setItems(aliases, (dialog, which) -> {
                    activity.binding.senderAliasesContainer.setTitle(aliases[which]);
                    activity.mediaRef = aliases[which];
                })
                .show();
    }
}
