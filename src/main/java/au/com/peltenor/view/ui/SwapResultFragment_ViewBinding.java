/*
 * Binds the swap result fragment's progress bar, icon, title, description and action button from
 * the result layout, and clears them on unbind. All five lookups run in the constructor, so either
 * the fields are set or the constructor throws at the first missing or mistyped view. Unbind may
 * run once per binding.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SwapResultFragment_ViewBinding implements Unbinder {
  public SwapResultFragment swapResultFragment;

  public SwapResultFragment_ViewBinding(SwapResultFragment swapResultFragment, View source) {
    this.swapResultFragment = swapResultFragment;

    // These ids carry a swap_result prefix, so source must contain those specific views; a layout
    // that merely has some other progress bar will not bind.
    swapResultFragment.progressBar = Utils.findRequiredViewAsType(source, R.id.swap_result_progress_bar, "field 'progressBar'", ProgressBar.class);
    swapResultFragment.iconImageView = Utils.findRequiredViewAsType(source, R.id.swap_result_icon_image_view, "field 'iconImageView'", ImageView.class);
    swapResultFragment.titleTextView = Utils.findRequiredViewAsType(source, R.id.swap_result_title_text_view, "field 'titleTextView'", TextView.class);
    swapResultFragment.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.swap_result_description_text_view, "field 'descriptionTextView'", TextView.class);
    swapResultFragment.button = Utils.findRequiredViewAsType(source, R.id.swap_result_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    SwapResultFragment swapResultFragment = this.swapResultFragment;
    if (swapResultFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws at the check above.
    this.swapResultFragment = null;

    swapResultFragment.progressBar = null;
    swapResultFragment.iconImageView = null;
    swapResultFragment.titleTextView = null;
    swapResultFragment.descriptionTextView = null;
    swapResultFragment.button = null;
  }
}
