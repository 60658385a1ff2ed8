/*
 * Holds a draft order's payment options as two strings, with stripe required and braintree
 * optional. It parcels them in that order so it can be nested inside DraftOrderDto's parcel.
 */
package com.peltenor.flowcore.buyingflow.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.sdk.StringBuilderHelper;

public final class DraftPaymentOptionsDto implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<DraftPaymentOptionsDto> CREATOR = new Creator();
    private final String stripe;
    /**
     * May be null, and equals, hashCode and the parcel code all allow that.
     */
    private final String braintree;

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (!(obj instanceof DraftPaymentOptionsDto)) {
			return false;
		}
        DraftPaymentOptionsDto draftPaymentOptionsDto = (DraftPaymentOptionsDto) obj;
		if (!Intrinsics.areEqual(this.stripe, draftPaymentOptionsDto.stripe)) {
			return false;
		}
        return Intrinsics.areEqual(this.braintree, draftPaymentOptionsDto.braintree);
    }

    @Override 
    public final int hashCode() {
        // stripe is never null after the constructor, so it needs no guard. With braintree null,
        // the result is just stripe.hashCode() * 31.
        return this.stripe.hashCode() * 31 + (this.braintree == null ? 0 : this.braintree.hashCode());
    }

    @Override 
    public final String toString() {
        return StringBuilderHelper.concat("DraftPaymentOptionsDto(stripe=", this.stripe, ", braintree=", this.braintree, ")");
    }

    public DraftPaymentOptionsDto(String stripe, String braintree) {
        // Only stripe is checked; braintree is stored as given.
        Intrinsics.checkNotNull(stripe, "stripe");
        this.stripe = stripe;
        this.braintree = braintree;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.stripe);
        // Parcel also writes null strings, so a null braintree reads back as null.
        parcel.writeString(this.braintree);
    }

    public static final class Creator implements Parcelable.Creator<DraftPaymentOptionsDto> {
        @Override 
        public final DraftPaymentOptionsDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null stripe read from the parcel fails the constructor's check.
            return new DraftPaymentOptionsDto(parcel.readString(), parcel.readString());
        }

        @Override 
        public final DraftPaymentOptionsDto[] newArray(int i) {
            return new DraftPaymentOptionsDto[i];
        }
    }
}
