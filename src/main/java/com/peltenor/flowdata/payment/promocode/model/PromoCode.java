/*
 * Represents a promo code result: a list of per-item details, the code string, an invalid flag,
 * and a denomination and a total price each paired with a currency string. writeToParcel and
 * Creator.createFromParcel must agree on field order: the detail count and details, the code, the
 * flag as an int, then the four strings. getValidCode exposes the code only while the flag is
 * clear, and equals and hashCode cover all seven fields.
 */
package com.peltenor.flowdata.payment.promocode.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sdk.HashCombiner;
import app.sdk.HashCombiner2;
import kotlin.jvm.internal.Intrinsics;
public final class PromoCode implements Parcelable {
    public static final Parcelable.Creator<PromoCode> CREATOR = new Creator();
    private final String code;
    private final String denomination;
    private final String denominationCurrency;
    private boolean isInvalid;
    private final List<PromoCodeDetail> promoCodeDetails;
    private final String totalPrice;
    private final String totalPriceCurrency;

    /**
     * Nothing here is null-checked, so every string may be null. promoCodeDetails, however, is
     * dereferenced by hashCode and writeToParcel, so it must be non-null for those calls.
     */
    public PromoCode(List<PromoCodeDetail> promoCodeDetails, String code, boolean isInvalid, String denomination, String denominationCurrency, String totalPrice, String totalPriceCurrency) {
        this.promoCodeDetails = promoCodeDetails;
        this.code = code;
        this.isInvalid = isInvalid;
        this.denomination = denomination;
        this.denominationCurrency = denominationCurrency;
        this.totalPrice = totalPrice;
        this.totalPriceCurrency = totalPriceCurrency;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writes the list size, then each detail
        Iterator iterator = HashCombiner2.writeSizeAndIterate(this.promoCodeDetails, parcel);
        // Each detail writes itself inline with the same flags, so the reader must consume exactly
        // as many PromoCodeDetail records before reading the code.
        while (iterator.hasNext()) {
            ((PromoCodeDetail) iterator.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.code);
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(this.isInvalid ? 1 : 0);
        parcel.writeString(this.denomination);
        parcel.writeString(this.denominationCurrency);
        parcel.writeString(this.totalPrice);
        parcel.writeString(this.totalPriceCurrency);
    }

    public final List<PromoCodeDetail> getPromoCodeDetails() {
        return this.promoCodeDetails;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals, and null strings contribute 0. isInvalid enters
        // through HashCombiner.addBooleanHash between code and denomination.
        int hashCode = this.promoCodeDetails.hashCode() * 31;
        hashCode = HashCombiner.addBooleanHash((hashCode + (this.code == null ? 0 : this.code.hashCode())) * 31, 31, this.isInvalid);
        hashCode = (hashCode + (this.denomination == null ? 0 : this.denomination.hashCode())) * 31;
        hashCode = (hashCode + (this.denominationCurrency == null ? 0 : this.denominationCurrency.hashCode())) * 31;
        hashCode = (hashCode + (this.totalPrice == null ? 0 : this.totalPrice.hashCode())) * 31;
        return hashCode + (this.totalPriceCurrency == null ? 0 : this.totalPriceCurrency.hashCode());
    }

    /**
     * With code "SAVE" and isInvalid false the result is "SAVE"; with isInvalid true it is null.
     * The raw code may itself be null, so a null result does not by itself mean the code was
     * invalid.
     */
    public final String getValidCode() {
        if (this.isInvalid) {
            return null;
        }
        return this.code;
    }

    @Override
    public final String toString() {
        List list = this.promoCodeDetails;
        String code = this.code;
        boolean isInvalid = this.isInvalid;
        String denomination = this.denomination;
        String denominationCurrency = this.denominationCurrency;
        String totalPrice = this.totalPrice;
        String totalPriceCurrency = this.totalPriceCurrency;
        return "PromoCode(promoCodeDetails=" + list + ", code=" + code + ", isInvalid=" + isInvalid + ", denomination=" + denomination + ", denominationCurrency=" + denominationCurrency + ", totalPrice=" + totalPrice + ", totalPriceCurrency=" + totalPriceCurrency + ")";
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCode)) {
            return false;
        }
        PromoCode promoCode = (PromoCode) obj;
        // List equality compares elements in order, so the same details in another order count as
        // unequal.
        if (!Intrinsics.areEqual(this.promoCodeDetails, promoCode.promoCodeDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, promoCode.code)) {
            return false;
        }
        if (this.isInvalid != promoCode.isInvalid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denomination, promoCode.denomination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denominationCurrency, promoCode.denominationCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, promoCode.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceCurrency, promoCode.totalPriceCurrency)) {
            return false;
        }
        return true;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first sizes the list, and the loop stops when the index reaches
            // it. A zero count therefore reads no details.
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);
            // each step reads one detail into the list and yields the next index
            for (int i = 0; i != size; i = HashCombiner2.readItemInto(PromoCodeDetail.CREATOR, parcel, list, i, 1)) {}
            // The remaining arguments are evaluated left to right, matching the write order: code,
            // flag, denomination, its currency, total price, its currency.
            return new PromoCode(list, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PromoCode[size];
        }
    }
}
