/*
 * Reacts to LiveData updates for WallOfCardsFragment, with the constructor's kind choosing the
 * handling. Kind 0 treats the value as search results: it toggles the no-result message, logs a
 * category view when hosted in SwapActivity, and swaps the adapter's items. Kind 1 passes the list
 * to the fragment's showSkus. Any other kind ignores updates.
 */
package au.com.peltenor.view.ui

import android.view.View
import androidx.lifecycle.Observer
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.flowcore.common.model.SKU
import app.base.common.tracking.AnalyticsTracker

class ResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val newSkus = value as ArrayList<SKU>?
        val fragment = target as WallOfCardsFragment
        // A null list and an empty list both count as no result and show the message.
        if (newSkus != null && !newSkus.isEmpty()) {
          fragment.searchBarNoResultTextView.visibility = View.GONE
        }
        else {
          fragment.searchBarNoResultTextView.visibility = View.VISIBLE
          fragment.searchBarNoResultTextView.text = fragment.getString(R.string.search_bar_no_result_swap_mode)
          val activity = fragment.activity
          when (activity) {
            is SwapActivity -> {
              AnalyticsTracker.logCategoryView(fragment.viewModel.selectedValue.value)
            }
          }
        }
        // A null value leaves the adapter's current items in place.
        newSkus?.let {
          fragment.adapter.items = it
          fragment.adapter.notifyDataSetChanged()
        }
      }
      1 -> {
        val newSkus = value as ArrayList<SKU>?
        val fragment = target as WallOfCardsFragment
        fragment.showSkus(newSkus)
      }
    }
  }
}
