/*
 * Parcelable creator shared by two singleton types: kind 0 yields PrimaryParcelableObject and any
 * other kind yields SecondaryParcelableObject. Reading returns the same instance each time,
 * whatever the parcel holds.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelCreator implements Parcelable.Creator {
    // Selects which singleton this creator produces.
    public final int kind;

    public SingletonParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkParameterNotNull(parcel, "parcel");
                // Consumes one int so the read position moves past it; the value is discarded.
                parcel.readInt();
                return PrimaryParcelableObject.INSTANCE;
            default:
                RuntimeChecks.checkParameterNotNull(parcel, "parcel");
                parcel.readInt();
                return SecondaryParcelableObject.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                // Arrays are typed to the singleton class so casts to its array type succeed;
                // their elements start as null.
                return new PrimaryParcelableObject[size];
            default:
                return new SecondaryParcelableObject[size];
        }
    }
}
