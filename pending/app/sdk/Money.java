/*
 * Amount held as two strings, a value and a currency, which can be built from JSON, written to a
 * parcel and formatted as text.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class Money implements Parcelable {
    public static final Parcelable.Creator<Money> CREATOR = new ParcelableCreator(13);
    public String value;
    public String currency;

    public static Money fromJson(JSONObject json) {
        Money money = new Money();
        // A null JSON object yields a Money whose value and currency are both null instead of
        // failing.
        if(json != null) {
            money.currency = HandlerFactory.optString(json, "currency", null);
            money.value = HandlerFactory.optString(json, "value", null);
        }
        return money;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Currency is written before value, so the creator must read the two strings back in that
        // same order.
        parcel.writeString(this.currency);
        parcel.writeString(this.value);
    }

    @Override
    public final String toString() {
        return Bits.concat(this.value, " ", this.currency);
    }
}
