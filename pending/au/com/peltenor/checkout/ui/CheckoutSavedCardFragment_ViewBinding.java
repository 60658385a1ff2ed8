/*
 * Binds the saved-card checkout fragment's single RecyclerView field and clears it later. unbind()
 * may run once; a second call throws IllegalStateException.
 */
package au.com.peltenor.checkout.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class CheckoutSavedCardFragment_ViewBinding implements Unbinder {
  public CheckoutSavedCardFragment fragment;

  public CheckoutSavedCardFragment_ViewBinding(CheckoutSavedCardFragment fragment, View content) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(content, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckoutSavedCardFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Releasing the reference first is what makes the null check above reject a repeated call.
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
