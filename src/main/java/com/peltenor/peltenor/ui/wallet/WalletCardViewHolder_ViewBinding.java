/*
 * Binds a WalletCardViewHolder's views from its item layout through Butter Knife, and sends two
 * kinds of tap to the hosting fragment's presenter. The constructor looks up each required view by
 * id and stores it in a field of the holder. It keeps the two clickable views so their listeners
 * can be removed later. Each tap reads the holder's current listener and card when the tap
 * happens, casts the listener to WalletFlowFragment, wraps the data in a click action and queues
 * it on the presenter under a fixed name. unbind can run only once after construction.
 */
package com.peltenor.peltenor.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import app.core.base.ui.browser.CardClickAction;
import app.core.base.ui.browser.GiftClickAction;
import app.core.base.ui.list.RefreshListener;

public class WalletCardViewHolder_ViewBinding implements Unbinder {
  public WalletCardViewHolder target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  public View representativeImageCardViewSource;

  public View giftImageViewSource;

  public WalletCardViewHolder_ViewBinding(final WalletCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.logoTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cards_card_name_text_view, "field 'logoTextView'", TextView.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.wallet_cards_card_image, "field 'cardImageView'", ImageView.class);
    target.cardBalanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cards_card_balance_title, "field 'cardBalanceTitleTextView'", TextView.class);
    target.cardBalanceTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cards_card_balance, "field 'cardBalanceTextView'", TextView.class);
    target.cardExpiryTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cards_card_expiry_text_view, "field 'cardExpiryTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.representative_image_card_view, "field 'representativeImageCardView' and method 'onClickRepresentativeImageCardView'");
    target.representativeImageCardView = Utils.castView(view, R.id.representative_image_card_view, "field 'representativeImageCardView'", CardView.class);
    representativeImageCardViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fields are read inside the click handler, not in the constructor, so a holder that
        // has been bound again delivers its latest card.
        WalletCardViewHolder holder = target;
        // The holder's listener is the hosting WalletFragment.
        RefreshListener listener = holder.listener;
        Card card = holder.card;
        // This cast throws ClassCastException if the listener is some other RefreshListener.
        WalletFlowFragment fragment = (WalletFlowFragment) listener;
        CardClickAction action = new CardClickAction(fragment, card);
        fragment.presenter.addCallback("onClickCard", action);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_cards_card_gift_image_view, "field 'giftImageView' and method 'onClickGift'");
    target.giftImageView = Utils.castView(view, R.id.wallet_cards_card_gift_image_view, "field 'giftImageView'", ImageView.class);
    giftImageViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        WalletCardViewHolder holder = target;
        RefreshListener listener = holder.listener;
        // If no card is bound, the tap is ignored before gift() is called.
        if (holder.card == null) return;
        String uid = holder.card.gift().uid;
        WalletFlowFragment fragment = (WalletFlowFragment) listener;
        GiftClickAction action = new GiftClickAction(fragment, uid);
        fragment.presenter.addCallback("onClickGift", action);
      }
    });
  }

  @Override
  public void unbind() {
    WalletCardViewHolder target = this.target;
    // target is set to null right after this check, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoTextView = null;
    target.cardImageView = null;
    target.cardBalanceTitleTextView = null;
    target.cardBalanceTextView = null;
    target.cardExpiryTextView = null;
    target.representativeImageCardView = null;
    target.giftImageView = null;

    // Removing the listeners drops the anonymous listeners, which still hold the captured holder,
    // from the views.
    representativeImageCardViewSource.setOnClickListener(null);
    representativeImageCardViewSource = null;
    giftImageViewSource.setOnClickListener(null);
    giftImageViewSource = null;
  }
}
