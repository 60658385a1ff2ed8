package app.sdk;

import android.os.Parcel;

/** Writes a present nullable Boolean: the presence flag, then 1 or 0. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeFlaggedBoolean(Parcel parcel, int flag, Boolean value) {
        parcel.writeInt(flag);
        // value must not be null, because it is unboxed here.
        parcel.writeInt(value ? 1 : 0);
    }
}
