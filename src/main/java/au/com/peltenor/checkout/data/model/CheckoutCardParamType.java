/*
 * A parcelable type with two singleton variants, CreditCard and GooglePay. Each variant writes one
 * int to the parcel, and its Creator reads that int back and returns the shared INSTANCE, so
 * unparcelling yields the same object rather than a copy.
 */
package au.com.peltenor.checkout.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.sdk.ThemeBase;

public abstract class CheckoutCardParamType implements Parcelable {
    public static final int $stable = 0;

    /**
     * Subclasses reach this constructor through the ThemeBase overload by passing null.
     */
    private CheckoutCardParamType() {
    }

    public static final class CreditCard extends CheckoutCardParamType {
        public static final int $stable = 0;
        public static final android.os.Parcelable.Creator<CreditCard> CREATOR = new Creator();
        /**
         * The single shared CreditCard; the private constructor stops any other instance from
         * being made.
         */
        public static final CreditCard INSTANCE = new CreditCard();

        private CreditCard() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements android.os.Parcelable.Creator<CreditCard> {
            @Override // android.os.Parcelable.Creator
            public CreditCard createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the int written by writeToParcel so the parcel position stays aligned; the
                // value is ignored.
                parcel.readInt();
                return CreditCard.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public CreditCard[] newArray(int i) {
                return new CreditCard[i];
            }
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the single int that createFromParcel skips; no other state is stored.
            dest.writeInt(1);
        }
    }

    public static final class GooglePay extends CheckoutCardParamType {
        public static final int $stable = 0;
        public static final android.os.Parcelable.Creator<GooglePay> CREATOR = new Creator();
        public static final GooglePay INSTANCE = new GooglePay();

        private GooglePay() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements android.os.Parcelable.Creator<GooglePay> {
            @Override // android.os.Parcelable.Creator
            public GooglePay createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same as CreditCard: the int is consumed and discarded, and the singleton is
                // returned.
                parcel.readInt();
                return GooglePay.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public GooglePay[] newArray(int i) {
                return new GooglePay[i];
            }
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Must stay in step with createFromParcel, which reads exactly one int.
            dest.writeInt(1);
        }
    }

    /**
     * The ThemeBase argument is ignored; the constructor only delegates to the private one.
     */
    public CheckoutCardParamType(ThemeBase themeBase) {
        this();
    }
}
