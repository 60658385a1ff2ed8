/*
 * Saves and restores a view's checked flag together with its parent's saved state. writeToParcel
 * appends one byte after the super state, and the parcel constructor reads it back in that same
 * order.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<ViewSavedState> CREATOR = new CreatorFactory(27);
   public final boolean checked;

   public ViewSavedState(Parcelable superState, boolean checked) {
      super(superState);
      this.checked = checked;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte((byte) (this.checked ? 1 : 0));
   }

   public ViewSavedState(Parcel parcel) {
      super(parcel);
      boolean checked;
      // Any nonzero byte restores true, and 0 restores false.
      if (parcel.readByte() != 0) {
         checked = true;
      } else {
         checked = false;
      }

      this.checked = checked;
   }
}
