package mdi.sdk;

import android.view.View;

import androidx.lifecycle.Observer;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/**
 * The card detail screen's observers: kind 0 shows a refreshed card's balance and when it was
 * updated, kind 1 shows an error message.
 */
public final class CardDetailObserver implements Observer<Object> {
    private final CardDetailActivity activity;
    private final int kind;

    public CardDetailObserver(CardDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null value changes nothing, for either kind.
        if (value == null) {
            return;
        }
        if (kind == 0) {
            // Kind 0 must observe a Card (cardUpdated) and kind 1 a String (errorEvent). A
            // mismatch throws ClassCastException.
            Card card = (Card) value;
            activity.binding.balanceGroup.setVisibility(View.VISIBLE);
            activity.binding.balanceTextView.setText(card.getCurrentBalance());
            activity.binding.balanceUpdateTextView.setVisibility(View.VISIBLE);
            activity.binding.balanceUpdateTextView.setText(card.balanceUpdatedAtHumanTimeSince("Updated"));
        } else {
            activity.snackbar((String) value);
        }
    }
}
