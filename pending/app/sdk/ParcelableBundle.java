package app.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle implements Parcelable {
   public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator(3);
   public final Bundle bundle;

   public ParcelableBundle(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeBundle(this.bundle);
   }

   /**
    * Restores the bundle written by writeToParcel. The loader is set only when both it and the
    * bundle are present, so a null bundle stays null.
    */
   public ParcelableBundle(Parcel parcel, ClassLoader loader) {
      this.bundle = parcel.readBundle();
      if (loader != null && this.bundle != null) {
         this.bundle.setClassLoader(loader);
      }
   }
}
