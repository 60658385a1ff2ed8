/*
 * Parcelable value object for an error message: an optional icon, title and description text, a
 * title size, two button labels, two colors, an icon size and two display flags. The full
 * constructor requires the title, the description and the positive button text, and lets every
 * other field be null. A shorter constructor takes a bit mask that nulls out selected optional
 * arguments. equals, hashCode and toString each cover all eleven fields. writeToParcel writes them
 * in a fixed order that any reader must follow.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorConfig implements Parcelable {

    public static final Parcelable.Creator<ErrorConfig> CREATOR = new IndexedParcelCreator(25);

    public final UiText errorMessageDescription;

    public final String errorMessageDescriptionColor;

    public final UiText errorMessageTitle;

    public final String errorMessageTitleColor;

    public final Integer icon;
    public final boolean showCloseButton;
    public final boolean showIconBackground;

    public final Dp iconSize;

    public final UiText negativeButtonText;

    public final UiText positiveButtonText;

    public final ConfigConstants titleTextSize;

    // Bits of the last argument select which optional arguments fall back to null.
    public ErrorConfig(Integer num, DefaultUiText title, ConfigConstants configConstants, DefaultUiText description, DefaultUiText positiveText, DefaultUiText negativeText, boolean z, boolean z2, String str5, Dp dp, int i2) {
        // Only bits 4, 256 and 1024 are tested. For example, mask 260 (4 | 256) passes null for
        // titleTextSize and errorMessageTitleColor but keeps iconSize.
        // errorMessageDescriptionColor is null whatever the mask.
        this(num, title, (i2 & 4) != 0 ? null : configConstants, description, positiveText, negativeText, z, z2, (i2 & 256) != 0 ? null : str5, (String) null, (i2 & 1024) != 0 ? null : dp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorConfig)) {
            return false;
        }
        ErrorConfig errorConfig = (ErrorConfig) other;
        // Nullable fields go through Intrinsics.areEqual, which counts two nulls as equal. The
        // fields are compared in declaration order.
        if (!Intrinsics.areEqual(this.icon, errorConfig.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessageTitle, errorConfig.errorMessageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextSize, errorConfig.titleTextSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessageDescription, errorConfig.errorMessageDescription) || !Intrinsics.areEqual(this.positiveButtonText, errorConfig.positiveButtonText) || !Intrinsics.areEqual(this.negativeButtonText, errorConfig.negativeButtonText)) {
            return false;
        }
        if (this.showCloseButton != errorConfig.showCloseButton || this.showIconBackground != errorConfig.showIconBackground || !Intrinsics.areEqual(this.errorMessageTitleColor, errorConfig.errorMessageTitleColor) || !Intrinsics.areEqual(this.errorMessageDescriptionColor, errorConfig.errorMessageDescriptionColor) || !Intrinsics.areEqual(this.iconSize, errorConfig.iconSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.icon;
        // Folds the fields in declaration order with multiplier 31, and each null optional field
        // adds 0.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + this.errorMessageTitle.hashCode();
        ConfigConstants configConstants = this.titleTextSize;
        // titleTextSize adds Long.hashCode of its value field instead of calling its own hashCode.
        int i2 = ((((((hashCode * 31) + (configConstants == null ? 0 : Long.hashCode(configConstants.value))) * 31) + this.errorMessageDescription.hashCode()) * 31) + this.positiveButtonText.hashCode()) * 31;
        UiText negative = this.negativeButtonText;
        // Each flag passes through HashCombiner.hashBoolean with the running total and 31,
        // showCloseButton first.
        int i3 = HashCombiner.hashBoolean(HashCombiner.hashBoolean((i2 + (negative == null ? 0 : negative.hashCode())) * 31, 31, this.showCloseButton), 31, this.showIconBackground);
        String str = this.errorMessageTitleColor;
        int i4 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessageDescriptionColor;
        int i5 = (i4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Dp dp = this.iconSize;
        // iconSize adds the hash of its float value as the last term, with no multiply after it.
        return i5 + (dp != null ? Float.hashCode(dp.value) : 0);
    }

    @Override
    public String toString() {
        Integer num = this.icon;
        UiText str = this.errorMessageTitle;
        ConfigConstants configConstants = this.titleTextSize;
        UiText str2 = this.errorMessageDescription;
        UiText str3 = this.positiveButtonText;
        UiText str4 = this.negativeButtonText;
        boolean z = this.showCloseButton;
        boolean z2 = this.showIconBackground;
        String str5 = this.errorMessageTitleColor;
        String str6 = this.errorMessageDescriptionColor;
        Dp dp = this.iconSize;
        // The printed prefix is Error, not the class name.
        StringBuilder sb = new StringBuilder("Error(icon=");
        sb.append(num);
        sb.append(", errorMessageTitle=");
        sb.append(str);
        sb.append(", titleTextSize=");
        sb.append(configConstants);
        sb.append(", errorMessageDescription=");
        sb.append(str2);
        sb.append(", positiveButtonText=");
        sb.append(str3);
        sb.append(", negativeButtonText=");
        sb.append(str4);
        sb.append(", showCloseButton=");
        sb.append(z);
        sb.append(", showIconBackground=");
        sb.append(z2);
        sb.append(", errorMessageTitleColor=");
        sb.append(str5);
        sb.append(", errorMessageDescriptionColor=");
        sb.append(str6);
        sb.append(", iconSize=");
        sb.append(dp);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dest throws before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer num = this.icon;
        // A null icon is written as a single int 0. Otherwise UnwrappedDecl.writeInteger receives
        // 1 and the value, so a reader uses the leading int to learn whether an icon follows.
        if (num == null) {
            dest.writeInt(0);
        } else {
            UnwrappedDecl.writeInteger(dest, 1, num);
        }
        // writeValue tags each object with its type, so these instances must be of a kind
        // Parcel.writeValue supports, such as Parcelable or Serializable. A null value is also
        // accepted.
        dest.writeValue(this.errorMessageTitle);
        dest.writeValue(this.titleTextSize);
        dest.writeValue(this.errorMessageDescription);
        dest.writeValue(this.positiveButtonText);
        dest.writeValue(this.negativeButtonText);
        // Each boolean is written as an int, 1 or 0.
        dest.writeInt(this.showCloseButton ? 1 : 0);
        dest.writeInt(this.showIconBackground ? 1 : 0);
        // writeString accepts null, so the two colors need no presence marker.
        dest.writeString(this.errorMessageTitleColor);
        dest.writeString(this.errorMessageDescriptionColor);
        dest.writeValue(this.iconSize);
    }

    public ErrorConfig(Integer num, UiText errorMessageTitle, ConfigConstants configConstants, UiText errorMessageDescription, UiText positiveButtonText, UiText str, boolean z, boolean z2, String str2, String str3, Dp dp) {
        // Passing null for any of these three throws at once; the other eight arguments may be
        // null.
        Intrinsics.checkNotNullParameter(errorMessageTitle, "errorMessageTitle");
        Intrinsics.checkNotNullParameter(errorMessageDescription, "errorMessageDescription");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        this.icon = num;
        this.errorMessageTitle = errorMessageTitle;
        this.titleTextSize = configConstants;
        this.errorMessageDescription = errorMessageDescription;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = str;
        this.showCloseButton = z;
        this.showIconBackground = z2;
        this.errorMessageTitleColor = str2;
        this.errorMessageDescriptionColor = str3;
        this.iconSize = dp;
    }
}
