/*
 * Looks up the checkout screen's views in an inflated layout, stores them on the activity's
 * fields, and clears those fields again in unbind. The constructor must run after the layout is
 * inflated, because each lookup throws if its ID is missing or the view has the wrong type; the
 * quoted field text only goes into that error message. unbind works once: a second call throws
 * because target is already null.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

public final class GuestCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to tell whether the bindings are
   * still live.
   */
  public GuestCheckoutActivity target;

  public GuestCheckoutActivity_ViewBinding(GuestCheckoutActivity target, View source) {
    this.target = target;

    // The toolbar is only checked for presence; it is not kept on the activity.
    Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.selectedSKUImageView = Utils.findRequiredViewAsType(source, R.id.selected_sku_image_view, "field 'selectedSKUImageView'", ImageView.class);
    target.selectedSKUValueTextView = Utils.findRequiredViewAsType(source, R.id.selected_sku_value_text_view, "field 'selectedSKUValueTextView'", TextView.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.pay_now_button, "field 'payNowButton'", Button.class);
    // Kept as a plain View with no type check, so any view class at this ID is accepted.
    target.loadingStub = Utils.findRequiredView(source, R.id.progressBarStub, "field 'loadingStub'");
  }

  @Override
  public void unbind() {
    GuestCheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.selectedSKUImageView = null;
    target.selectedSKUValueTextView = null;
    target.payNowButton = null;
    target.loadingStub = null;
  }
}
