package app.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How much of a card a swap takes: keep part of the balance on the card, or swap part of it. */
sealed class PartialKeepOrSwap : Parcelable

/** Keep [amount] on the card and swap the rest. */
@Parcelize
data class PartialKeep(val amount: java.math.BigDecimal) : PartialKeepOrSwap()

/** Swap [amount] of the card and keep the rest. */
@Parcelize
data class PartialSwap(val amount: java.math.BigDecimal) : PartialKeepOrSwap()
