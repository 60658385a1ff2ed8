/*
 * Carries what a balance check needs for one card: label, card and pin numbers, the pin field
 * name, the balance-check URL and two selectors for the card and pin fields. Only checkBalanceUrl
 * must be non-null; the other six may be null, so equals, hashCode and the parcel code all handle
 * null for them. isAutoCompleteAvailable reads the two selectors, and the class is Parcelable,
 * with write and read order that must match.
 */
package com.peltenor.flowcore.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.ProviderFactory;
import app.sdk.StringAppender;
import app.sdk.StringUtils3;

public final class CheckBalanceArgs implements Parcelable {
	public static final int $stable = 0;
	public static final Parcelable.Creator<CheckBalanceArgs> CREATOR = new CheckBalanceArgs.Creator();
	private final String cardLabel;
	private final String cardNumber;
	private final String pinNumber;
	private final String pinFieldName;
	private final String checkBalanceUrl;
	/**
	 * The two selectors decide isAutoCompleteAvailable, and either may be null or blank.
	 */
	private final String cardNumberSelector;
	private final String pinNumberSelector;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CheckBalanceArgs)) {
			return false;
		}
		CheckBalanceArgs args = (CheckBalanceArgs) obj;
		if (!Intrinsics.areEqual(this.cardLabel, args.cardLabel)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.cardNumber, args.cardNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pinNumber, args.pinNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pinFieldName, args.pinFieldName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.checkBalanceUrl, args.checkBalanceUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.cardNumberSelector, args.cardNumberSelector)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pinNumberSelector, args.pinNumberSelector)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int i = 0;
		// Each nullable field adds 0 when null. checkBalanceUrl is folded through HashCombiner
		// with no null check because the constructor requires it. The running value is multiplied
		// by 31 between fields, in the same field order equals uses.
		int hashCode = (HashCombiner.combine(((((this.cardLabel == null ? 0 : this.cardLabel.hashCode()) * 31 + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31 + (this.pinNumber == null ? 0 : this.pinNumber.hashCode())) * 31 + (this.pinFieldName == null ? 0 : this.pinFieldName.hashCode())) * 31, 31, this.checkBalanceUrl) + (this.cardNumberSelector == null ? 0 : this.cardNumberSelector.hashCode())) * 31;
		// pinNumberSelector, the last field, is added without a further multiply.
		if (this.pinNumberSelector != null) {
			i = this.pinNumberSelector.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public final String toString() {
		String cardLabel = this.cardLabel;
		String cardNumber = this.cardNumber;
		String pinNumber = this.pinNumber;
		String pinFieldName = this.pinFieldName;
		String checkBalanceUrl = this.checkBalanceUrl;
		String cardNumberSelector = this.cardNumberSelector;
		String pinNumberSelector = this.pinNumberSelector;
		// The string is built in three append runs that cover all seven fields in declaration
		// order.
		StringBuilder builder = StringUtils3.startBuilder("CheckBalanceArgs(cardLabel=", cardLabel, ", cardNumber=", cardNumber, ", pinNumber=");
		ProviderFactory.appendAll(builder, pinNumber, ", pinFieldName=", pinFieldName, ", checkBalanceUrl=");
		ProviderFactory.appendAll(builder, checkBalanceUrl, ", cardNumberSelector=", cardNumberSelector, ", pinNumberSelector=");
		return StringAppender.appendAndBuild(builder, pinNumberSelector, ")");
	}

	public final String getCardLabel() {
		return this.cardLabel;
	}

	public final String getCardNumber() {
		return this.cardNumber;
	}

	public final String getPinNumber() {
		return this.pinNumber;
	}

	public final String getPinFieldName() {
		return this.pinFieldName;
	}

	public final String getCheckBalanceUrl() {
		return this.checkBalanceUrl;
	}

	public final String getCardNumberSelector() {
		return this.cardNumberSelector;
	}

	public final String getPinNumberSelector() {
		return this.pinNumberSelector;
	}

	/** The issuer's page can be filled in for the user only when the card says where both fields are. */
	public final boolean isAutoCompleteAvailable() {
		// A selector of "  " trims to an empty string and makes the result false, as null does, so
		// both selectors must have visible text.
		return this.cardNumberSelector != null && !this.cardNumberSelector.trim().isEmpty()
				&& this.pinNumberSelector != null && !this.pinNumberSelector.trim().isEmpty();
	}

	public CheckBalanceArgs(String cardLabel, String cardNumber, String pinNumber, String pinFieldName, String checkBalanceUrl, String cardNumberSelector, String pinNumberSelector) {
		// Only checkBalanceUrl is checked. Passing null for it throws, including when a parcel
		// held null in its fifth string.
		Intrinsics.checkNotNull(checkBalanceUrl, "checkBalanceUrl");
		this.cardLabel = cardLabel;
		this.cardNumber = cardNumber;
		this.pinNumber = pinNumber;
		this.pinFieldName = pinFieldName;
		this.checkBalanceUrl = checkBalanceUrl;
		this.cardNumberSelector = cardNumberSelector;
		this.pinNumberSelector = pinNumberSelector;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "dest");
		parcel.writeString(this.cardLabel);
		parcel.writeString(this.cardNumber);
		parcel.writeString(this.pinNumber);
		parcel.writeString(this.pinFieldName);
		// This is position five of seven, and createFromParcel passes the strings to the
		// constructor in this same order.
		parcel.writeString(this.checkBalanceUrl);
		parcel.writeString(this.cardNumberSelector);
		parcel.writeString(this.pinNumberSelector);
	}

	public static final class Creator implements Parcelable.Creator<CheckBalanceArgs> {
		@Override
		public final CheckBalanceArgs createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Seven readString calls in write order. A null written for any field comes back as
			// null and is accepted, except for the fifth, checkBalanceUrl.
			return new CheckBalanceArgs(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final CheckBalanceArgs[] newArray(int i) {
			return new CheckBalanceArgs[i];
		}
	}
}
