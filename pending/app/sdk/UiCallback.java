/*
 * Callbacks for SavedCardsFragment: variant 0 switches between the card list and the empty view
 * from a Boolean, and any other variant replaces the adapter's items and refreshes the list.
 */
package app.sdk;

import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class UiCallback implements Function1 {
    public final int variant;
    public final SavedCardsFragment fragment;

    public UiCallback(SavedCardsFragment savedCardsFragment, int variant) {
        this.variant = variant;
        this.fragment = savedCardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean it = (Boolean) obj;
                // TRUE hides the empty view (8 is View.GONE) and shows the list and footer (0 is
                // View.VISIBLE); FALSE does the reverse.
                if (Checks.areEqual(it, Boolean.TRUE)) {
                    ((TextView) this.fragment.getBinding().emptyView).setVisibility(8);
                    this.fragment.getBinding().cardsList.setVisibility(0);
                    this.fragment.getBinding().cardsFooter.setVisibility(0);
                } else {
                    // A null value is neither TRUE nor FALSE and ends in an exception here.
                    if (!Checks.areEqual(it, Boolean.FALSE)) {
                        throw new IllegalSizeException();
                    }
                    this.fragment.getBinding().cardsFooter.setVisibility(8);
                    ((TextView) this.fragment.getBinding().emptyView).setVisibility(0);
                    this.fragment.getBinding().cardsList.setVisibility(8);
                }
                return UnitValue.INSTANCE;
            default:
                ArrayList viewBenefits = (ArrayList) obj;
                SavedCardsAdapter cardsAdapter = this.fragment.adapter;
                Checks.checkNotNull(viewBenefits);
                cardsAdapter.getClass();
                // The adapter keeps the passed list itself, and notifyDataSetChanged redraws every
                // row because no narrower change range is given.
                cardsAdapter.items = viewBenefits;
                cardsAdapter.notifyDataSetChanged();
                return UnitValue.INSTANCE;
        }
    }
}
