package app.sdk

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.flowdata.gift.data.GiftClaimDto
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * What the received gift screen does at each step of opening and claiming a gift. [initialize]
 * loads the gift; [claim] adds it to the signed-in user's wallet and hands the answer to
 * [ReceivedGiftActivity.handleClaimResult].
 */
abstract class GiftActions {

    /** Shows the loading indicator and opens the gift. */
    open fun initialize(activity: ReceivedGiftActivity) {
        // Loading shows alone before the fetch, so no stale view is visible while the gift loads.
        activity.showOnlyView(activity.loadingIndicator)
        activity.fetchGift()
    }

    /** The second factor asked for by the claim has passed: the claim is sent again. */
    open fun onTwoFactorSuccess(activity: ReceivedGiftActivity) = claim(activity)

    /** The user signed in after a claim asked for it: the claim is sent again. */
    open fun onRetryClaim(activity: ReceivedGiftActivity) = claim(activity)

    /** The gift is in the wallet now: the back screen offers the way back to the wallet. */
    open fun onGiftClaimed(activity: ReceivedGiftActivity, card: GiftCardDto) {
        // The claimed card replaces the screen's gift card before the back screen is rebuilt.
        activity.giftCard = card
        activity.bindReceivedGiftUi()
        activity.showOnlyView(activity.backScreenContainer)
    }

    /** The claim failed (its message is already shown): the back screen stays for another try. */
    open fun onClaimFailed(activity: ReceivedGiftActivity) {
        activity.showOnlyView(activity.backScreenContainer)
    }

    /** Claims the screen's gift with [pin] (empty when the gift has none). */
    fun claim(activity: ReceivedGiftActivity, pin: String = "") {
        // With no gift uuid the claim does nothing: no indicator, no call.
        val uuid = activity.giftUuid ?: return
        // The cast throws if the repository is of any other type.
        val service = (activity.giftCardRepositoryLazy.get() as CurrencyStoreImpl).service
        // Shown before the launch and hidden once the call returns, whether it succeeded or
        // failed.
        activity.loadingIndicator.visibility = View.VISIBLE
        activity.lifecycleScope.launch {
            // Network failures come back as a result, not an exception, so the indicator is still
            // hidden below.
            val result = giftCall { service.claimGift(GiftClaimDto(pin), uuid, activity.giftBlob) }
            activity.loadingIndicator.visibility = View.GONE
            // The activity decides what the result means: sign in, PIN, second factor, or claimed.
            ReceivedGiftActivity.handleClaimResult(activity, result)
        }
    }

    companion object {
        /** The amount in [currency], written the way [locale] writes money. */
        @JvmStatic
        fun formatCurrency(amount: BigDecimal, locale: Locale, currency: Currency): String {
            val format = NumberFormat.getCurrencyInstance(locale)
            // The locale picks separators and the currency picks the symbol: 10.5 in EUR with
            // Locale.US gives "€10.50".
            format.currency = currency
            return format.format(amount)
        }
    }
}

/** The received gift screen's own steps; [kind] 2 is the screen opened from a gift link. */
class ReceivedGiftActions(@JvmField val kind: Int) : GiftActions()

/** How a claim started from the back screen runs; [mode] 0 claims without a PIN. */
class ClaimActionConfig(@JvmField val mode: Int)

/** The steps after the user asked to add the gift to the wallet: [N] sends the claim. */
class ClaimAction(@JvmField val config: ClaimActionConfig) : GiftActions() {
    /**
     * Opening this step sends the claim at once instead of loading the gift first.
     */
    override fun initialize(activity: ReceivedGiftActivity) = N(activity)

    fun N(activity: ReceivedGiftActivity) = claim(activity)
}
