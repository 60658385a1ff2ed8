package au.com.peltenor.checkout.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

/** ButterKnife's binding of a saved-card row (items_saved_card) onto its SavedCardsViewHolder. */
public class SavedCardsRecyclerViewAdapter$SavedCardsViewHolder_ViewBinding implements Unbinder {
  private SavedCardsRecyclerViewAdapter.SavedCardsViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type. A layout
   * change therefore fails when the row is bound, not later.
   */
  public SavedCardsRecyclerViewAdapter$SavedCardsViewHolder_ViewBinding(SavedCardsRecyclerViewAdapter.SavedCardsViewHolder target, View source) {
    this.target = target;
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
    target.cardBrandImageView = Utils.findRequiredViewAsType(source, R.id.card_brand, "field 'cardBrandImageView'", ImageView.class);
    target.cardDetail = Utils.findRequiredViewAsType(source, R.id.card_detail, "field 'cardDetail'", TextView.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'editCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. Only this binding's reference is dropped; the holder's view fields
    // stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
