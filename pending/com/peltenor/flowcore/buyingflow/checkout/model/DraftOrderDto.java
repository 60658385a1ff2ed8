/*
 * Carries a checkout draft order: its link, currency code, total, payment options, order number
 * and a billing-address flag, read from the JSON keys given by JsonKey. The constructor rejects
 * null for every reference field, so equals, hashCode and toString use those fields without null
 * guards. writeToParcel and Creator.createFromParcel must keep the same field order, and the
 * nested payment options are written and read inline through their own parcel methods.
 */
package com.peltenor.flowcore.buyingflow.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.sdk.HashCombiner;
import app.sdk.Intrinsics;
import app.sdk.JsonKey;
import app.sdk.StringUtils3;

public final class DraftOrderDto implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<DraftOrderDto> CREATOR = new Creator();
    @JsonKey("order")
    private final String orderUrl;
    @JsonKey("total_currency")
    private final String currency;
    private final BigDecimal total;
    @JsonKey("payment_options")
    private final DraftPaymentOptionsDto paymentOptions;
    @JsonKey("order_number")
    private final String orderNumber;
    @JsonKey("feature_stripe_billing_address")
    private final boolean isBillingAddressRequired;

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (!(obj instanceof DraftOrderDto)) {
			return false;
		}
        DraftOrderDto draftOrderDto = (DraftOrderDto) obj;
        if (!Intrinsics.areEqual(this.orderUrl, draftOrderDto.orderUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.currency, draftOrderDto.currency)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.total, draftOrderDto.total)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.paymentOptions, draftOrderDto.paymentOptions)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.orderNumber, draftOrderDto.orderNumber)) {
			return false;
		}
        return this.isBillingAddressRequired == draftOrderDto.isBillingAddressRequired;
    }

    @Override 
    public final int hashCode() {
        // Folds the fields in the order orderUrl, currency, total, paymentOptions, orderNumber,
        // multiplying by 31 between steps, then adds the boolean's hash. These are the same fields
        // equals compares.
        return Boolean.hashCode(this.isBillingAddressRequired) + HashCombiner.combine((this.paymentOptions.hashCode() + ((this.total.hashCode() + HashCombiner.combine(this.orderUrl.hashCode() * 31, 31, this.currency)) * 31)) * 31, 31, this.orderNumber);
    }

    @Override 
    public final String toString() {
        String orderUrl = this.orderUrl;
        String currency = this.currency;
        BigDecimal total = this.total;
        DraftPaymentOptionsDto paymentOptions = this.paymentOptions;
        String orderNumber = this.orderNumber;
        return StringUtils3.startBuilder("DraftOrderDto(orderUrl=", orderUrl, ", currency=", currency, ", total=") + total + ", paymentOptions=" + paymentOptions + ", orderNumber=" + orderNumber + ", isBillingAddressRequired=" + this.isBillingAddressRequired + ")";
    }

    /**
     * isBillingAddressRequired is a primitive and needs no check. Any other null argument throws
     * here, including a null string read back from a parcel.
     */
    public DraftOrderDto(String orderUrl, String currency, BigDecimal total, DraftPaymentOptionsDto paymentOptions, String orderNumber,  boolean isBillingAddressRequired) {
        Intrinsics.checkNotNull(orderUrl, "orderUrl");
        Intrinsics.checkNotNull(currency, "currency");
        Intrinsics.checkNotNull(total, "total");
        Intrinsics.checkNotNull(paymentOptions, "paymentOptions");
        Intrinsics.checkNotNull(orderNumber, "orderNumber");
        this.orderUrl = orderUrl;
        this.currency = currency;
        this.total = total;
        this.paymentOptions = paymentOptions;
        this.orderNumber = orderNumber;
		this.isBillingAddressRequired = isBillingAddressRequired;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "dest");
        parcel.writeString(this.orderUrl);
        parcel.writeString(this.currency);
        // The BigDecimal goes through Java serialization, and createFromParcel casts
        // readSerializable back to BigDecimal, so both sides must stay in step.
        parcel.writeSerializable(this.total);
        // Written with no null marker, which works because the constructor forbids null. Creator
        // reads it with DraftPaymentOptionsDto.CREATOR at this same position.
        this.paymentOptions.writeToParcel(parcel, i);
        parcel.writeString(this.orderNumber);
		// Encoded as 1 or 0. For example, true writes 1, and readInt() != 0 turns it back into
		// true.
		parcel.writeInt(this.isBillingAddressRequired ? 1 : 0);
	}

    public static final class Creator implements Parcelable.Creator<DraftOrderDto> {
        @Override 
        public final DraftOrderDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "parcel");
            // Arguments are read in exactly the order writeToParcel wrote them. Java evaluates
            // them left to right, so reordering either method corrupts every later field.
            return new DraftOrderDto(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), DraftPaymentOptionsDto.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
        }

        @Override 
        public final DraftOrderDto[] newArray(int i) {
            return new DraftOrderDto[i];
        }
    }
}
