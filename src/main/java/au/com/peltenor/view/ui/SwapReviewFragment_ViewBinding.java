/*
 * Binds the swap review fragment's views and wires the add-more button's click to the fragment's
 * view model. The constructor assigns the card list, several message texts, the confirm container
 * and switch, and the add-more button. Unlike the plain lookups, the button is found once, cast to
 * Button for the fragment's field, kept as a raw view in this binding and given a click listener.
 * Unbind nulls every field, then removes that listener through the kept view, so the button stops
 * calling back into the fragment. Unbind may run once per binding.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltenor.peltenor.R;

public final class SwapReviewFragment_ViewBinding implements Unbinder {
  public SwapReviewFragment swapReviewFragment;

  /**
   * Kept apart from the fragment's field so that unbind can still detach the click listener after
   * that field has been nulled.
   */
  public View addMoreButtonView;

  /**
   * The fragment parameter is final so that the anonymous click listener below can capture it.
   */
  public SwapReviewFragment_ViewBinding(final SwapReviewFragment swapReviewFragment, View source) {
    this.swapReviewFragment = swapReviewFragment;

    swapReviewFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.swap_skus_recycler_view, "field 'recyclerView'", RecyclerView.class);
    swapReviewFragment.swapTitleTextView = Utils.findRequiredViewAsType(source, R.id.swap_selection_text_view, "field 'swapTitleTextView'", TextView.class);
    swapReviewFragment.swapCardSelectionErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.swap_card_selection_error_message_text_view, "field 'swapCardSelectionErrorMessageTextView'", TextView.class);
    // Found as a plain view first because it is used twice, as the typed field and as the listener
    // host; the quoted text names both the field and the click method for the error message.
    View addMoreButton = Utils.findRequiredView(source, R.id.add_more_swap_sku_button, "field 'addMoreButton' and method 'onAddMoreCardClicked'");
    // Throws if the view found above is not a Button.
    swapReviewFragment.addMoreButton = Utils.castView(addMoreButton, R.id.add_more_swap_sku_button, "field 'addMoreButton'", Button.class);
    addMoreButtonView = addMoreButton;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable step
    // runs, so a rapid double tap invokes the view model callback once.
    addMoreButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The view model is fetched at click time, not at bind time, so the fragment must have one
        // by the time the user taps.
        swapReviewFragment.getViewModel().onAddMoreCardClicked.invoke();
      }
    });
    swapReviewFragment.swapNoCardsAvailableTextView = Utils.findRequiredViewAsType(source, R.id.swap_no_cards_available_text_view, "field 'swapNoCardsAvailableTextView'", TextView.class);
    swapReviewFragment.swapTermsOfServiceTextView = Utils.findRequiredViewAsType(source, R.id.swap_terms_of_service, "field 'swapTermsOfServiceTextView'", TextView.class);
    swapReviewFragment.swapNoticeTextView = Utils.findRequiredViewAsType(source, R.id.swap_notice, "field 'swapNoticeTextView'", TextView.class);
    swapReviewFragment.swapConfirmMessageTextView = Utils.findRequiredViewAsType(source, R.id.swap_confirm_message, "field 'swapConfirmMessageTextView'", TextView.class);
    swapReviewFragment.swapConfirmMessageContainer = Utils.findRequiredViewAsType(source, R.id.swap_confirm_message_container, "field 'swapConfirmMessageContainer'", LinearLayout.class);
    swapReviewFragment.swapConfirmSwitch = Utils.findRequiredViewAsType(source, R.id.swap_confirm_switch, "field 'swapConfirmSwitch'", SwitchMaterial.class);
    swapReviewFragment.swapInvalidMessageTextView = Utils.findRequiredViewAsType(source, R.id.swap_invalid_message, "field 'swapInvalidMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SwapReviewFragment swapReviewFragment = this.swapReviewFragment;
    if (swapReviewFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.swapReviewFragment = null;

    swapReviewFragment.recyclerView = null;
    swapReviewFragment.swapTitleTextView = null;
    swapReviewFragment.swapCardSelectionErrorMessageTextView = null;
    swapReviewFragment.addMoreButton = null;
    swapReviewFragment.swapNoCardsAvailableTextView = null;
    swapReviewFragment.swapTermsOfServiceTextView = null;
    swapReviewFragment.swapNoticeTextView = null;
    swapReviewFragment.swapConfirmMessageTextView = null;
    swapReviewFragment.swapConfirmMessageContainer = null;
    swapReviewFragment.swapConfirmSwitch = null;
    swapReviewFragment.swapInvalidMessageTextView = null;

    // Detaches the listener that captured the fragment, so the button no longer refers to the
    // fragment after unbind.
    addMoreButtonView.setOnClickListener(null);
    addMoreButtonView = null;
  }
}
