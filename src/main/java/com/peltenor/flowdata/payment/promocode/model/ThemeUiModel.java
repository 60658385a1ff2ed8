/*
 * Describes a theme choice for the UI by an identifier, an optional preview image URL and a type
 * that is either a plain theme or a user template. It is Parcelable so it can travel in Android
 * bundles: writeToParcel writes the identifier, the URL and then the type, and the nested Creator
 * reads them back in that same order. The type writes its own fields through its own CREATOR.
 */
package com.peltenor.flowdata.payment.promocode.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
public final class ThemeUiModel implements Parcelable {

    private final String imagePreviewUrl;
    private final ThemeUiModelType type;
    private final String uid;

    public static final Parcelable.Creator<ThemeUiModel> CREATOR = new Creator();

    /**
     * The identifier and the type must be non-null, and the constructor throws otherwise; the
     * preview URL may be null.
     */
    public ThemeUiModel(String uid, String imagePreviewUrl, ThemeUiModelType type) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(type, "type");
        this.uid = uid;
        this.imagePreviewUrl = imagePreviewUrl;
        this.type = type;
    }

    // Bits of the mask mark the arguments that fall back to the given model's values
    public static ThemeUiModel copy$default(ThemeUiModel themeUiModel, String uid, ThemeUiModelType.Template template, int i) {
        if ((i & 1) != 0) {
            uid = themeUiModel.uid;
        }
        // The preview URL is always taken from the given model, whatever the mask holds; with mask
        // 1 only the identifier comes from the model and the passed template becomes the type.
        String imagePreviewUrl = themeUiModel.imagePreviewUrl;
        ThemeUiModelType type = template;
        if ((i & 4) != 0) {
            type = themeUiModel.type;
        }
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(type, "type");
        return new ThemeUiModel(uid, imagePreviewUrl, type);
    }

    public final String getImagePreviewUrl() {
        return this.imagePreviewUrl;
    }

    public final ThemeUiModelType getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    @Override
    public final String toString() {
        String uid = this.uid;
        String imagePreviewUrl = this.imagePreviewUrl;
        ThemeUiModelType type = this.type;
        return "ThemeUiModel(uid=" + uid + ", imagePreviewUrl=" + imagePreviewUrl + ", type=" + type + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeUiModel)) {
            return false;
        }
        ThemeUiModel themeUiModel = (ThemeUiModel) other;
        if (!Intrinsics.areEqual(this.uid, themeUiModel.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePreviewUrl, themeUiModel.imagePreviewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, themeUiModel.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        String imagePreviewUrl = this.imagePreviewUrl;
        // Works out to the uid hash times 961, plus the URL hash times 31, plus the type hash,
        // with a null URL counting as zero.
        return this.type.hashCode() + ((hashCode + (imagePreviewUrl == null ? 0 : imagePreviewUrl.hashCode())) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.uid);
        parcel.writeString(this.imagePreviewUrl);
        // The flags are passed on so the type writes itself under the same conditions as this
        // model.
        parcel.writeParcelable(this.type, i);
    }

    public static final class Creator implements Parcelable.Creator<ThemeUiModel> {
        @Override
        public final ThemeUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order, and a null identifier or type read back makes the
            // constructor throw.
            return new ThemeUiModel(parcel.readString(), parcel.readString(), (ThemeUiModelType) parcel.readParcelable(ThemeUiModel.class.getClassLoader()));
        }

        @Override
        public final ThemeUiModel[] newArray(int i) {
            return new ThemeUiModel[i];
        }
    }
}
