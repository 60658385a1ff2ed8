/*
 * Holds a billing address as five nullable strings and lets it pass between Android components as
 * a Parcelable. Equality, hashing, toString and writeToParcel all walk the same five fields in one
 * fixed order: city, country, line1, postalCode, state.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillingAddressUiModel implements Parcelable {
    /**
     * Whatever this creator reads from a parcel must take the five strings back in the order
     * writeToParcel writes them, or fields will land in the wrong slots.
     */
    public static final Creator<BillingAddressUiModel> CREATOR = new ParcelCreator(7);
    public final String city;
    public final String country;
    public final String line1;
    public final String postalCode;
    public final String state;

    public BillingAddressUiModel(String city, String country, String line1, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.postalCode = postalCode;
        this.state = state;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field is a file descriptor that needs special parcel handling.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingAddressUiModel)) {
            return false;
        }
        BillingAddressUiModel that = (BillingAddressUiModel) other;
        // Each pair goes through a null-safe comparison, so two models with null in the same field
        // still match when the other fields agree.
        return Intrinsics.areEqual(this.city, that.city) &&
                Intrinsics.areEqual(this.country, that.country) &&
                Intrinsics.areEqual(this.line1, that.line1) &&
                Intrinsics.areEqual(this.postalCode, that.postalCode) &&
                Intrinsics.areEqual(this.state, that.state);
    }

    @Override
    public final int hashCode() {
        // Starts from 0 and folds in each field with multiplier 31, a null field adding 0; a model
        // with all five fields null therefore hashes to 0.
        int result = 0;
        result = 31 * result + (this.city == null ? 0 : this.city.hashCode());
        result = 31 * result + (this.country == null ? 0 : this.country.hashCode());
        result = 31 * result + (this.line1 == null ? 0 : this.line1.hashCode());
        result = 31 * result + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        return 31 * result + (this.state == null ? 0 : this.state.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BillingAddressUiModel(city=").append(this.city);
        builder.append(", country=").append(this.country);
        builder.append(", line1=").append(this.line1);
        builder.append(", postalCode=").append(this.postalCode);
        builder.append(", state=").append(this.state).append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Null strings are written as well, so a reader must accept null in any of the five
        // positions.
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.line1);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.state);
    }
}
