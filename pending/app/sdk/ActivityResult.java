/*
 * Immutable pair of an activity result code and an optional Intent that can be written to a
 * Parcel; toString names the two standard result codes.
 */
package app.sdk;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final String toString() {
        String code;
        StringBuilder b = new StringBuilder("ActivityResult{");
        b.append("resultCode=");

        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, such as 5, prints as
        // its number, giving resultCode=5.
        switch (this.resultCode) {
            case -1:
                code = "RESULT_OK";
                break;
            case 0:
                code = "RESULT_CANCELED";
                break;
            default:
                code = String.valueOf(this.resultCode);
                break;
        }

        b.append(code);

        b.append(", data=" + this.data + '}');

        return String.valueOf(b);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // The 0 or 1 flag tells a reader whether Intent data follows, so the layout is code, then
        // flag, then the Intent only when present.
        parcel.writeInt((this.data == null) ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, flags);

        }
    }
}
