package mdi.sdk;

import android.content.Intent;
import android.view.View;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/** Plays again the gift a card came with: the received-gift screen opens on the card's gift. */
public final class ReplayGiftClickListener implements View.OnClickListener {
    private final CardDetailActivity activity;
    private final Card card;

    public ReplayGiftClickListener(CardDetailActivity activity, Card card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Cards without a gift ignore the tap.
        if (card.gift() == null) {
            return;
        }
        // The received-gift screen gets only the gift's uid.
        activity.startActivity(new Intent(activity, ReceivedGiftActivity.class)
                .putExtra("INTENT_EXTRA_GIFT_UUID", card.gift().uid));
    }
}
