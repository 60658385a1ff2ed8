package shared.ui.browser.catalog.listener;

import au.com.peltenor.model.ThemeUiModel;

/** Receives taps on a SKU's theme images, with the adapter position of the tapped theme. */
public interface ThemeClickListener {
    /**
     * The position is the adapter's at the moment of the tap; a later change to the list can shift
     * it.
     */
    void onThemeClick(ThemeUiModel theme, int position);
}
