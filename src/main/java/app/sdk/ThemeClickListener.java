package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

/** Told when a theme of a product's theme carousel is tapped. */
public interface ThemeClickListener {
    /**
     * position is the item's adapter position at the time of the tap.
     */
    void onThemeClick(ThemeUiModel model, int position);
}
