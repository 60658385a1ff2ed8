/*
 * Carries a guest's email, first name and last name as an immutable value that can pass through
 * Android Parcels. writeToParcel and Creator.createFromParcel must agree on the order email, first
 * name, last name. equals and hashCode both compare all three strings.
 */
package com.peltenor.flowdata.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
public final class GuestInformation implements Parcelable {
    public static final Parcelable.Creator<GuestInformation> CREATOR = new Creator();
    private final String email;
    private final String firstName;
    private final String lastName;

    /**
     * All three arguments must be non-null, or Kotlin's parameter check throws. That guarantee is
     * what lets hashCode call each field's hashCode without a null guard.
     */
    public GuestInformation(String email, String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }

    @Override
    public final int hashCode() {
        // With field hashes a, b and c, the result is (a*31 + b)*31 + c, wrapping on int overflow.
        return (((this.email.hashCode() * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode();
    }

    @Override
    public final String toString() {
        String email = this.email;
        String firstName = this.firstName;
        String lastName = this.lastName;
        return "GuestInformation(email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestInformation)) {
            return false;
        }
        GuestInformation guestInformation = (GuestInformation) obj;
        if (!Intrinsics.areEqual(this.email, guestInformation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, guestInformation.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, guestInformation.lastName)) {
            return false;
        }
        return true;
    }

    /**
     * Java evaluates constructor arguments left to right, so the three strings are read back in
     * the order they were written. A null string in the parcel makes the constructor's null check
     * throw.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GuestInformation(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this to allocate typed arrays, and every slot starts null.
            return new GuestInformation[size];
        }
    }
}
