package app.core.base.ui.browser;

import android.content.Intent;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/** A tap on a wallet card: the card's page opens on it. */
public final class CardClickAction implements Runnable {
    private final WalletFlowFragment fragment;
    private final Card card;

    public CardClickAction(WalletFlowFragment fragment, Card card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void run() {
        // A missing card, or a fragment with no context to build the Intent with, ends the tap
        // without opening anything.
        if (card == null || fragment.getContext() == null) {
            return;
        }
        // The card travels in the Intent, so its type must be one putExtra accepts.
        fragment.startActivity(new Intent(fragment.getContext(), CardDetailActivity.class).putExtra("INTENT_EXTRA_CARD", card));
    }
}
