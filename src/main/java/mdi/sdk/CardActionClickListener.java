package mdi.sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/** A card detail screen's action on its card; action 9 copies the card's PIN. */
public final class CardActionClickListener implements View.OnClickListener {
    private final int action;
    private final CardDetailActivity activity;
    private final Card card;

    public CardActionClickListener(int action, CardDetailActivity activity, Card card) {
        this.action = action;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Only action 9 does anything here, and only for a card that has a PIN. Every other action
        // is ignored.
        if (action != 9 || !card.hasPIN()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service, nothing is copied and no confirmation shows.
        if (clipboard == null) {
            return;
        }
        // The clip is labelled with the card's label followed by " PIN".
        clipboard.setPrimaryClip(ClipData.newPlainText(card.cardLabel + " PIN", card.pin()));
        activity.toast(activity.getString(R.string.card_detail_pin_number_copy_confirmation, card.pin()));
    }
}
