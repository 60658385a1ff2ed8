/*
 * Holds the views of one wallet card row, which Butter Knife fills from the row's item view, and
 * turns a tap into a card-click action registered on the wallet fragment's presenter. The card
 * field carries the row's card to that action.
 */
package com.peltenor.peltenor.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltenor.peltenor.R;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import app.core.base.ui.browser.CardClickAction;
import app.core.base.ui.list.BaseViewHolder;
import app.core.base.ui.list.RefreshListener;

public class WalletCardViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * Read when the row is tapped, so it must be set for the row before a click or the action
     * receives null.
     */
    public Card card;
    @BindView(R.id.wallet_cards_card_balance_title)
    public TextView cardBalanceTitleTextView;
    @BindView(R.id.wallet_cards_card_gift_image_view)
    public ImageView giftImageView;
    @BindView(R.id.wallet_cards_card_balance)
    public TextView cardBalanceTextView;
    @BindView(R.id.wallet_cards_card_expiry_text_view)
    public TextView cardExpiryTextView;
    @BindView(R.id.wallet_cards_card_image)
    public ImageView cardImageView;
    @BindView(R.id.wallet_cards_card_name_text_view)
    public TextView logoTextView;
    @BindView(R.id.representative_image_card_view)
    public CardView representativeImageCardView;

    public final RefreshListener listener;

    public WalletCardViewHolder(View itemView, RefreshListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener passed in must be a WalletFlowFragment; any other RefreshListener makes
        // this cast throw ClassCastException.
        WalletFlowFragment fragment = (WalletFlowFragment) listener;
        fragment.presenter.addCallback("onClickCard", new CardClickAction(fragment, card));
    }
}
