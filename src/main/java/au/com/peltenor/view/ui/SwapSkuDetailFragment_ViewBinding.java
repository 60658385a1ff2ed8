/*
 * Binds the SKU detail fragment's theme list, description text, denomination list and alert stub
 * from a root view, and releases them on unbind. Each lookup throws if its id is missing or the
 * view has a different class, so construction succeeds only when the layout has all four. Unbind
 * may run once per binding.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SwapSkuDetailFragment_ViewBinding implements Unbinder {
  public SwapSkuDetailFragment swapSkuDetailFragment;

  public SwapSkuDetailFragment_ViewBinding(SwapSkuDetailFragment swapSkuDetailFragment, View source) {
    this.swapSkuDetailFragment = swapSkuDetailFragment;

    swapSkuDetailFragment.themeRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_recycler_view, "field 'themeRecyclerView'", RecyclerView.class);
    swapSkuDetailFragment.skuDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.sku_description_text_view, "field 'skuDescriptionTextView'", TextView.class);
    swapSkuDetailFragment.denominationRecyclerView = Utils.findRequiredViewAsType(source, R.id.skutheme_exchange_denomination_recycler_view, "field 'denominationRecyclerView'", RecyclerView.class);
    // Bound as a ViewStub, so the field holds the stub itself; after the stub inflates, it leaves
    // the hierarchy and this field still points at the stub, not at the inflated content.
    swapSkuDetailFragment.skuAlertContainer = Utils.findRequiredViewAsType(source, R.id.sku_alert_container, "field 'skuAlertContainer'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SwapSkuDetailFragment swapSkuDetailFragment = this.swapSkuDetailFragment;
    if (swapSkuDetailFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.swapSkuDetailFragment = null;

    swapSkuDetailFragment.themeRecyclerView = null;
    swapSkuDetailFragment.skuDescriptionTextView = null;
    swapSkuDetailFragment.denominationRecyclerView = null;
    swapSkuDetailFragment.skuAlertContainer = null;
  }
}
