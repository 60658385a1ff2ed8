/*
 * Formats a Date either in the locale's long date style or with one of the fixed CustomDateFormat
 * patterns. It can also parse a string written in such a pattern and reprint it in long style.
 */
package com.peltenor.flowcore.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Each value is a SimpleDateFormat pattern. DD_MMMM_YYYY_HH_MM_A uses the 12-hour hh field
     * followed by an am/pm marker.
     */
    enum class CustomDateFormat(val value: String) {
        DD_MMMM_YYYY("dd MMMM yyyy"),
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
        DD_MMMM_YYYY_HH_MM_A("dd MMMM yyyy - hh:mm a"),
    }

    fun dateLongFormatter(date: Date, locale: Locale = Locale.getDefault()): String =
        DateFormat.getDateInstance(DateFormat.LONG, locale)
            .format(date)

    fun dateWithFormat(date: Date, format: CustomDateFormat, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(format.value, locale).format(date)

    /**
     * Parses dateStr with the chosen pattern and locale, then prints only the date part in long
     * style, so any time is dropped. An unparseable string throws ParseException.
     */
    fun dateLongFormatter(
        dateStr: String,
        format: CustomDateFormat,
        locale: Locale = Locale.getDefault()
    ): String = SimpleDateFormat(
        format.value,
        locale
    ).parse(dateStr).let {
        DateFormat.getDateInstance(DateFormat.LONG, locale).format(it)
    }
}
