/*
 * Binds the swap confirmation fragment's slide-to-act control from the root view and nulls it on
 * unbind. Unbinding twice throws, because the first call clears the stored fragment reference.
 */
package au.com.peltenor.view.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ncorti.slidetoact.SlideToActView;
import com.peltenor.peltenor.R;

public final class SwapConfirmFragment_ViewBinding implements Unbinder {
  public SwapConfirmFragment swapConfirmFragment;

  public SwapConfirmFragment_ViewBinding(SwapConfirmFragment swapConfirmFragment, View source) {
    this.swapConfirmFragment = swapConfirmFragment;

    // Throws if the id is missing under source or the view is not a SlideToActView.
    swapConfirmFragment.confirmSlider = Utils.findRequiredViewAsType(source, R.id.confirm_slider, "field 'confirmSlider'", SlideToActView.class);
  }

  @Override
  public void unbind() {
    SwapConfirmFragment swapConfirmFragment = this.swapConfirmFragment;
    if (swapConfirmFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.swapConfirmFragment = null;

    swapConfirmFragment.confirmSlider = null;
  }
}
