/*
 * Looks up each required view of the browser layout, stores it in the fragment's public fields,
 * and routes retry-button clicks to onClickRetry. unbind nulls those fields and removes the click
 * listener, and it can succeed only once.
 */
package com.peltenor.peltenor.ui.browser;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

/**
 * Binding View class to separate the binding views logic from represented object class (BrowserFragment.class)
 **/
public class BrowserFragment_ViewBinding implements Unbinder {
    public BrowserFragment target;

    /**
     * Kept separately so unbind can remove the click listener even after the fragment's
     * retryButton field has been nulled.
     */
    public View retryButtonView;


    public BrowserFragment_ViewBinding(final BrowserFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or has the wrong type. The quoted
        // text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.browser_cards_tablayout, "field 'tabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerViewSwipeLayout = Utils.findRequiredViewAsType(view, R.id.browser_cards_recycler_view_swipe_layout, "field 'recyclerViewSwipeLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.browser_cards_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.browser_cards_progress, "field 'progressBar'", ProgressBar.class);

        // Looked up once as a plain View, so the same instance backs both the field and the click
        // listener.
        View retryFooterButton = Utils.findRequiredView(view, R.id.browser_cards_retry, "field 'retryButton' and method 'onClickRetry'");
        target.retryButton = Utils.castView(retryFooterButton, R.id.browser_cards_retry, "field 'retryButton'", Button.class);
        retryButtonView = retryFooterButton;
        // ButterKnife's debouncing listener ignores rapid repeat taps before calling onClickRetry.
        retryFooterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewIn) {
                target.onClickRetry();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchBarNoResultTextView = Utils.findRequiredViewAsType(view, R.id.search_bar_no_result_text_view, "field 'searchBarNoResultTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BrowserFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tabLayout = null;
        target.appBarLayout = null;
        target.recyclerViewSwipeLayout = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.retryButton = null;
        target.toolbar = null;
        target.searchBarNoResultTextView = null;

        // Removing the listener also drops the anonymous listener's captured reference to the
        // fragment.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}
