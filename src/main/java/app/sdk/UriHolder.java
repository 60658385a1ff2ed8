package app.sdk;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the image cropper is given: the picked image's Uri and the theme's text and background
 * colours that style its toolbar. Travels as the "config" extra.
 */
public final class UriHolder implements Parcelable {
    public static final Parcelable.Creator<UriHolder> CREATOR = new Parcelable.Creator<UriHolder>() {
        @Override
        public UriHolder createFromParcel(Parcel parcel) {
            // Reads in write order: uri, text colour, background colour. A change on one side has
            // to be made on the other as well.
            return new UriHolder((Uri) parcel.readParcelable(UriHolder.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public UriHolder[] newArray(int size) {
            return new UriHolder[size];
        }
    };

    public final Uri uri;
    public final int textColor;
    public final int backgroundColor;

    public UriHolder(Uri uri, int textColor, int backgroundColor) {
        this.uri = uri;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
    }
}
