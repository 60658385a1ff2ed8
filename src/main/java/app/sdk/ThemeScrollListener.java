package app.sdk;

/** Told which theme of a product's theme carousel is now the selected one. */
public interface ThemeScrollListener {
    /**
     * Called with the index of the theme now selected.
     */
    void onThemeSelected(int position);
}
