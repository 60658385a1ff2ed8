/*
 * Binds the bottom sheet's RecyclerView into the fragment's field and clears it in unbind(). A
 * missing or mistyped view throws during construction, and a second unbind() throws
 * IllegalStateException.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SelectRegionBottomSheetFragment_ViewBinding implements Unbinder {
  public SelectRegionBottomSheetFragment fragment;

  public SelectRegionBottomSheetFragment_ViewBinding(SelectRegionBottomSheetFragment fragment, View content) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(content, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectRegionBottomSheetFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind() sees null and throws.
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
