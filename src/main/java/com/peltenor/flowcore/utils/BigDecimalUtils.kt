/*
 * Formats BigDecimal amounts as localized currency text through NumberFormat. The string overload
 * builds a Locale and a Currency and then hands off to the main overload, which drops the decimals
 * for whole amounts.
 */
package com.peltenor.flowcore.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Is true when there is no fractional part. For example, 5.00 strips to 5 with scale 0 and 500
 * strips to 5E+2 with scale -2, but 5.50 strips to 5.5 with scale 1.
 */
private fun BigDecimal.isIntegerValue(): Boolean = stripTrailingZeros().scale() <= 0

fun BigDecimal.toCurrency(
    locale: Locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        ?: Locale.getDefault(), currency: Currency
): String =
    NumberFormat.getCurrencyInstance(locale).also {
        it.currency = currency
        // For example, 10.00 USD in en_US prints as $10 rather than $10.00, while fractional
        // amounts keep the currency's default digits.
        if (isIntegerValue()) {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
        }
    }.format(this)

fun BigDecimal.toCurrency(
    language: String,
    countryCode: String,
    currencyCode: String,
): String {
    val locale = Locale(language, countryCode)
    // Currency.getInstance throws IllegalArgumentException for an unknown code, but the Locale
    // above is not checked.
    val currencyInstance = Currency.getInstance(currencyCode)
    return toCurrency(locale, currencyInstance)
}
