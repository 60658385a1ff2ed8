/*
 * Binds the swap screen's views from an inflated layout into fields of a SwapActivity, and later
 * releases them. The constructor looks up each view by resource id and assigns it to the activity,
 * so those fields are usable only after construction succeeds. Unbind reverses this by nulling the
 * same fields. The binding keeps the activity reference between the two calls, and unbind can
 * succeed only once per binding.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SwapActivity_ViewBinding implements Unbinder {
  /**
   * Target whose view fields are filled in; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public SwapActivity swapActivity;

  public SwapActivity_ViewBinding(SwapActivity swapActivity, View source) {
    this.swapActivity = swapActivity;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    swapActivity.titleTextView = Utils.findRequiredViewAsType(source, R.id.swap_title, "field 'titleTextView'", TextView.class);
    swapActivity.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
    swapActivity.panelLayout = Utils.findRequiredViewAsType(source, R.id.panel_layout, "field 'panelLayout'", SlidingUpPanelLayout.class);
    // Looked up only to verify the view is present; the result is not stored
    RelativeLayout dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", RelativeLayout.class);
    swapActivity.statusFragmentContainer = Utils.findRequiredViewAsType(source, R.id.status_fragment_container, "field 'statusFragmentContainer'", FrameLayout.class);
    swapActivity.confirmFragmentContainer = Utils.findRequiredViewAsType(source, R.id.confirm_fragment_container, "field 'confirmFragmentContainer'", FrameLayout.class);
    swapActivity.slidingFragmentContainer = Utils.findRequiredViewAsType(source, R.id.sliding_fragment_container, "field 'slidingFragmentContainer'", NestedScrollView.class);
    swapActivity.swapResultFragmentContainer = Utils.findRequiredViewAsType(source, R.id.swap_result_fragment_container, "field 'swapResultFragmentContainer'", FrameLayout.class);
    swapActivity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SwapActivity swapActivity = this.swapActivity;
    // A second call finds the reference already null and throws instead of clearing the fields
    // again.
    if (swapActivity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.swapActivity = null;

    // Only fields assigned in the constructor are reset; the drag layout was never stored, so
    // there is nothing to clear for it.
    swapActivity.titleTextView = null;
    swapActivity.closeImageView = null;
    swapActivity.panelLayout = null;
    swapActivity.statusFragmentContainer = null;
    swapActivity.confirmFragmentContainer = null;
    swapActivity.slidingFragmentContainer = null;
    swapActivity.swapResultFragmentContainer = null;
    swapActivity.toolbar = null;
  }
}
