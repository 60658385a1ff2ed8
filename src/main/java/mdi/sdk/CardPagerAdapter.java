package mdi.sdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

/**
 * The card detail screen's pages: the card's face (its label on its theme colour) and, for a card
 * with a barcode, the barcode's number.
 */
public final class CardPagerAdapter extends RecyclerView.Adapter<CardPagerAdapter.PageHolder> {
    private final CardDetailActivity activity;
    private final Card card;

    public CardPagerAdapter(CardDetailActivity activity, Card card, Object listener) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public int getItemCount() {
        // The second page exists only for cards that support a barcode.
        return card.supportsBarcode() ? 2 : 1;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every page uses the same full-size, centred TextView. Only the colours and text change
        // with the position.
        TextView page = new TextView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        TextView page = (TextView) holder.itemView;
        // Position 0 is the card's face in its theme colours. Any other position shows the barcode
        // number in black on white.
        if (position == 0) {
            page.setBackgroundColor(card.getThemeKeyColour());
            page.setTextColor(card.getThemeTextColour());
            page.setText(card.cardLabel);
        } else {
            page.setBackgroundColor(Color.WHITE);
            page.setTextColor(Color.BLACK);
            page.setText(card.getBarcodeNumber());
        }
    }

    /**
     * Binding reads the page back from itemView as a TextView.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(TextView view) {
            super(view);
        }
    }
}
