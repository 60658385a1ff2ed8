package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mode with no data, passed in intents (for example the change-region screen's mode); DEFAULT
 * and INSTANCE are the same single value.
 */
public final class EmptyResult implements Parcelable {
    public static final EmptyResult INSTANCE = new EmptyResult();
    public static final EmptyResult DEFAULT = INSTANCE;
    public static final Parcelable.Creator<EmptyResult> CREATOR = new Parcelable.Creator<EmptyResult>() {
        @Override
        public EmptyResult createFromParcel(Parcel source) {
            // Reads back the int that writeToParcel wrote, so the parcel stays in step for
            // whatever follows.
            source.readInt();
            // Always the one instance, so an unparcelled value is identical to INSTANCE and
            // DEFAULT.
            return INSTANCE;
        }

        @Override
        public EmptyResult[] newArray(int size) {
            return new EmptyResult[size];
        }
    };

    private EmptyResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written so the read in createFromParcel has something to consume.
        dest.writeInt(1);
    }
}
