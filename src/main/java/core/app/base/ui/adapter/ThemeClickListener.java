package core.app.base.ui.adapter;

import au.com.peltenor.model.ThemeUiModel;

/**
 * Receives taps on a SKU's theme template cards; theme may be null when the holder was never
 * bound, and position may be RecyclerView.NO_POSITION while the item is removed.
 */
public interface ThemeClickListener {
    /**
     * Implementations must check both arguments before using them.
     */
    void onThemeClicked(ThemeUiModel theme, int position);
}
