/*
 * Shows one sku's details for a swap and turns the user's picks into a SwapSKU on the
 * activity-scoped SwapReviewViewModel. onCreateView reads viewModel.sku once to fill the alert
 * stub, the snapping horizontal theme list and the description, and seeds selectedTheme with the
 * first theme model. The denomination grid is filled later, from each emission of the balance
 * LiveData. Snap callbacks keep selectedTheme current through onThemeSelected. A denomination
 * click combines the sku, the selected theme and the denomination, so a theme must be set by then
 * for a SwapSKU to be built.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.model.SwapSKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import au.com.peltenor.model.SkuExtKt
import b0.u.a
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.peltenor.ui.browser.adapter.DenominationRecyclerViewAdapter
import app.swap.core.data.cache.SwapCardsCache
import app.swap.core.ui.ThemeItemDecoration
import app.sdk.ThemeScrollListener
import app.swap.core.ui.alert.SkuAlertInflateListener
import app.swap.core.ui.snap.SnapNotifyBehavior
import app.swap.core.viewmodel.SwapReviewViewModel
import app.sdk.ThemeClickListener as ThemeSelectionListener
import app.sdk.ThemeAdapter as ThemeRecyclerViewAdapter
import com.giftcard.app.ui.dialog.SkuDescriptionFragment

class SwapSkuDetailFragment : Fragment(),
    ThemeSelectionListener,
    ThemeScrollListener, DenominationRecyclerViewAdapter.OnDenominationClickListener {

    // View bindings
    @BindView(R.id.theme_recycler_view) lateinit var themeRecyclerView : RecyclerView
    @BindView(R.id.skutheme_exchange_denomination_recycler_view) lateinit var denominationRecyclerView : RecyclerView
    @BindView(R.id.sku_description_text_view) lateinit var skuDescriptionTextView : TextView
    @BindView(R.id.sku_alert_container) lateinit var skuAlertContainer : ViewStub

    // View models
    private val viewModel : SwapReviewViewModel by activityViewModels()

    companion object {
        private const val INITIAL_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_swap_sku_detail, container, false)
        ButterKnife.bind(this, rootView)

        // Perform UI bindings
        viewModel.sku?.let { sku ->
            skuAlertContainer.apply {
                // The listener is set before inflate() so that it also sees the inflation two
                // lines below; when alerts are null or empty the stub is never inflated and stays
                // hidden.
                this.setOnInflateListener(SkuAlertInflateListener(sku))
                if (!sku.alerts.isNullOrEmpty()) {
                    inflate()
                    visibility = View.VISIBLE
                }
            }
            themeRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = ThemeRecyclerViewAdapter(activity, SkuExtKt.getThemeUiModels(sku), this@SwapSkuDetailFragment)
                // transitionName uses the uid of the first entry of sku.themes, or null when that
                // list is empty; it reads sku.themes directly, not the theme models given to the
                // adapter.
                transitionName = sku.themes.let { themes ->
                    if (themes.isEmpty()) null else themes[INITIAL_POSITION].uid
                }
            }
            val pagerSnapHelper = PagerSnapHelper()
            // The snap helper makes the horizontal list settle on one theme at a time, and the
            // same helper is passed to the call below.
            pagerSnapHelper.attachToRecyclerView(themeRecyclerView)

            themeRecyclerView.addItemDecoration(ThemeItemDecoration(resources.getDimensionPixelSize(R.dimen.sku_theme_decorator_width)))
            // Reports the snapped theme position once scrolling settles
            a.z(
                themeRecyclerView,
                pagerSnapHelper,
                SnapNotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                this
            )
            sku.description.let { skuDescription ->
                Bundle().apply {
                    putString("MESSAGE", skuDescription)
                    putString("TRACKER_SCREEN_NAME", "popup_sku_description")
                }.let {
                    SkuDescriptionFragment().apply {
                        arguments = it
                    }
                }
                a.c0(skuDescriptionTextView, sku.description)
            }
            // firstOrNull() leaves the selected theme null when the sku has no theme models.
            viewModel.selectedTheme = SkuExtKt.getThemeUiModels(sku).firstOrNull()
        }
        // Each balance emission builds a new adapter from the sku's denominations checked against
        // the balance amount (it.first), so the grid is rebuilt every time; nothing is shown until
        // balance emits, or when sku is null at that moment.
        viewModel.skuViewModel.balance.observe(viewLifecycleOwner, Observer {
            viewModel.sku?.let { sku ->
                 // Potential trouble spot if the balance currency does not match the sku currency
                DenominationRecyclerViewAdapter(
                    activity,
                    sku.getSortedDenominationsLessThanOrEqualTo(it.first)
                ).apply {
                    clickListener = this@SwapSkuDetailFragment
                }.also { adapter ->
                    denominationRecyclerView.apply {
                        setHasFixedSize(true)
                        // Three columns, so seven denominations lay out as rows of 3, 3 and 1.
                        layoutManager = GridLayoutManager(activity, 3)
                        this.adapter = adapter
                    }
                }
            }
        })
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onThemeClick(themeUiModel: ThemeUiModel, position: Int) {}

    /**
     * The position comes from the snap callback and indexes the adapter's own items, so it must
     * lie within that list; if the adapter is not a ThemeRecyclerViewAdapter the selection stays
     * as it was.
     */
    override fun onThemeSelected(position: Int) {
        (themeRecyclerView.adapter as? ThemeRecyclerViewAdapter)?.let { adapter ->
            viewModel.selectedTheme = adapter.items[position]
        }
    }

    override fun onDenominationClick(view: View, denomination: Denomination) {
        // The denomination is stored even when no SwapSKU can be built below.
        viewModel.selectedDenomination = denomination
        viewModel.sku?.let { sku ->
            viewModel.selectedTheme?.let { theme ->
                val swap = SwapSKU(sku, theme, denomination)
                viewModel.skuViewModel.apply {
                    // The swap is added to the shared SwapCardsCache only while cardsCache holds a
                    // value, but updateCards() runs in both cases.
                    if (cardsCache.value != null) {
                        SwapCardsCache.swapSkus.add(swap)
                    }
                    updateCards()
                }
            }
        }
        // onComplete() runs after every click, including when sku or selectedTheme was null and
        // nothing was added.
        viewModel.onComplete()
    }
}
