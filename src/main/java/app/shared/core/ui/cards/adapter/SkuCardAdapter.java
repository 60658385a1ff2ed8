package app.shared.core.ui.cards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.model.SKUGroup;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.BrowserFragment;
import com.peltenor.peltenor.ui.browser.adapter.SKUGroupViewHolder;
import com.peltenor.peltenor.ui.browser.adapter.SKUViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.sdk.BrazeContentsUiModel;
import com.peltenor.peltenor.ui.browser.ShopContentCardsKt;

import shared.ui.browser.catalog.listener.BrowserItemClickListener;

/**
 * The shop's list: the content cards (when there are any) first, the tab's SKU group cards next, then one card per SKU (its name and price
 * range). A tap on either goes to the listener with the tapped view.
 */
public final class SkuCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BrowserItemClickListener {
    /**
     * Content cards take at most one row, and that row holds all of them.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_SKU = 1;
    private static final int TYPE_CONTENT_CARDS = 2;

    public final Context context;
    public ArrayList<SKU> skus;
    public final ArrayList<SKUGroup> skuGroups;
    public final BrowserFragment listener;

    public SkuCardAdapter(Context context, ArrayList<SKU> skus, ArrayList<SKUGroup> skuGroups, BrowserFragment listener) {
        this.context = context;
        this.skus = skus;
        this.skuGroups = skuGroups;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows run as an optional content-cards row, then groups, then SKUs. With cards, 2 groups
        // and 3 SKUs: row 0 is cards, rows 1 to 2 are groups, rows 3 to 5 are SKUs.
        if (position < cardsRows()) return TYPE_CONTENT_CARDS;
        return position - cardsRows() < skuGroups.size() ? TYPE_GROUP : TYPE_SKU;
    }

    @Override
    public int getItemCount() {
        // cardsRows is read from the fragment on every call. When its content cards appear or go,
        // the adapter must be notified, or counts and positions shift.
        return cardsRows() + skuGroups.size() + skus.size();
    }

    /** 1 while the shop has content cards to show (they lead the list), else 0. */
    private int cardsRows() {
        BrazeContentsUiModel cards = listener.contentCards;
        // A cards model with an empty list takes no row, just like a null one.
        return cards != null && !cards.brazeCards.isEmpty() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CONTENT_CARDS) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_content_cards, parent, false)) { };
        }
        if (viewType == TYPE_GROUP) {
            return new SKUGroupViewHolder(inflater.inflate(R.layout.item_browser_sku_group, parent, false), this);
        }
        return new SKUViewHolder(inflater.inflate(R.layout.item_browser_sku_card, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT_CARDS) {
            // The single cards row binds every content card into its own list view.
            ShopContentCardsKt.bindContentCards((ViewGroup) holder.itemView.findViewById(R.id.content_cards_list), listener.contentCards);
            return;
        }
        // Skips the cards row so position indexes skuGroups; SKU rows then also subtract the group
        // count.
        position -= cardsRows();
        if (holder instanceof SKUGroupViewHolder) {
            SKUGroupViewHolder groupHolder = (SKUGroupViewHolder) holder;
            groupHolder.group = skuGroups.get(position);
            groupHolder.titleTextView.setText(groupHolder.group.getName());
            groupHolder.cardView.setOnClickListener(groupHolder);
        } else {
            SKUViewHolder skuHolder = (SKUViewHolder) holder;
            // With no cards and 2 groups, row 3 binds skus.get(1).
            SKU sku = skus.get(position - skuGroups.size());
            skuHolder.sku = sku;
            skuHolder.merchantTextView.setText(sku.displayName != null ? sku.displayName : sku.name);
            skuHolder.priceRangeTextView.setText(priceRange(sku));
            boolean hasPromos = sku.promos != null && !sku.promos.isEmpty();
            skuHolder.promotionRelativeLayout.setVisibility(hasPromos ? View.VISIBLE : View.GONE);
            // The transition name is built from the uid so a shared-element transition finds this
            // image. Two rows with one uid would share a name.
            skuHolder.imageView.setTransitionName("sku_" + sku.uid);
            skuHolder.itemView.setOnClickListener(skuHolder);
        }
    }

    /** "20.00 - 50.00" from the lowest and highest denomination, one value alone, or empty without denominations. */
    public static String priceRange(SKU sku) {
        if (sku.denominations == null || sku.denominations.isEmpty()) return "";
        // The first value is taken as lowest and the last as highest, which holds only while
        // getDenominationValues returns them ascending.
        BigDecimal[] values = sku.getDenominationValues();
        BigDecimal low = values[0];
        BigDecimal high = values[values.length - 1];
        if (low == null || high == null) return "";
        // compareTo ignores scale, so 20 and 20.00 show as one value. toPlainString avoids
        // exponent forms such as 2E+1.
        return low.compareTo(high) == 0 ? low.toPlainString() : low.toPlainString() + " - " + high.toPlainString();
    }

    @Override
    public void onSkuClick(SKU sku, ImageView imageView) {
        listener.onSkuCardClick(sku, imageView);
    }

    @Override
    public void onSkuGroupClick(SKUGroup group, View cardView) {
        listener.onSkuGroupCardClick(group, cardView);
    }
}
