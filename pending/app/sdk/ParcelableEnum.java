/*
 * Parcelable enum of six values. writeToParcel stores each constant as its name string, and
 * CREATOR is a ParcelCreator built with code 17.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public enum ParcelableEnum implements Parcelable {
    clips, gif, sticker, text, emoji, recents;

    public static final Creator<ParcelableEnum> CREATOR = new ParcelCreator(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Checks.checkParam(out, "out");
        out.writeString(name());
    }

    ParcelableEnum(){

    }
}
