/*
 * Describes one effect of a promo code: a name, an amount with its Currency, a PromoCodeType and
 * an optional theme URL. formatValue turns the amount into display text according to the type. The
 * Parcelable pair writes and reads the fields in one fixed order, storing amount and currency as
 * serialized objects and the type by its enum constant name.
 */
package com.peltenor.flowdata.payment.promocode.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import kotlin.jvm.internal.Intrinsics;
public final class PromoCodeDetail implements Parcelable {
    public static final Parcelable.Creator<PromoCodeDetail> CREATOR = new Creator();
    private final String name;
    private final String themeUrl;
    private final PromoCodeType type;
    private final BigDecimal value;
    private final Currency valueCurrency;

    /**
     * Only themeUrl may be null. The other four are null-checked, which lets hashCode, formatValue
     * and writeToParcel use them without guards.
     */
    public PromoCodeDetail(String name, BigDecimal value, Currency valueCurrency, PromoCodeType type, String themeUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(valueCurrency, "valueCurrency");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.value = value;
        this.valueCurrency = valueCurrency;
        this.type = type;
        this.themeUrl = themeUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        // BigDecimal and Currency are both Serializable, so they travel through writeSerializable
        // rather than a primitive writer.
        parcel.writeSerializable(this.value);
        parcel.writeSerializable(this.valueCurrency);
        // The type is stored by constant name and restored with valueOf, so writer and reader must
        // share the same constant names.
        parcel.writeString(this.type.name());
        parcel.writeString(this.themeUrl);
    }

    public final String getName() {
        return this.name;
    }

    public final String getThemeUrl() {
        return this.themeUrl;
    }

    @Override
    public final int hashCode() {
        // themeUrl is the only nullable field, so it alone needs a guard, and it contributes 0
        // when null.
        int hashCode = ((((((this.name.hashCode() * 31) + this.value.hashCode()) * 31) + this.valueCurrency.hashCode()) * 31) + this.type.hashCode()) * 31;
        String str = this.themeUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final PromoCodeType getType() {
        return this.type;
    }

    /**
     * DISCOUNT puts a minus sign before toCurrency's text for value. For example, a DISCOUNT of 5
     * gives "-" followed by the locale's currency text for 5. Any other type throws
     * NoWhenBranchMatchedException.
     */
    public final String formatValue(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        PromoCodeType promoCodeType = this.type;
        String formatted;
        switch (promoCodeType) {
            case DISCOUNT: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append('-');
                stringBuilder.append(BigDecimalUtilsKt.toCurrency(this.value, locale, this.valueCurrency));
                formatted = stringBuilder.toString();
                break;
            }
            // The stored amount is ignored here, and zero is formatted in the same currency.
            case BONUS_CARD:
                formatted = BigDecimalUtilsKt.toCurrency(BigDecimal.ZERO, locale, this.valueCurrency);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return formatted;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        String name = this.name;
        BigDecimal bigDecimal = this.value;
        Currency currency = this.valueCurrency;
        PromoCodeType promoCodeType = this.type;
        String themeUrl = this.themeUrl;
        return "PromoCodeDetail(name=" + name + ", value=" + bigDecimal + ", valueCurrency=" + currency + ", type=" + promoCodeType + ", themeUrl=" + themeUrl + ")";
    }

    public final Currency getValueCurrency() {
        return this.valueCurrency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeDetail)) {
            return false;
        }
        PromoCodeDetail promoCodeDetail = (PromoCodeDetail) obj;
        if (!Intrinsics.areEqual(this.name, promoCodeDetail.name)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so 5.0 and 5.00 count as unequal here even though
        // compareTo treats them as equal.
        if (!Intrinsics.areEqual(this.value, promoCodeDetail.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueCurrency, promoCodeDetail.valueCurrency)) {
            return false;
        }
        if (this.type != promoCodeDetail.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUrl, promoCodeDetail.themeUrl)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right in the write order. valueOf throws for a name that
            // matches no constant, and a null name, amount or currency fails the constructor's
            // null checks.
            return new PromoCodeDetail(parcel.readString(), (BigDecimal) parcel.readSerializable(), (Currency) parcel.readSerializable(), PromoCodeType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PromoCodeDetail[size];
        }
    }
}
