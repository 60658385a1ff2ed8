package au.com.peltenor.view.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.swap.core.viewmodel.SwapReviewViewModel
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.peltenor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/** Swapping a card: the swap screen opens on the card from the wallet, with its balance to spend. */
@RunWith(RobolectricTestRunner::class)
class SwapActivityTest {
    private val aud = Currency.getInstance("AUD")

    @Test
    fun theSwapScreenOpensOnTheWalletsCard() {
        // Arguments are positional; the test expects a remaining balance of 35, so that amount
        // must stay in the balance slot among 50, 35, 50.
        val card = CardDto(
            "card-1", null, "Coffee Club", null, null, null, null, null, null, "logo", null,
            "theme-1", "https://img/theme.png", "#FFFFFF", "#000000",
            BigDecimal("50"), BigDecimal("35"), BigDecimal("50"), aud, aud, aud,
            false, false, true, false, true, false,
            null, Date(), Date(), null, "active", null, null, null, null, null, null, null, null, "",
            "sku-1", "Coffee Club", null, null, false, false, null, null, false, null,
        )
        // The extra key must match the one SwapActivity reads its card from.
        val intent = Intent(RuntimeEnvironment.getApplication(), SwapActivity::class.java)
            .putExtra("INTENT_EXTRA_EXCHANGE_PELTENOR_CARD", card)

        // A device starts the manifest's providers with the process; Robolectric only on first use.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(SwapActivity::class.java, intent).setup().get()

        assertEquals(activity.getString(R.string.swap_title), activity.supportActionBar?.title)
        // Scoped to the activity, so this returns the instance the activity already uses, not a
        // fresh one.
        val viewModel = ViewModelProvider(activity)[SwapReviewViewModel::class.java]
        assertEquals("card-1", viewModel.selectedCard.value?.uid)
        // compareTo ignores scale, where BigDecimal equals would call 35 and 35.00 different.
        assertEquals(0, BigDecimal("35").compareTo(viewModel.remainingBalance.value))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_WALL_OF_CARDS"))
    }
}
