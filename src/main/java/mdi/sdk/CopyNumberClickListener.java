package mdi.sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/**
 * Copies one of a card's numbers to the clipboard and confirms it. kind: 0 the combined in-store
 * and online number, 1 the in-store number, 2 the online number (it only names the clip).
 */
public final class CopyNumberClickListener implements View.OnClickListener {
    private final CardDetailActivity activity;
    private final String cardLabel;
    private final String number;
    private final int kind;

    public CopyNumberClickListener(CardDetailActivity activity, String cardLabel, String number, int kind) {
        this.activity = activity;
        this.cardLabel = cardLabel;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind only picks the string added to the clip's label, and any kind other than 0 or 1
        // counts as online. The copied text is always number.
        int where = kind == 0 ? R.string.card_detail_in_store_and_online
                : kind == 1 ? R.string.card_detail_in_store : R.string.card_detail_online;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service, nothing is copied and no confirmation shows.
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(cardLabel + " " + activity.getString(where), number));
        activity.toast(activity.getString(R.string.card_detail_card_number_copy_confirmation, number));
    }
}
