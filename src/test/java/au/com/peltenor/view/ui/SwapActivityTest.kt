package au.com.peltenor.view.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.sdk.Event
import app.swap.core.viewmodel.SwapReviewViewModel
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.peltenor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration
import java.util.Currency
import java.util.Date

/** Swapping a card: the swap screen opens on the card from the wallet, with its balance to spend. */
@RunWith(RobolectricTestRunner::class)
class SwapActivityTest {
    private val aud = Currency.getInstance("AUD")

    private fun card() = CardDto(
            "card-1", null, "Coffee Club", null, null, null, null, null, null, "logo", null,
            "theme-1", "https://img/theme.png", "#FFFFFF", "#000000",
            BigDecimal("50"), BigDecimal("35"), BigDecimal("50"), aud, aud, aud,
            false, false, true, false, true, false,
            null, Date(), Date(), null, "active", null, null, null, null, null, null, null, null, "",
            "sku-1", "Coffee Club", null, null, false, false, null, null, false, null,
        )

    private fun openSwapScreen(): SwapActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SwapActivity::class.java)
            .putExtra("INTENT_EXTRA_EXCHANGE_PELTENOR_CARD", card())

        // A device starts the manifest's providers with the process; Robolectric only on first use.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        return Robolectric.buildActivity(SwapActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSwapScreenOpensOnTheWalletsCard() {
        val activity = openSwapScreen()

        assertEquals(activity.getString(R.string.swap_title), activity.supportActionBar?.title)
        val viewModel = ViewModelProvider(activity)[SwapReviewViewModel::class.java]
        assertEquals("card-1", viewModel.selectedCard.value?.uid)
        assertEquals(0, BigDecimal("35").compareTo(viewModel.remainingBalance.value))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_WALL_OF_CARDS"))
    }

    @Test
    fun theConfirmPanelShownWhileItSlidesAwayStaysShown() {
        val activity = openSwapScreen()
        val viewModel = ViewModelProvider(activity)[SwapReviewViewModel::class.java]
        val panel = activity.binding.confirmFragmentContainer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Loading ends, so the panel starts sliding away; a SKU is confirmed before the slide ends.
        viewModel.loadingState.value = true
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.loadingState.value = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.confirmEvent.value = Event(Unit)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(View.VISIBLE, panel.visibility)
    }
}
