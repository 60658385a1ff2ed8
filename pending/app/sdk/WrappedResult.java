/*
 * Parcelable card screen mode that carries one optional selected card and uses the edit-cards
 * toolbar title. Equality and hashing depend only on the selected card, so the mode has no
 * identity beyond it.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltenor.peltenor.R;

public final class WrappedResult extends CardScreenMode {

    public static final Parcelable.Creator<WrappedResult> CREATOR = new ParcelCreator(10);
    public final SavedCardUiModel selectedCard;

    public WrappedResult(SavedCardUiModel savedCardUiModel) {
        this.selectedCard = savedCardUiModel;
    }

    @Override
    public final SavedCardUiModel getSelectedCard() {
        return this.selectedCard;
    }

    @Override
    public final int getTitleRes() {
        return R.string.my_account_edit_cards_toolbar;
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
        if (!(other instanceof WrappedResult)) {
            return false;
        }
        WrappedResult wrappedResult = (WrappedResult) other;
        return NullChecks.areEqual(this.selectedCard, wrappedResult.selectedCard);
    }

    @Override
    public final int hashCode() {
        // A null card hashes to 0; otherwise the card's own hash is used.
        SavedCardUiModel savedCardUiModel = this.selectedCard;
        if (savedCardUiModel == null) {
            return 0;
        }
        return savedCardUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutEditSavedCardMode(selectedCard=" + this.selectedCard + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkParameterNotNull(dest, "dest");
        SavedCardUiModel savedCardUiModel = this.selectedCard;
        // A leading int marks presence: 0 means no card and nothing follows, while 1 is followed
        // by the card's own parcel data. The creator must read the same layout back.
        if (savedCardUiModel == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        savedCardUiModel.writeToParcel(dest, flags);
    }
}
