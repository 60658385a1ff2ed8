package au.com.peltenor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

/** ButterKnife's binding of a chosen-SKU row of the swap review: its delete icon, description and image. */
public class SwapSkusRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SwapSkusRecyclerViewAdapter.ViewHolder target;

  public SwapSkusRecyclerViewAdapter$ViewHolder_ViewBinding(SwapSkusRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type. The string names the field in
    // that message.
    target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.swap_sku_delete_image_view, "field 'deleteImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.swap_sku_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.swapSkuImageView = Utils.findRequiredViewAsType(source, R.id.swap_sku_image_view, "field 'swapSkuImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwapSkusRecyclerViewAdapter.ViewHolder target = this.target;
    // Bindings clear only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteImageView = null;
    target.descriptionTextView = null;
    target.swapSkuImageView = null;
  }
}
