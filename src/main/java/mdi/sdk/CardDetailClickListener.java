package mdi.sdk;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/**
 * The card detail screen's taps: 0 the note (to change it), 1 how to use, 2 terms and conditions, 3 the receipt,
 * 4 swap, 5 update the balance, 6 redeem online, 7 check the balance on the issuer's page.
 */
public final class CardDetailClickListener implements View.OnClickListener {
    private final CardDetailActivity activity;
    private final int kind;

    public CardDetailClickListener(CardDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Card card = activity.card;
        // Taps made before the screen has its card do nothing.
        if (card == null) {
            return;
        }
        switch (kind) {
            case 0:
                CardNoteEditor.show(activity, card);
                return;
            case 1:
                showText(card.cardLabel, card.how_to_use);
                return;
            case 2:
                showText(card.cardLabel, card.merchantTerms);
                return;
            case 3:
                showText(card.cardLabel, card.receipt_text);
                return;
            case 4:
                // The swap screen takes the card in the data layer's form, which reads the same fields.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // Gson copies the card into a new CardDto by field name. Fields the DTO lacks are
                // dropped.
                activity.startActivity(new Intent(activity, au.com.peltenor.view.ui.SwapActivity.class)
                        .putExtra("INTENT_EXTRA_EXCHANGE_PELTENOR_CARD",
                                gson.fromJson(gson.toJsonTree(card), com.peltenor.flowdata.card.model.CardDto.class)));
                return;
            case 5:
                activity.requestBalanceCheck(card);
                return;
            case 6:
                // Without a redemption address, the tap does nothing.
                if (card.hasRedemptionURL()) {
                    UrlLauncher.openUrl(activity, card.redemption_url);
                }
                return;
            case 7:
                // Shows the balance check page, then retitles the screen and rebuilds its options
                // menu to match.
                activity.showBalanceCheckFragment(false);
                activity.setTitle(R.string.card_detail_check_balance);
                activity.invalidateOptionsMenu();
                return;
            // Unknown kinds are ignored.
            default:
        }
    }

    private void showText(String title, String text) {
        // The OK button only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
