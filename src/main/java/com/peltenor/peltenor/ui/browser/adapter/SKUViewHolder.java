/*
 * Holds the image, promotion container, merchant and price-range views of one SKU card, bound
 * through ButterKnife in the constructor. It also carries the listener and the SKU that onClick
 * reports; onClick passes the SKU together with the image view.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltenor.peltenor.R;
import com.peltenor.flowcore.common.model.SKU;

import shared.ui.browser.catalog.listener.BrowserItemClickListener;

public class SKUViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.browser_cards_card_image)
    public ImageView imageView;

    @BindView(R.id.browser_cards_card_promotion_container)
    public RelativeLayout promotionRelativeLayout;

    @BindView(R.id.browser_cards_card_merchant)
    public TextView merchantTextView;

    @BindView(R.id.browser_cards_card_price_range)
    public TextView priceRangeTextView;

    public final BrowserItemClickListener listener;
    /**
     * Set from outside after construction; onClick forwards whatever it holds, including null.
     */
    public              SKU            sku;

    public SKUViewHolder(View itemView, BrowserItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View view) {
        listener.onSkuClick(sku, imageView);
    }
}
