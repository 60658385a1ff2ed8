/*
 * View saved state that carries two ints and a nested Parcelable alongside the data of
 * View.BaseSavedState. writeToParcel writes the base data first, then the two ints, then the
 * nested state, so any reader must consume them in that same order.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    /**
     * Android restores a Parcelable through its public static CREATOR field, which here is an
     * IndexedParcelCreator built with 8.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedParcelCreator(8);
    public int firstValue;
    public int secondValue;
    public Parcelable superState;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(firstValue);
        dest.writeInt(secondValue);
        dest.writeParcelable(superState, flags);
    }

    /**
     * Passes the class loader to the base so Parcelables inside the base data can be loaded with
     * it.
     */
    public SavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
