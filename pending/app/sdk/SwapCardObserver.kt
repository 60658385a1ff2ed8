/*
 * Puts observed values on the swap card screen, with mode picking the branch: 0 loads the card's
 * theme image, 1 writes the formatted remaining balance, 2 writes the selected-card count, and any
 * other mode resizes the balance bar. Every branch reaches its views through owner.binding().
 * Modes 0 to 2 cast the value without a null check, so a value of another type throws.
 */
package app.sdk

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.peltenor.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class SwapCardObserver(
    val owner: SwapCardFragment,
    val mode: Int
) : ValueObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                var value = value as CardDto
                ThemeImageLoader.load(
                    owner.binding().cardImage as ImageView,
                    value.themeImage
                )
            }
            1 -> {
                var value = value as NamedIndex
                var balance = value.first as BigDecimal
                // A null currency falls back to the currency of LocaleUtils.currentLocale().
                var currency = value.second as Currency?
                if (currency == null) {
                    currency = Currency.getInstance(LocaleUtils.currentLocale())
                }
                var formatBalance = CurrencyFormatter.format(
                    balance,
                    currency
                )
                var `string` = owner
                    .getString(R.string.swap_remaining_balance, formatBalance)
                (owner.binding().remainingBalanceText as TextView).text = `string`
            }
            2 -> {
                var cards = value as ArrayList<*>
                var count = cards.size
                // Counts 0 and 1 take the singular string, and 3 cards gives the plural string
                // filled with "3".
                if (count < 2) {
                    var `string` = owner
                        .getString(
                            R.string.swap_card_selected_singular,
                            count.toString()
                        )
                    (owner.binding().selectedCountText as TextView).text = `string`
                } else {
                    var `string` = owner
                        .getString(
                            R.string.swap_card_selected_plural,
                            count.toString()
                        )
                    (owner.binding().selectedCountText as TextView).text = `string`
                }
            }
            else -> {
                var pair = value as NamedIndex?
                var first = pair?.first as CardDto?
                var `as` = first?.value
                var pair1 = pair
                // Nothing is resized unless the card's value and the pair are both present, and a
                // null nested pair also returns early.
                if ((`as` == null) || ((pair1 == null))) {
                    return
                }
                var pair2 = pair1.second as NamedIndex?
                if ((pair2 == null)) {
                    return
                }
                // The share is |value − nested first| / value, rounded half-even to the scale of
                // the difference. For example, 200.00 and 50.00 give 0.75, and a zero value makes
                // divide throw ArithmeticException.
                var divide = `as`
                    .subtract(pair2.first as BigDecimal)
                    .divide(`as`, RoundingMode.HALF_EVEN)
                    .abs()
                var width = owner.binding().balanceBar as View
                val layoutParams = width.layoutParams as FrameLayout.LayoutParams
                // The bar covers the used share of the card image's width.
                layoutParams.width = BigDecimal
                    .valueOf((owner.binding().cardImage as ImageView).width.toLong())
                    .multiply(divide)
                    .toInt()
                // Reassigning the params makes the view lay itself out again, so with a 400 px
                // card image a share of 0.75 gives a 300 px bar.
                width.layoutParams = layoutParams
            }
        }
    }
}
