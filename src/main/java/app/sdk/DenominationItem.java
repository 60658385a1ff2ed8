/*
 * Holds one denomination as an immutable value: a code, a decimal amount, its currency and a
 * preformatted display string. Equality and hashing cover all four fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Currency;

public final class DenominationItem {
    public final String code;
    public final BigDecimal value;
    public final Currency valueCurrency;
    public final String valueWithCurrency;

    public DenominationItem(String code, BigDecimal value, Currency valueCurrency, String valueWithCurrency) {
        this.code = code;
        this.value = value;
        this.valueCurrency = valueCurrency;
        this.valueWithCurrency = valueWithCurrency;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DenominationItemUiModel(code=" + this.code + ", value=" + this.value + ", valueCurrency=" + this.valueCurrency + ", valueWithCurrency=" + this.valueWithCurrency + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DenominationItem) {
                DenominationItem denominationItem = (DenominationItem) other;
                // Intrinsics.areEqual treats two nulls as equal, and BigDecimal equality includes
                // scale, so 1.0 and 1.00 make two items unequal.
                return Intrinsics.areEqual(this.code, denominationItem.code) && Intrinsics.areEqual(this.value, denominationItem.value) && Intrinsics.areEqual(this.valueCurrency, denominationItem.valueCurrency) && Intrinsics.areEqual(this.valueWithCurrency, denominationItem.valueWithCurrency);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Only code may be null here, since value, valueCurrency and valueWithCurrency are
        // dereferenced directly. The fields are folded in declaration order with multiplier 31.
        int result = ((((this.code != null ? this.code.hashCode() : 0) * 31) + this.value.hashCode()) * 31 + this.valueCurrency.hashCode()) * 31;
        return result + this.valueWithCurrency.hashCode();
    }

}
