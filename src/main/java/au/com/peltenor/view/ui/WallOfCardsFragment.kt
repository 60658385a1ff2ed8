/*
 * Shows SKU cards in a grid under category tabs, driven by the activity-scoped
 * SwapReviewViewModel. onCreateView binds the views, installs an empty adapter, shows only the
 * progress bar, then observes the model's lists, tab visibility, categories and selected category.
 * Picking a tab writes selectedCategory, whose observer calls selectTab, which detaches the tab
 * listener while it selects so the selection does not call onTabSelected again. A card click
 * registers a deferred runnable that stores the chosen SKU and fires onSkuSelected. isPaused is
 * cleared in onStart and set in onPause and after a selection.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.peltenor.model.SKUGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.flowcore.common.model.SKU
import app.base.common.tracking.AnalyticsTracker
import app.swap.core.viewmodel.SwapReviewViewModel
import lib.core.ui.cards.SkuCardListener
import lib.core.ui.cards.group.SkuGroupCardListener
import lib.core.ui.cards.group.adapter.SkuAdapter
import lib.core.ui.util.WalletPresenter

class WallOfCardsFragment : Fragment(), SkuCardListener, SkuGroupCardListener,
    SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener {

  @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
  @BindView(R.id.browser_cards_tablayout) lateinit var tabLayout: TabLayout
  @BindView(R.id.browser_cards_recycler_view) lateinit var recyclerView: RecyclerView
  @BindView(R.id.browser_cards_recycler_view_swipe_layout) lateinit var recyclerViewSwipeLayout: SwipeRefreshLayout
  @BindView(R.id.browser_cards_progress) lateinit var progressBar: ProgressBar
  @BindView(R.id.browser_cards_retry) lateinit var retryButton: Button
  @BindView(R.id.search_bar_no_result_text_view) lateinit var searchBarNoResultTextView: TextView
  lateinit var adapter: SkuAdapter
  val viewModel: SwapReviewViewModel by activityViewModels()
  /**
   * Receives the deferred card-click runnables registered in onSkuCardClick.
   */
  private val callbacks = WalletPresenter()

  companion object {

    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun selectTab(fragment: WallOfCardsFragment, selectedValue: String, isCleared: Boolean = false) {
      var tab: TabLayout.Tab? = null
      // The range is empty when tabCount is 0.
      for (i in 0..fragment.tabLayout.tabCount - 1) {
        val currentTab = fragment.tabLayout.getTabAt(i)
        if (currentTab?.let { it.text.toString() } == selectedValue) {
          tab = currentTab
          break
        }
      }

      if (tab == null) {
        tab = fragment.tabLayout.getTabAt(0)
      }
      tab?.let {
        if (!isCleared) {
          fragment.tabLayout.clearOnTabSelectedListeners()
        }
        it.select()
        if (!isCleared) {
          fragment.tabLayout.addOnTabSelectedListener(fragment)
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_browser, container, false)
    ButterKnife.bind(this, view)

    toolbar.visibility = View.GONE
    val columns = resources.getInteger(R.integer.browser_columns)

    val layoutManager = GridLayoutManager(context, columns)
    recyclerView.layoutManager = layoutManager

    recyclerViewSwipeLayout.setOnRefreshListener(this)

    // Starts with no items; the observers below fill it through showSkus or ResultObserver kind 0.
    adapter = SkuAdapter(context, null, ArrayList(), this)
    recyclerView.adapter = adapter


    // Only the progress bar shows until the first list arrives.
    showOnly(progressBar)

    // Kind 1 shows the full list; kind 0 below handles search results.
    viewModel.skus.observe(viewLifecycleOwner, ResultObserver(1, this))
    viewModel.skuResults.observe(viewLifecycleOwner, ResultObserver(0, this))
    // Unhiding the tabs clears the no-result message and redisplays the full list, replacing any
    // search results in the adapter.
    viewModel.tabsHidden.observe(viewLifecycleOwner, Observer { hides ->
      when (hides) {
        true -> tabLayout.visibility = View.GONE
        else -> {
          tabLayout.visibility = View.VISIBLE
          searchBarNoResultTextView.visibility = View.GONE
          showSkus(viewModel.skus.value)
        }
      }
    })
    viewModel.categories.observe(viewLifecycleOwner, Observer { it ->
      if (it != null) {
        // The listener is removed first so that tab changes during the rebuild do not reach
        // onTabSelected; with an empty list it is not re-added.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        if (!it.isEmpty()) {
          for (cat in it) {
            tabLayout.addTab(tabLayout.newTab().setText(cat.name))
          }

          tabLayout.addOnTabSelectedListener(this)
        }
      }
      // Restores the current category after a rebuild, falling back to the first tab if that name
      // is gone.
      viewModel.selectedCategory.value?.let {
        selectTab(this, it)
      }
    })

    viewModel.selectedCategory.observe(viewLifecycleOwner, Observer { value ->
      value?.let { selectedValue ->
        selectTab(fragment = this, selectedValue = selectedValue)
      }
    })
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()
    viewModel.isPaused = true

  }

  override fun onRefresh() {
    viewModel.refresh()
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.trackScreen(this, "browser_exchange")
  }

  override fun onStart() {
    super.onStart()
    viewModel.isPaused = false
  }

  override fun onTabReselected(tab: TabLayout.Tab) {}

  override fun onTabSelected(tab: TabLayout.Tab) {
    // Triggers the selectedCategory observer, which calls selectTab on this tab; selectTab
    // detaches the listener, so this does not loop.
    viewModel.selectedCategory.value = tab.text.toString()
    AnalyticsTracker.logCategorySelected(tab.text.toString())
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {}

  /** SKUCardListener **/
  override fun onSkuCardClick(sku: SKU, cardView: View) {
    // Cards whose SKU has null or empty denominations are ignored.
    val sw = Runnable {
      if(!sku.denominations.isNullOrEmpty()) {
        selectSKUCard(sku, DEFAULT_FLAGS)
      }
    }
    callbacks.addCallback("onClickSKUCardView", sw)
  }

  /** SKUGroupCardListener **/
  override fun isSkuGroupSelectable() = false
  override fun onSkuGroupCardClick(skuGroup: SKUGroup, cardView: View) {}

  private fun selectSKUCard(sku: SKU, flags: Int) {
    val activity = activity
    when (activity) {
      is SwapActivity -> {
        // Analytics is logged only when hosted by SwapActivity.
        AnalyticsTracker.logSkuClick(sku.name, viewModel.selectedValue.value)
      }
    }
    // selectedSku is set before onSkuSelected runs so the handler can read it.
    viewModel.selectedSku = sku
    viewModel.onSkuSelected.invoke()
    viewModel.isPaused = true
  }

  /**
   * Hides all five views, then shows the given one; null leaves them all hidden. The swipe layout
   * also brings back the grid and tabs.
   */
  fun showOnly(view: View?) {
    recyclerViewSwipeLayout.visibility = View.GONE
    recyclerView.visibility = View.GONE
    tabLayout.visibility = View.GONE
    progressBar.visibility = View.GONE
    retryButton.visibility = View.GONE
    view?.visibility = View.VISIBLE
    if (view == recyclerViewSwipeLayout) {
      recyclerView.visibility = View.VISIBLE
      tabLayout.visibility = View.VISIBLE
    }
  }

  /**
   * A null list keeps the current items but still shows the grid and stops the refresh spinner.
   */
  fun showSkus(newSkus: ArrayList<SKU>?) {
    newSkus?.let {
      adapter.items = it
      adapter.notifyDataSetChanged()
    }
    showOnly(recyclerViewSwipeLayout)
    recyclerViewSwipeLayout.isRefreshing = false
  }
}
