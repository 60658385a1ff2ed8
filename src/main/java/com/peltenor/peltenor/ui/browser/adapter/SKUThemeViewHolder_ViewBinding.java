/*
 * Binds the theme image of an SKUThemeViewHolder by id, throwing if it is missing or not an
 * ImageView, and nulls it on unbind, which may run only once.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public class SKUThemeViewHolder_ViewBinding implements Unbinder {
  public SKUThemeViewHolder target;

  public SKUThemeViewHolder_ViewBinding(SKUThemeViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.skutheme_cards_card_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SKUThemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
