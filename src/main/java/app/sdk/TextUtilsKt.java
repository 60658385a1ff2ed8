package app.sdk;

import com.peltenor.flowcore.utils.BigDecimalUtilsKt;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/** Amount formatting for the card models; a missing amount or currency gives no text. */
public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    /**
     * A null amount or currency gives null, not an empty string; locale goes to toCurrency as
     * given.
     */
    public static String formatAmount(BigDecimal amount, Locale locale, Currency currency) {
        if (amount == null || currency == null) return null;
        return BigDecimalUtilsKt.toCurrency(amount, locale, currency);
    }
}
