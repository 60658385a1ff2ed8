package au.com.peltenor.checkout.data.model;

import app.sdk.EnumEntries;
import app.sdk.SdkUtils2;
import app.sdk.SerializedName;

public enum GuestCheckoutTypeDto {
    /**
     * Serialized as lowercase "friend" and "self", so renaming a constant does not change the wire
     * value.
     */
    @SerializedName("friend")
    FRIEND,
    @SerializedName("self")
    SELF;

    private static final EnumEntries<GuestCheckoutTypeDto> entries = SdkUtils2.enumEntries(values());

    public static EnumEntries<GuestCheckoutTypeDto> getEntries() {
        return entries;
    }
}
