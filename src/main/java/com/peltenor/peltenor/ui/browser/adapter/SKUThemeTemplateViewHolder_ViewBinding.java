/*
 * Binds the image and edit-template text views of an SKUThemeTemplateViewHolder by id and clears
 * them on unbind.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SKUThemeTemplateViewHolder_ViewBinding implements Unbinder {
  public SKUThemeTemplateViewHolder target;

  public SKUThemeTemplateViewHolder_ViewBinding(SKUThemeTemplateViewHolder target, View source) {
    this.target = target;

    // This is the same image id that SKUThemeViewHolder's binding looks up.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.skutheme_cards_card_image, "field 'imageView'", ImageView.class);
    target.editTemplateTextView = Utils.findRequiredViewAsType(source, R.id.edit_template_text_view, "field 'editTemplateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SKUThemeTemplateViewHolder target = this.target;
    // Null means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.editTemplateTextView = null;
  }
}
