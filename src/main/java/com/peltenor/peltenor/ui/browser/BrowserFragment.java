/*
 * Base shop screen. It loads an Inventory through the subclass's reloadData(), then shows one tab
 * per category and a grid of SKU cards for the chosen tab. onInventoryLoaded either shows the
 * catalogue or shows only the retry button, and showOnly switches between the progress, retry and
 * list states. Tab selection and search replace what the adapter shows. Card clicks and retries
 * are queued through actionDispatcher instead of running directly. selectedCategory survives
 * reloads, so the same tab is selected again after a refresh.
 */
package com.peltenor.peltenor.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.peltenor.model.SKUGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.flowcore.common.model.Category;
import com.peltenor.peltenor.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;

import java.util.ArrayList;
import java.util.Objects;

import app.shared.core.analytics.AnalyticsHelper;
import app.shared.core.data.CustomerCallback;
import app.shared.core.data.CustomerResult;
import lib.core.ui.util.WalletPresenter;
import app.shared.core.ui.BrowserView;
import app.sdk.BaseActivity;
import app.shared.core.ui.cards.RetryRunnable;
import lib.core.ui.cards.SkuCardListener;
import app.shared.core.ui.cards.adapter.SkuCardAdapter;

public abstract class BrowserFragment extends Fragment
        implements BrowserView, SkuCardListener, CustomerCallback<Inventory>, SwipeRefreshLayout.OnRefreshListener,
        TabLayout.OnTabSelectedListener, SearchView.OnQueryTextListener {

    public final WalletPresenter actionDispatcher;
    {
        // Created in an instance initialiser, so it exists before any click arrives. Every click
        // and retry action is posted to it under a name.
        actionDispatcher = new WalletPresenter();
    }

    @BindView(R.id.browser_cards_tablayout)
    public TabLayout tabLayout;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.browser_cards_recycler_view_swipe_layout)
    public SwipeRefreshLayout recyclerViewSwipeLayout;

    @BindView(R.id.browser_cards_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.browser_cards_progress)
    public ProgressBar progressBar;

    @BindView(R.id.browser_cards_retry)
    public Button retryButton;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.search_bar_no_result_text_view)
    public TextView searchBarNoResultTextView;

    /**
     * Set only by a successful load. The search and tab handlers read it.
     */
    public Inventory inventory;
    /**
     * Replaced on every tab change. Search only swaps the current adapter's skus list.
     */
    public SkuCardAdapter adapter;
    /** The content cards the list shows first (Braze's, for a signed-in user); null until some arrive. */
    public app.sdk.BrazeContentsUiModel contentCards;

    /**
     * Text of the last tab passed to updateAdapter. showInventory uses it to select the same tab
     * again after a reload.
     */
    public String selectedCategory;
    public MenuItem searchMenuItem;

    /**
     * Binds the shop's views, puts the search box in the toolbar and starts the first load; the
     * progress state shows until the catalogue arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        ButterKnife.bind(this, view);
        // The number of grid columns comes from an integer resource, so it can differ by screen
        // configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.browser_columns)));
        recyclerViewSwipeLayout.setOnRefreshListener(this);
        toolbar.inflateMenu(R.menu.options_menu);
        searchMenuItem = toolbar.getMenu().findItem(R.id.search);
        ((SearchView) searchMenuItem.getActionView()).setOnQueryTextListener(this);
        showOnly(progressBar);
        reloadData();
        ShopContentCardsKt.startContentCards(this);
        return view;
    }

    @Override
    public void onInventoryLoaded(CustomerResult<Inventory> response) {
        // Stops the pull-to-refresh spinner on both success and failure.
        recyclerViewSwipeLayout.setRefreshing(false);
        if (response.isSuccessful()) {
            inventory = response.data;
            showInventory(inventory);
        } else {
            // On failure only the retry button is shown, and the previously loaded inventory field
            // stays as it was.
            showOnly(retryButton);
            // The activity must be a BaseActivity (the first commit's ServiceHost), or this cast throws.
            response.handleError((BaseActivity) getActivity());
        }
    }

    public void showInventory(Inventory inventory) {
        ArrayList<Category> categories = inventory.categories();
        boolean hasCategories = inventory.hasCategories();
        // The listener is detached while tabs are rebuilt, so adding tabs cannot trigger
        // onTabSelected for each new tab.
        tabLayout.setOnTabSelectedListener(null);
        tabLayout.removeAllTabs();
        if (hasCategories) {
            for (Category category : categories) {
                tabLayout.addTab(tabLayout.newTab().setText(category.name));
            }
        }
        tabLayout.setOnTabSelectedListener(this);

        // Without categories no tab is used and every SKU is shown. Otherwise the tab named
        // selectedCategory is used, or the first tab when nothing matches, for example on the
        // first load when selectedCategory is null.
        TabLayout.Tab tab = hasCategories ? findTabByCategory(selectedCategory) : null;
        updateAdapter(tab, inventory);

        // showOnly also reveals the tabs and toolbar, but only when the inventory has categories.
        showOnly(recyclerViewSwipeLayout);
    }

    @OnClick(R.id.browser_cards_retry)
    public void onClickRetry() {
        // The retry is queued under "onClickRetry" instead of running here.
        RetryRunnable task = new RetryRunnable(this);
        actionDispatcher.addCallback("onClickRetry", task);
    }

    @Override
    public void onSkuCardClick(final SKU sku, final View view) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // A click on a SKU with no denominations does nothing.
                if (sku.denominations != null && !sku.denominations.isEmpty()) {
                    // Requires this fragment to be a BrowserForPurchaseFragment. In any other
                    // subclass this cast throws ClassCastException.
                    BrowserForPurchaseFragment fragment = (BrowserForPurchaseFragment) BrowserFragment.this;
                    AnalyticsHelper analytics = fragment.getListener();
                    if (analytics != null) {
                        // The current search text is sent to analytics along with the SKU name. It
                        // is null when there is no search view.
                        SearchView searchView = fragment.searchMenuItem != null ? (SearchView) fragment.searchMenuItem.getActionView() : null;
                        String query = searchView != null ? searchView.getQuery().toString() : null;
                        analytics.trackSkuClick(sku.name, query);
                    }
                    // The tapped card's transition name links it to SKUDetailActivity for the
                    // shared-element animation.
                    String transitionName = view.getTransitionName();
                    Bundle options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(fragment.getActivity(), view, transitionName)
                            .toBundle();
                    Context context = fragment.getContext();
                    Intent intent = new Intent(context, SKUDetailActivity.class);
                    intent.putExtra("INTENT_EXTRA_SKU", sku);
                    fragment.startActivity(intent, options);
                    // Counts one SKU view on the application's tracker after the detail screen has
                    // been started.
                    Context appContext = BrowserFragment.this.requireContext();
                    if (appContext != null) {
                        ((PeltenorApplication) appContext.getApplicationContext()).skuViewTracker.onSkuViewed();
                    }
                }
            }
        };

        actionDispatcher.addCallback("onClickSKUCardView", action);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to SearchView's default handling. Filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters the whole catalogue, not just the selected tab, with a case-insensitive
        // substring match on the name. For example, "gift" matches "Gift Box".
        ArrayList<SKU> skus = inventory.skus();
        ArrayList<SKU> filterList = new ArrayList<>();
        final String filter = query.toLowerCase();
        for (SKU sku : skus) {
            if (sku.name.toLowerCase().contains(filter)) {
                filterList.add(sku);
            }
        }

        // With no match, the message is shown and the list falls back to the swappable SKUs
        // instead of going empty. The lowercased query is reported as a no-result search.
        if (filterList.isEmpty()) {
            searchBarNoResultTextView.setVisibility(View.VISIBLE);
            for (SKU sku : skus) {
                if (sku.isSwappable) {
                    filterList.add(sku);
                }
            }
            if (getListener() != null) {
                final AnalyticsHelper analytics = getListener();
                analytics.trackSearchNoResult(filter);
            }
        } else {
            searchBarNoResultTextView.setVisibility(View.GONE);
        }

        // Only the adapter's list is swapped; the tabs stay as they are.
        updateList(filterList);

        return true;
    }

    @Override
    public void onRefresh() {
        // Unlike the first load, a refresh leaves the current view in place while the swipe
        // spinner shows.
        reloadData();
    }

    @Override
    public void onSkuGroupCardClick(final SKUGroup skuGroup, View view) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                BrowserFragment fragment = (BrowserForPurchaseFragment) BrowserFragment.this;
                // Selecting the group's category tab runs onTabSelected when the selection
                // changes. An alias with no matching tab selects the first tab.
                fragment.findTabByCategory(skuGroup.getCategoryAlias()).select();
            }
        };

        actionDispatcher.addCallback("onClickSKUGroupCardView", action);
    }

    public final AnalyticsHelper getListener(){
        // Returns null when the fragment is not attached. The host activity must be a
        // BaseActivity.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            return activity.getAnalyticsHelper();
        }
        return null;
    }

    private void updateList(ArrayList<SKU> itemList) {
        // Changes the existing adapter, so updateAdapter must have run at least once before this.
        adapter.skus = itemList;
        adapter.notifyDataSetChanged();
    }

    public final void updateAdapter(TabLayout.Tab tab, Inventory inventory) {
        ArrayList<SKUGroup> skuGroupList = new ArrayList<>();
        ArrayList<SKU> list;

        // A null tab, used for a catalogue without categories, shows every SKU and leaves
        // selectedCategory unchanged.
        if (tab == null) {
            list = inventory.skus();
        } else {
            // showInventory reattaches the listener before calling this. So selecting a tab that
            // is not already selected also runs onTabSelected, which rebuilds the adapter and logs
            // a category event.
            tab.select();
            selectedCategory = String.valueOf(tab.getText());
            list = inventory.skus(String.valueOf(tab.getText()));

            // Only the INTERNATIONAL tab also receives the SKU groups. Every other tab gets an
            // empty group list.
            if(selectedCategory.equals(Category.INTERNATIONAL.name)) {
                skuGroupList = inventory.internationalSkuGroups();
            }
        }


        // A new adapter is built on each call, so any earlier search filter is dropped.
        adapter = new SkuCardAdapter(getContext(), list, skuGroupList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateAdapter(tab, inventory);
        // analytics call to track user selection for which categories they look at
        AnalyticsHelper analytics = getListener();
        // Logs a Firebase "select_category" event whose bundle createBundle builds from the key
        // "category" and the tab text.
        String category = String.valueOf(tab.getText());
        FirebaseAnalytics firebaseAnalytics = analytics.firebaseAnalytics;
        Bundle bundle = analytics.createBundle("category", category);
        firebaseAnalytics.logEvent("select_category", bundle);
    }

    public TabLayout.Tab findTabByCategory(String category) {
        // Matches on the tab's displayed text. A null tab text turns into the string "null" before
        // the comparison.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            if (Objects.equals(
                    String.valueOf(tab.getText()),
                    category
            )) return tab;
        }
        // With no match, or a null category, the first tab is returned. It is null when there are
        // no tabs.
        return tabLayout.getTabAt(0);
    }

    public void showOnly(View view) {
        recyclerViewSwipeLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        // The toolbar becomes INVISIBLE rather than GONE, so it keeps its space while hidden.
        toolbar.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);

        // The swipe layout wraps the recycler, so both must be made visible. Tabs and toolbar come
        // back only when there are categories.
        if (view == recyclerViewSwipeLayout) {
            recyclerView.setVisibility(View.VISIBLE);
            if (inventory != null && inventory.hasCategories()) {
                tabLayout.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Subclasses start the catalogue fetch here. It is called from onCreateView and onRefresh.
     */
    public abstract void reloadData();
}
