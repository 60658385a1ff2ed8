@file:JvmName("AnonymousGiftMapper")

package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * The landing model of an anonymous gift: the card as it is now and as it was first sent, with the
 * cards it was swapped through. A missing amount reads as zero; a missing currency as the
 * [locale]'s.
 */
fun toAnonymousGiftUiModel(card: GiftCardDto, locale: Locale): AnonymousGiftUiModel {
    val inner = card.innerCard
    val balance = inner?.balanceData
    // Currency.getInstance throws on an unknown code, and also when the locale has no country.
    val currency = balance?.currencyCode?.let { Currency.getInstance(it) } ?: Currency.getInstance(locale)
    // An amount that is missing or will not parse counts as zero.
    val amount = balance?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val history = card.giftMetadata?.exchangeHistory.orEmpty().map { earlier ->
        val earlierBalance = earlier.innerCard?.balanceData
        ExchangeEntry(
            earlier.innerCard?.metadata?.name ?: "",
            earlierBalance?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            earlierBalance?.currencyCode?.let { Currency.getInstance(it) } ?: currency,
        )
    }
    // The first history entry is the original card. With no history, the original amount and
    // currency equal the current ones.
    val original = history.firstOrNull()
    return AnonymousGiftUiModel(
        card.theme?.thumbImage ?: "",
        inner?.metadata?.name ?: "",
        amount,
        original?.value ?: amount,
        currency,
        original?.currency ?: currency,
        history,
    )
}
