package app.core.base.ui.list;

/** A list's host, asked to load its items again. */
public interface RefreshListener {
    /**
     * Each host decides what loading again means.
     */
    void onRefresh();
}
