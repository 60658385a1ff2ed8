/*
 * Holds one saved card for display: card text, brand, expiry, payment method id, billing address
 * and a mutable selected flag. It can be written to an Android Parcel. Equality, hashing and the
 * text form cover all eight fields, including isSelected.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedCardUiModel implements Parcelable {
    /**
     * The creator must read values back in exactly the order writeToParcel writes them; adding or
     * moving a field means changing both.
     */
    public static final Parcelable.Creator<SavedCardUiModel> CREATOR = new ParcelCreator2(22);
    public final BillingAddressUiModel billingAddressDetails;
    public final String creditCardBrand;
    public final String creditCardInfo;
    public final int expiryMonth;
    public final int expiryYear;
    public final boolean hasBillingAddressDetails;
    /**
     * The only mutable field. Because equals and hashCode include it, toggling it changes both, so
     * an instance should not be toggled while it is a key in a hash-based collection.
     */
    public boolean isSelected;
    public final String paymentMethodID;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Write order is card info, brand, selected flag, month, year, method id, billing address,
     * then the address flag. Booleans go out as ints, 1 for true and 0 for false.
     */
    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.creditCardInfo);
        dest.writeString(this.creditCardBrand);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeInt(this.expiryMonth);
        dest.writeInt(this.expiryYear);
        dest.writeString(this.paymentMethodID);
        // The billing address writes itself inline into the same parcel with the same flags, so
        // its data sits between the method id and the final flag.
        this.billingAddressDetails.writeToParcel(dest, i);
        dest.writeInt(this.hasBillingAddressDetails ? 1 : 0);
    }

    /**
     * Each of the four object arguments is checked for null, and an exception is thrown if any is
     * null. The ints and booleans are stored as given, with no range check on month or year.
     */
    public SavedCardUiModel(String str, String str2, boolean z10, int i, int i10, String str3, BillingAddressUiModel billingAddressUiModel, boolean z11) {
        Intrinsics.checkNotNullParameter(str, "creditCardInfo");
        Intrinsics.checkNotNullParameter(str2, "creditCardBrand");
        Intrinsics.checkNotNullParameter(str3, "paymentMethodID");
        Intrinsics.checkNotNullParameter(billingAddressUiModel, "billingAddressDetails");
        this.creditCardInfo = str;
        this.creditCardBrand = str2;
        this.isSelected = z10;
        this.expiryMonth = i;
        this.expiryYear = i10;
        this.paymentMethodID = str3;
        this.billingAddressDetails = billingAddressUiModel;
        this.hasBillingAddressDetails = z11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCardUiModel)) {
            return false;
        }
        SavedCardUiModel savedCardUiModel = (SavedCardUiModel) obj;
        if (!Intrinsics.areEqual(this.creditCardInfo, savedCardUiModel.creditCardInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCardBrand, savedCardUiModel.creditCardBrand) || this.isSelected != savedCardUiModel.isSelected || this.expiryMonth != savedCardUiModel.expiryMonth || this.expiryYear != savedCardUiModel.expiryYear || !Intrinsics.areEqual(this.paymentMethodID, savedCardUiModel.paymentMethodID) || !Intrinsics.areEqual(this.billingAddressDetails, savedCardUiModel.billingAddressDetails) || this.hasBillingAddressDetails != savedCardUiModel.hasBillingAddressDetails) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with a factor of 31 at each step, starting from the card info.
     * hasBillingAddressDetails is added last, without a multiplier.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasBillingAddressDetails) + ((this.billingAddressDetails.hashCode() + HashCombiner.combineString(Bits.combineInt(this.expiryYear, Bits.combineInt(this.expiryMonth, HashCombiner.combineBoolean(HashCombiner.combineString(this.creditCardInfo.hashCode() * 31, 31, this.creditCardBrand), 31, this.isSelected), 31), 31), 31, this.paymentMethodID)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.creditCardInfo;
        String str2 = this.creditCardBrand;
        boolean z10 = this.isSelected;
        int i = this.expiryMonth;
        int i10 = this.expiryYear;
        String str3 = this.paymentMethodID;
        BillingAddressUiModel billingAddressUiModel = this.billingAddressDetails;
        boolean z11 = this.hasBillingAddressDetails;
        StringBuilder sb2 = new StringBuilder("SavedCardUiModel(creditCardInfo=");
        sb2.append(str);
        sb2.append(", creditCardBrand=");
        sb2.append(str2);
        sb2.append(", isSelected=");
        sb2.append(z10);
        sb2.append(", expiryMonth=");
        sb2.append(i);
        sb2.append(", expiryYear=");
        sb2.append(i10);
        sb2.append(", paymentMethodID=");
        sb2.append(str3);
        sb2.append(", billingAddressDetails=");
        sb2.append(billingAddressUiModel);
        sb2.append(", hasBillingAddressDetails=");
        sb2.append(z11);
        sb2.append(")");
        return sb2.toString();
    }
}
