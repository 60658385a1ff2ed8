/*
 * Binds the checkout screen's views into a CheckoutActivity. The constructor looks up each view by
 * id in the given content view and writes it into an activity field, and unbind() later sets those
 * fields back to null. Every lookup is a required one, so a missing id or a view of another class
 * stops construction with an exception that names the quoted field. The binding holds the activity
 * only until unbind(), which may run once.
 */
package au.com.peltenor.checkout.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

public final class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how a second unbind() is
   * detected.
   */
  public CheckoutActivity activity;

  public CheckoutActivity_ViewBinding(CheckoutActivity activity, View content) {
    this.activity = activity;

    // The toolbar is looked up but stored nowhere, so this line only makes construction fail when
    // the layout lacks a Toolbar under this id.
    Utils.findRequiredViewAsType(content, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.mainContainer = Utils.findRequiredViewAsType(content, R.id.toolbar_container, "field 'mainContainer'", RelativeLayout.class);
    activity.frameContainer = Utils.findRequiredViewAsType(content, R.id.parent, "field 'frameContainer'", FrameLayout.class);
    activity.tabLayout = Utils.findRequiredViewAsType(content, R.id.tab, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(content, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    activity.selectedSKUImageView = Utils.findRequiredViewAsType(content, R.id.selected_sku_image_view, "field 'selectedSKUImageView'", ImageView.class);
    activity.selectedSKUValueTextView = Utils.findRequiredViewAsType(content, R.id.selected_sku_value_text_view, "field 'selectedSKUValueTextView'", TextView.class);
    activity.payNowButton = Utils.findRequiredViewAsType(content, R.id.pay_now_button, "field 'payNowButton'", Button.class);
    // These two are bound as plain View, so any widget class under these ids is accepted.
    activity.payNowContainer = Utils.findRequiredView(content, R.id.bottom_view_container, "field 'payNowContainer'");
    activity.loadingStub = Utils.findRequiredView(content, R.id.progressBarStub, "field 'loadingStub'");
  }

  @Override
  public void unbind() {
    CheckoutActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated call hits the check above and does not run the
    // clearing again.
    this.activity = null;

    activity.mainContainer = null;
    activity.frameContainer = null;
    activity.tabLayout = null;
    activity.viewPager = null;
    activity.selectedSKUImageView = null;
    activity.selectedSKUValueTextView = null;
    activity.payNowButton = null;
    activity.payNowContainer = null;
    activity.loadingStub = null;
  }
}
