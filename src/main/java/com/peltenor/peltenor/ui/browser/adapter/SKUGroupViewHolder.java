/*
 * Holds the card, image and title views for one SKU group row, binds them through ButterKnife in
 * the constructor, and carries the listener and group that onClick reports. The group, together
 * with cardView, is what the listener receives.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.model.SKUGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltenor.peltenor.R;

import shared.ui.browser.catalog.listener.BrowserItemClickListener;

public class SKUGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.sku_group_card_view)
    public CardView cardView;

    @BindView(R.id.sku_group_image_view)
    public ImageView imageView;

    @BindView(R.id.sku_group_title_text_view)
    public TextView titleTextView;

    public final BrowserItemClickListener listener;
    /**
     * Set from outside after construction; onClick forwards whatever it holds, including null.
     */
    public              SKUGroup       group;

    public SKUGroupViewHolder(View itemView, BrowserItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View view) {
        listener.onSkuGroupClick(group, cardView);
    }
}
