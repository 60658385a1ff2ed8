/*
 * Binds the sign-up root's toolbar, tab layout and pager onto the fragment's fields and nulls them
 * again in unbind. Unlike the guest checkout activity binding, this one stores the toolbar on the
 * target.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

public final class SignUpRootFragment_ViewBinding implements Unbinder {
  public SignUpRootFragment target;

  public SignUpRootFragment_ViewBinding(SignUpRootFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager's ID here is pager, not the viewPager ID the checkout activity looks up, so the
    // two layouts cannot stand in for each other.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    SignUpRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
