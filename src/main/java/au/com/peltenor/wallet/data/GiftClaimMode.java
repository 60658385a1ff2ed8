package au.com.peltenor.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a received gift reached the claim screen. It travels to ReceivedGiftActivity as a Parcelable
 * extra (INTENT_EXTRA_SHOULD_GO_BACK_WALLET) and decides where the user lands after the claim.
 */
public enum GiftClaimMode implements Parcelable {
    /** Opened from the claim link in a gift email: after the claim the wallet is reopened and refreshed. */
    GIFT_CLAIM_FROM_EMAIL;

    public static final Creator<GiftClaimMode> CREATOR = new Creator<GiftClaimMode>() {
        @Override
        public GiftClaimMode createFromParcel(Parcel in) {
            // valueOf throws for an unknown or null name. Renaming a constant therefore breaks
            // parcels written before the rename.
            return GiftClaimMode.valueOf(in.readString());
        }

        @Override
        public GiftClaimMode[] newArray(int size) {
            return new GiftClaimMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written by name, so reordering the constants doesn't change what a parcel means.
        dest.writeString(name());
    }
}
