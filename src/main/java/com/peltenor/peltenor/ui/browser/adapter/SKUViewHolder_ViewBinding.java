/*
 * Looks up the four card views of an SKUViewHolder by id and stores them in its fields, then nulls
 * them on unbind. Each lookup throws if the id is missing from the item view or the view has a
 * different type.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public class SKUViewHolder_ViewBinding implements Unbinder {
  public SKUViewHolder target;

  public SKUViewHolder_ViewBinding(SKUViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.browser_cards_card_image, "field 'imageView'", ImageView.class);
    // The view must be a RelativeLayout; if the layout declares this id on another view type,
    // binding fails here.
    target.promotionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.browser_cards_card_promotion_container, "field 'promotionRelativeLayout'", RelativeLayout.class);
    target.merchantTextView = Utils.findRequiredViewAsType(source, R.id.browser_cards_card_merchant, "field 'merchantTextView'", TextView.class);
    target.priceRangeTextView = Utils.findRequiredViewAsType(source, R.id.browser_cards_card_price_range, "field 'priceRangeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SKUViewHolder target = this.target;
    // Null means unbind already ran; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.promotionRelativeLayout = null;
    target.merchantTextView = null;
    target.priceRangeTextView = null;
  }
}
