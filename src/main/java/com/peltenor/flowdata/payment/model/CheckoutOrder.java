/*
 * A Parcelable value holder for one order at checkout. The SKU, theme and denomination are fixed
 * at construction and must be non-null, while the media id, guest details and promo code can be
 * changed later through setters. equals, hashCode and toString cover all eight fields, so changing
 * a mutable field also changes the hash of an instance already held in a hash set or map.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: fields are written and read
 * back in the same order, and each nullable parcelable is preceded by a 0/1 presence flag.
 */
package com.peltenor.flowdata.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.promocode.model.PromoCode;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

public final class CheckoutOrder implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CheckoutOrder> CREATOR = new Creator();
    private final Denomination denomination;
    /**
     * Nullable; it travels through the parcel as a Serializable.
     */
    private final GiftDescriptor giftDescriptor;
    /**
     * Nullable and mutable through setMediaUid after construction.
     */
    private String mediaUid;
    private GuestInformation guestDetails;
    private PromoCode promoCode;
    private final SKU sku;
    private final ThemeUiModel themeUiModel;
    private boolean isLayer;

    public CheckoutOrder(SKU sku, ThemeUiModel themeUiModel, Denomination denomination, GiftDescriptor giftDescriptor, String mediaUid, GuestInformation guestDetails, PromoCode promoCode, boolean isLayer) {
        // Only these three arguments are null-checked; giftDescriptor, mediaUid, guestDetails and
        // promoCode may be null.
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(themeUiModel, "themeUiModel");
        Intrinsics.checkNotNullParameter(denomination, "denomination");
        this.sku = sku;
        this.themeUiModel = themeUiModel;
        this.denomination = denomination;
        this.giftDescriptor = giftDescriptor;
        this.mediaUid = mediaUid;
        this.guestDetails = guestDetails;
        this.promoCode = promoCode;
        this.isLayer = isLayer;
    }

    public final Denomination getDenomination() {
        return this.denomination;
    }

    public final GiftDescriptor getGiftDescriptor() {
        return this.giftDescriptor;
    }

    public final String getMediaUid() {
        return this.mediaUid;
    }

    public final PromoCode getPromoCode() {
        return this.promoCode;
    }

    public final SKU getSku() {
        return this.sku;
    }

    public final ThemeUiModel getThemeUiModel() {
        return this.themeUiModel;
    }

    public final boolean isLayer() {
        return this.isLayer;
    }

    public final GuestInformation getGuestDetails() {
        return this.guestDetails;
    }

    public final void setGuestDetails(GuestInformation guestInformation) {
        this.guestDetails = guestInformation;
    }

    public final void setMediaUid(String str) {
        this.mediaUid = str;
    }

    public final void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutOrder)) {
            return false;
        }
        CheckoutOrder checkoutOrder = (CheckoutOrder) other;
        // The fields are compared with Intrinsics.areEqual, so two null values count as equal, and
        // isLayer is compared directly.
        return Intrinsics.areEqual(this.sku, checkoutOrder.sku) && Intrinsics.areEqual(this.themeUiModel, checkoutOrder.themeUiModel) && Intrinsics.areEqual(this.denomination, checkoutOrder.denomination) && Intrinsics.areEqual(this.giftDescriptor, checkoutOrder.giftDescriptor) && Intrinsics.areEqual(this.mediaUid, checkoutOrder.mediaUid) && Intrinsics.areEqual(this.guestDetails, checkoutOrder.guestDetails) && Intrinsics.areEqual(this.promoCode, checkoutOrder.promoCode) && this.isLayer == checkoutOrder.isLayer;
    }

    @Override
    public final int hashCode() {
        int i;
        // Combines hashes in field order with multiplier 31: if sku, theme and denomination hash
        // to 1, 2 and 3, this gives ((1*31+2)*31+3)*31 = 31806 before giftDescriptor is added. int
        // overflow wraps silently.
        int hashCode = (this.denomination.hashCode() + ((this.themeUiModel.hashCode() + (this.sku.hashCode() * 31)) * 31)) * 31;
        GiftDescriptor giftDescriptor = this.giftDescriptor;
        // Each null field contributes 0, which stays consistent with equals treating two nulls as
        // equal.
        int hashCode2 = (hashCode + (giftDescriptor == null ? 0 : giftDescriptor.hashCode())) * 31;
        String str = this.mediaUid;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        GuestInformation guestInformation = this.guestDetails;
        int hashCode4 = (hashCode3 + (guestInformation == null ? 0 : guestInformation.hashCode())) * 31;
        PromoCode promoCode = this.promoCode;
        if (promoCode != null) {
            i = promoCode.hashCode();
        } else {
            i = 0;
        }
        // isLayer is added last without a multiplier; Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.isLayer) + ((hashCode4 + i) * 31);
    }

    @Override
    public final String toString() {
        SKU sku = this.sku;
        ThemeUiModel themeUiModel = this.themeUiModel;
        Denomination denomination = this.denomination;
        GiftDescriptor giftDescriptor = this.giftDescriptor;
        String str = this.mediaUid;
        GuestInformation guestInformation = this.guestDetails;
        PromoCode promoCode = this.promoCode;
        boolean z = this.isLayer;
        StringBuilder sb = new StringBuilder("CheckoutOrder(sku=");
        sb.append(sku);
        sb.append(", themeUiModel=");
        sb.append(themeUiModel);
        sb.append(", denomination=");
        sb.append(denomination);
        sb.append(", giftDescriptor=");
        sb.append(giftDescriptor);
        sb.append(", mediaUid=");
        sb.append(str);
        sb.append(", guestDetails=");
        sb.append(guestInformation);
        sb.append(", promoCode=");
        sb.append(promoCode);
        sb.append(", isLayer=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order defines the parcel layout. createFromParcel reads the same eight slots
        // in the same order, so adding or reordering a write without the matching read shifts
        // every later field.
        dest.writeSerializable(this.sku);
        // themeUiModel is never null, so it is written directly with no presence flag.
        this.themeUiModel.writeToParcel(dest, flags);
        dest.writeSerializable(this.denomination);
        // writeSerializable accepts null and readSerializable returns it, so giftDescriptor needs
        // no separate flag.
        dest.writeSerializable(this.giftDescriptor);
        dest.writeString(this.mediaUid);
        GuestInformation guestInformation = this.guestDetails;
        // 0 marks the field as absent; 1 is followed by the object's own fields. The reader checks
        // this int before calling GuestInformation.CREATOR.
        if (guestInformation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            guestInformation.writeToParcel(dest, flags);
        }
        PromoCode promoCode = this.promoCode;
        if (promoCode == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promoCode.writeToParcel(dest, flags);
        }
        // The boolean is written as the int 1 or 0, and the reader treats any non-zero value as
        // true.
        dest.writeInt(this.isLayer ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these reads take values from
            // the parcel in exactly the order writeToParcel wrote them.
            return new CheckoutOrder(
                (SKU) parcel.readSerializable(),
                ThemeUiModel.CREATOR.createFromParcel(parcel),
                (Denomination) parcel.readSerializable(),
                (GiftDescriptor) parcel.readSerializable(),
                parcel.readString(),
                (GuestInformation) (parcel.readInt() == 0 ? null : GuestInformation.CREATOR.createFromParcel(parcel)),
                (PromoCode) (parcel.readInt() == 0 ? null : PromoCode.CREATOR.createFromParcel(parcel)),
                parcel.readInt() != 0
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new CheckoutOrder[size];
        }
    }
}
