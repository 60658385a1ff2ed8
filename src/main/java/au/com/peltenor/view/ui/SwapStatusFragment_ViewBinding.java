/*
 * Binds the swap status fragment's balance text, selection text, card image and card overlay from
 * the given view, and nulls them on unbind, which throws if repeated on the same binding.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SwapStatusFragment_ViewBinding implements Unbinder {
  public SwapStatusFragment swapStatusFragment;

  public SwapStatusFragment_ViewBinding(SwapStatusFragment swapStatusFragment, View source) {
    this.swapStatusFragment = swapStatusFragment;

    swapStatusFragment.balanceTextView = Utils.findRequiredViewAsType(source, R.id.swap_status_balance, "field 'balanceTextView'", TextView.class);
    swapStatusFragment.selectionTextView = Utils.findRequiredViewAsType(source, R.id.swap_status_selection, "field 'selectionTextView'", TextView.class);
    swapStatusFragment.swapCardImageView = Utils.findRequiredViewAsType(source, R.id.swap_card_image_view, "field 'swapCardImageView'", ImageView.class);
    // Uses the untyped lookup, so the overlay may be any kind of View; it still throws if the id
    // is missing.
    swapStatusFragment.swapCardOverlayView = Utils.findRequiredView(source, R.id.swap_card_overlay, "field 'swapCardOverlayView'");
  }

  @Override
  public void unbind() {
    SwapStatusFragment swapStatusFragment = this.swapStatusFragment;
    if (swapStatusFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before its fields, so the check above catches a second
    // unbind.
    this.swapStatusFragment = null;

    swapStatusFragment.balanceTextView = null;
    swapStatusFragment.selectionTextView = null;
    swapStatusFragment.swapCardImageView = null;
    swapStatusFragment.swapCardOverlayView = null;
  }
}
