/*
 * Parcelable value holding four non-null strings for a card summary: label, image, denomination
 * and creation date. The fields are written to a parcel in declaration order, and the shared
 * creator must read them back in that order. Equality, hashing and the text form all use the four
 * fields.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class SummaryUiModel implements Parcelable {

    public final String cardLabel;
    public final String cardImage;
    public final String denomination;
    public final String createDate;

    public SummaryUiModel(String cardLabel, String cardImage, String denomination, String createDate) {
        // Each check throws on null, so hashCode can call hashCode on every field without a null
        // guard.
        Intrinsics.checkNotNullParameter(cardLabel, "cardLabel");
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(denomination, "denomination");
        Intrinsics.checkNotNullParameter(createDate, "createDate");
        this.cardLabel = cardLabel;
        this.cardImage = cardImage;
        this.denomination = denomination;
        this.createDate = createDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(cardLabel);
        dest.writeString(cardImage);
        dest.writeString(denomination);
        dest.writeString(createDate);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Shared factory built with argument 26; whatever it constructs must read the four strings in
     * the order writeToParcel writes them.
     */
    public static final Creator<SummaryUiModel> CREATOR = new CreatorFactory(26);

    /**
     * Two models are equal when all four strings match. Because the class is final, an instanceof
     * test is enough to exclude other types.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryUiModel)) {
            return false;
        }
        SummaryUiModel summaryUiModel = (SummaryUiModel) obj;
        if (!Intrinsics.areEqual(cardLabel, summaryUiModel.cardLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardImage, summaryUiModel.cardImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(denomination, summaryUiModel.denomination)) {
            return false;
        }
        if (!Intrinsics.areEqual(createDate, summaryUiModel.createDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = HashCombiner.combine(HashCombiner.combine(cardLabel.hashCode() * 31, 31, cardImage), 31, denomination);
        return createDate.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SummaryUiModel(cardLabel=");
        sb.append(cardLabel);
        sb.append(", cardImage=");
        sb.append(cardImage);
        sb.append(", denomination=");
        sb.append(denomination);
        sb.append(", createDate=");
        return HashCombiner2.appendEnd(sb, createDate, ")");
    }
}
