/*
 * Fills the three view fields of an SKUGroupViewHolder by id from its item view and nulls them on
 * unbind. Each lookup throws if its id is missing or the view has another type, so a layout change
 * that drops one of these ids fails when the holder is created.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public class SKUGroupViewHolder_ViewBinding implements Unbinder {
  public SKUGroupViewHolder target;

  public SKUGroupViewHolder_ViewBinding(SKUGroupViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.sku_group_card_view, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sku_group_image_view, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.sku_group_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SKUGroupViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageView = null;
    target.titleTextView = null;
  }
}
