/*
 * Binds the denomination button of a DenominationRecyclerViewAdapter.ViewHolder from its item view
 * and clears it again on unbind.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public class DenominationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DenominationRecyclerViewAdapter.ViewHolder target;

  public DenominationRecyclerViewAdapter$ViewHolder_ViewBinding(DenominationRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.denomination_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    DenominationRecyclerViewAdapter.ViewHolder target = this.target;
    // Null here means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
