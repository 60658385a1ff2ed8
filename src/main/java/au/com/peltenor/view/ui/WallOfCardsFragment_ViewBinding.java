/*
 * Binds the card wall fragment's tabs, swipe-to-refresh wrapper, card list, progress bar, retry
 * button, toolbar and no-result text from the root view, and nulls them on unbind. The constructor
 * needs each of these ids under source with the matching class. Otherwise it throws, and the
 * fields after the failing lookup stay unset. Unbind runs once per binding; a second call throws.
 */
package au.com.peltenor.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

public final class WallOfCardsFragment_ViewBinding implements Unbinder {
  public WallOfCardsFragment wallOfCardsFragment;

  public WallOfCardsFragment_ViewBinding(WallOfCardsFragment wallOfCardsFragment, View source) {
    this.wallOfCardsFragment = wallOfCardsFragment;

    // Each call searches source for the id, checks the view's class, and names the field in the
    // error when either check fails.
    wallOfCardsFragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.browser_cards_tablayout, "field 'tabLayout'", TabLayout.class);
    wallOfCardsFragment.recyclerViewSwipeLayout = Utils.findRequiredViewAsType(source, R.id.browser_cards_recycler_view_swipe_layout, "field 'recyclerViewSwipeLayout'", SwipeRefreshLayout.class);
    wallOfCardsFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.browser_cards_recycler_view, "field 'recyclerView'", RecyclerView.class);
    wallOfCardsFragment.progressBar = Utils.findRequiredViewAsType(source, R.id.browser_cards_progress, "field 'progressBar'", ProgressBar.class);
    wallOfCardsFragment.retryButton = Utils.findRequiredViewAsType(source, R.id.browser_cards_retry, "field 'retryButton'", Button.class);
    // The toolbar id is the same one the swap activity binds, but this search starts from this
    // fragment's source view, so it finds the toolbar inside that view.
    wallOfCardsFragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    wallOfCardsFragment.searchBarNoResultTextView = Utils.findRequiredViewAsType(source, R.id.search_bar_no_result_text_view, "field 'searchBarNoResultTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WallOfCardsFragment wallOfCardsFragment = this.wallOfCardsFragment;
    if (wallOfCardsFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above rejects any later unbind.
    this.wallOfCardsFragment = null;

    // Resets exactly the seven fields set in the constructor.
    wallOfCardsFragment.tabLayout = null;
    wallOfCardsFragment.recyclerViewSwipeLayout = null;
    wallOfCardsFragment.recyclerView = null;
    wallOfCardsFragment.progressBar = null;
    wallOfCardsFragment.retryButton = null;
    wallOfCardsFragment.toolbar = null;
    wallOfCardsFragment.searchBarNoResultTextView = null;
  }
}
