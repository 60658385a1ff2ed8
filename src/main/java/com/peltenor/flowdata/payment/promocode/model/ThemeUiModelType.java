/*
 * Gives the two kinds of type a ThemeUiModel can have: Theme, naming a ready-made theme by its
 * code, and Template, holding the Uris of a user's personalised, original and cropped images plus
 * a frame image URL. Each variant is Parcelable with its own CREATOR, and in each the Creator
 * reads fields in exactly the order writeToParcel writes them, so any added field must be written
 * and read at the same position.
 */
package com.peltenor.flowdata.payment.promocode.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
public abstract class ThemeUiModelType implements Parcelable {

    public static final class Theme extends ThemeUiModelType {

        private final String code;

        public static final Parcelable.Creator<Theme> CREATOR = new Creator();

        /**
         * The code is required and the constructor throws on null, which also applies when a
         * parcel yields a null string.
         */
        public Theme(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The code is the only field written, and createFromParcel reads back that single
            // string.
            parcel.writeString(this.code);
        }

        public static final class Creator implements Parcelable.Creator<Theme> {
            @Override
            public final Theme createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Theme(parcel.readString());
            }

            @Override
            public final Theme[] newArray(int i) {
                return new Theme[i];
            }
        }
    }

    public static final class Template extends ThemeUiModelType {

        private final Uri croppedImageUri;
        private final String imageFrameUrl;
        private final Uri originalUserImageUri;
        private final Uri personalisedImageUri;

        public static final Parcelable.Creator<Template> CREATOR = new Creator();

        /**
         * All four values may be null, since nothing here rejects them, and null fields are
         * handled in equals, hashCode and the parcel methods.
         */
        public Template(Uri personalisedImageUri, Uri originalUserImageUri, Uri croppedImageUri, String imageFrameUrl) {
            this.personalisedImageUri = personalisedImageUri;
            this.originalUserImageUri = originalUserImageUri;
            this.croppedImageUri = croppedImageUri;
            this.imageFrameUrl = imageFrameUrl;
        }

        // Bits of the mask mark the arguments that fall back to the given template's values
        public static Template copy$default(Template template, Uri personalisedImageUri, Uri originalUserImageUri, Uri croppedImageUri, int i) {
            // Mask bits 1, 2 and 4 take the personalised, original and cropped Uris from the given
            // template instead of the arguments, and the frame URL is always kept from the
            // template; for example, mask 6 keeps the original and cropped Uris and uses only the
            // new personalised one.
            if ((i & 1) != 0) {
                personalisedImageUri = template.personalisedImageUri;
            }
            if ((i & 2) != 0) {
                originalUserImageUri = template.originalUserImageUri;
            }
            if ((i & 4) != 0) {
                croppedImageUri = template.croppedImageUri;
            }
            return new Template(personalisedImageUri, originalUserImageUri, croppedImageUri, template.imageFrameUrl);
        }

        public final Uri getCroppedImageUri() {
            return this.croppedImageUri;
        }

        public final String getImageFrameUrl() {
            return this.imageFrameUrl;
        }

        public final Uri getOriginalUserImageUri() {
            return this.originalUserImageUri;
        }

        public final Uri getPersonalisedImageUri() {
            return this.personalisedImageUri;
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
            if (!(other instanceof Template)) {
                return false;
            }
            Template template = (Template) other;
            // Fields are compared in constructor order, and two nulls count as equal.
            if (!Intrinsics.areEqual(this.personalisedImageUri, template.personalisedImageUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalUserImageUri, template.originalUserImageUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.croppedImageUri, template.croppedImageUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageFrameUrl, template.imageFrameUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Uri personalisedImageUri = this.personalisedImageUri;
            int i = 0;
            // Each Uri adds its hash, or zero when null, before the running value is multiplied by
            // 31; with all four fields null the result is 0, and with only the frame URL set it is
            // that URL's hash.
            int personalisedHash = (personalisedImageUri == null ? 0 : personalisedImageUri.hashCode()) * 31;
            Uri originalUserImageUri = this.originalUserImageUri;
            int originalHash = (personalisedHash + (originalUserImageUri == null ? 0 : originalUserImageUri.hashCode())) * 31;
            Uri croppedImageUri = this.croppedImageUri;
            int croppedHash = (originalHash + (croppedImageUri == null ? 0 : croppedImageUri.hashCode())) * 31;
            String imageFrameUrl = this.imageFrameUrl;
            if (imageFrameUrl != null) {
                i = imageFrameUrl.hashCode();
            }
            return croppedHash + i;
        }

        @Override
        public final String toString() {
            Uri personalisedImageUri = this.personalisedImageUri;
            Uri originalUserImageUri = this.originalUserImageUri;
            Uri croppedImageUri = this.croppedImageUri;
            String imageFrameUrl = this.imageFrameUrl;
            return "Template(personalisedImageUri=" + personalisedImageUri + ", originalUserImageUri=" + originalUserImageUri + ", croppedImageUri=" + croppedImageUri + ", imageFrameUrl=" + imageFrameUrl + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The three Uris go first, in constructor order, then the frame URL as a string;
            // writeParcelable also records each Uri's class so it can be rebuilt.
            parcel.writeParcelable(this.personalisedImageUri, i);
            parcel.writeParcelable(this.originalUserImageUri, i);
            parcel.writeParcelable(this.croppedImageUri, i);
            parcel.writeString(this.imageFrameUrl);
        }

        public static final class Creator implements Parcelable.Creator<Template> {
            @Override
            public final Template createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three Uris and then the string, matching writeToParcel, and passes them to
                // the constructor in the same order as they were written.
                return new Template((Uri) parcel.readParcelable(Template.class.getClassLoader()), (Uri) parcel.readParcelable(Template.class.getClassLoader()), (Uri) parcel.readParcelable(Template.class.getClassLoader()), parcel.readString());
            }

            @Override
            public final Template[] newArray(int i) {
                return new Template[i];
            }
        }
    }
}
