/*
 * Forwards focus changes to the SearchView's query-text focus listener. The listener is read again
 * on each event, and nothing happens when none is set.
 */
package app.sdk;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        View.OnFocusChangeListener focusListener = this.searchView.mOnQueryTextFocusChangeListener;
        if (focusListener != null) {
            // The SearchView is passed as the view, not the view whose focus changed.
            focusListener.onFocusChange(this.searchView, hasFocus);
        }
    }
}
