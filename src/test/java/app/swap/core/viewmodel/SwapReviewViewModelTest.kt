package app.swap.core.viewmodel

import au.com.peltenor.model.SwapStatus
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/** The swap's rules: what a card's balance allows to be chosen, and what may be submitted. */
@RunWith(RobolectricTestRunner::class)
class SwapReviewViewModelTest {
    private val aud = Currency.getInstance("AUD")

    /**
     * The card holds the given balance in all three of its BigDecimal amounts.
     */
    private fun card(balance: String) = CardDto(
        "card-1", null, "Coffee Club", null, null, null, null, null, null, "logo", null,
        "theme-1", "https://img/theme.png", "#FFFFFF", "#000000",
        BigDecimal(balance), BigDecimal(balance), BigDecimal(balance), aud, aud, aud,
        false, false, true, false, true, false,
        null, Date(), Date(), null, "active", null, null, null, null, null, null, null, null, "",
        "sku-1", "Coffee Club", null, null, false, false, null, null, false, null,
    )

    private fun denomination(value: String) = Denomination().apply {
        this.value = BigDecimal(value)
        valueCurrency = aud
        code = "D$value"
    }

    private val sku = SKU().apply { uid = "sku-2"; name = "Books" }
    private val theme = ThemeUiModel("theme-2", "https://img/books.png", ThemeUiModelType.Theme("T1"))

    @Test
    fun anAmountBeyondTheCardsRemainingBalanceIsRefused() {
        val viewModel = SwapReviewViewModel()
        viewModel.selectCard(card("50"))

        assertTrue(viewModel.addSwapSku(sku, theme, denomination("30")))
        // 50 − 30 leaves 20. compareTo is used because BigDecimal.equals also compares scale, so
        // 20 and 20.00 would differ.
        assertEquals(0, BigDecimal("20").compareTo(viewModel.remainingBalance.value))

        // 30 more would take the card below zero: refused, and nothing changes.
        assertFalse(viewModel.addSwapSku(sku, theme, denomination("30")))
        // The refused add leaves one choice in the list.
        assertEquals(1, viewModel.swapSkuViewModel.swapSkuList.value!!.size)
        assertEquals(0, BigDecimal("20").compareTo(viewModel.remainingBalance.value))
        // With a choice made and 20 still left, the balance counts as sufficient.
        assertTrue(viewModel.isBalanceSufficient.value!!)

        // Exactly the rest still fits.
        assertTrue(viewModel.addSwapSku(sku, theme, denomination("20")))
        assertEquals(0, BigDecimal.ZERO.compareTo(viewModel.remainingBalance.value))
    }

    @Test
    fun submittingWithNothingChosenFailsWithoutACall() = runBlocking {
        val viewModel = SwapReviewViewModel()
        var calls = 0
        // The stub counts its calls; submitting nothing must not reach it.
        viewModel.swapSubmitter = { _, _ -> calls++; SwapStatus.COMPLETED }
        viewModel.selectCard(card("50"))

        viewModel.submitSwap("card-1")

        assertEquals(SwapStatus.FAILED, viewModel.swapStatus.value)
        assertEquals(0, calls)
        // With nothing chosen, the balance is not counted as sufficient.
        assertFalse(viewModel.isBalanceSufficient.value!!)
    }

    @Test
    fun removingAChoiceGivesItsAmountBack() {
        val viewModel = SwapReviewViewModel()
        viewModel.selectCard(card("40"))
        viewModel.addSwapSku(sku, theme, denomination("25"))
        val index = viewModel.getSwapSkuIndex(viewModel.swapSkuViewModel.swapSkuList.value!![0])!!

        viewModel.removeSwapSkuAtIndex(index)

        assertEquals(0, BigDecimal("40").compareTo(viewModel.remainingBalance.value))
        // Removing the only choice puts the flag back to false.
        assertFalse(viewModel.isBalanceSufficient.value!!)
    }
}
