/*
 * Gson maps the JSON strings "friend" and "self" to these two constants; entries wraps values()
 * once at class load.
 */
package au.com.peltenor.checkout.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;
public enum GuestCheckoutTypeDto {
    @SerializedName("friend")
    FRIEND,
    @SerializedName("self")
    SELF;

    private static final EnumEntries<GuestCheckoutTypeDto> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GuestCheckoutTypeDto> getEntries() {
        return entries;
    }
}
