package au.com.peltenor.view.ui

import androidx.fragment.app.FragmentManager
import app.sdk.SyncMode
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The swap screen's steps: a SKU chosen on the wall of cards opens its page (its themes and the
 * amounts the card still pays for) in the wall's place, the review panel folded away.
 */
fun SwapActivity.showSkuDetails(addToBackStack: Boolean) {
    // The review panel is folded before the details replace the wall.
    binding.panelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    supportFragmentManager.beginTransaction().apply {
        // Without a back-stack entry, the details replace the wall with no animation, and Back
        // can't return to it.
        if (addToBackStack) {
            // Animations apply only to operations added after this call, so it comes before
            // replace.
            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            // showWallOfCards pops back to this name.
            addToBackStack("SwapSkuDetail")
        }
        replace(R.id.top_fragment_container, SwapSkuDetailFragment(), "FRAGMENT_TAG_SKU_DETAILS")
    }.commit()
}

/**
 * Add more: the SKU's page gives way to the wall of cards again, the review panel folded away; the
 * SKUs chosen so far and the balance they leave stay as they are.
 */
fun SwapActivity.showWallOfCards() {
    binding.panelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    // Pops the "SwapSkuDetail" entry and everything above it. If the details were opened without a
    // back-stack entry, nothing is popped.
    supportFragmentManager.popBackStack("SwapSkuDetail", FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/** Once the swap has ended: the wallet, refreshed with the swapped cards. */
fun SwapActivity.openSwappedOrders() {
    startActivity(MainActivity.createWalletRefreshIntent(this, SyncMode.SWAPPED))
    // finish() keeps Back in the wallet from returning to the ended swap.
    finish()
}
