/*
 * One Parcelable.Creator serves many classes, picked by the integer type fixed at construction.
 * newArray and createFromParcel switch on the same codes, so code 13 both allocates Money arrays
 * and builds Money objects; any code outside 0 to 28 falls to DefaultValue. Parcel reads are
 * positional, so each case must read fields in exactly the order the matching writer wrote them,
 * or every later field shifts. Singleton types read and discard one int, then return their shared
 * instance rather than a new object.
 */
package app.sdk;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreatorFactory implements Parcelable.Creator {

    /**
     * Chooses the branch in both switch statements and never changes after construction.
     */
    public final int type;

    public CreatorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Must stay in step with the createFromParcel switch; a code mapped to different classes
        // in the two switches makes element and array types disagree.
        switch (this.type) {
            case 0:
                return new StartMarker[i];
            case 1:
                return new PacketData[i];
            case 2:
                return new IndexedItem[i];
            case 3:
                return new StopMarker[i];
            case 4:
                return new ParcelableIntState[i];
            case 5:
                return new ParcelImpl[i];
            case 6:
                return new ParcelableFloatState[i];
            case 7:
                return new StyleFlags[i];
            case 8:
                return new ParcelableLongState[i];
            case 9:
                return new ParcelableVolumeInfo[i];
            case 10:
                return new ParcelableAccount[i];
            case 11:
                return new ParcelableSession[i];
            case 12:
                return new PriceDetails[i];
            case 13:
                return new Money[i];
            case 14:
                return new BillingInfo[i];
            case 15:
                return new ParcelableRecord[i];
            case 16:
                return new ParcelableInput[i];
            case 17:
                return new PlaybackStateCompat[i];
            case 18:
                return new ConfigDetails[i];
            case 19:
                return new RatingCompat[i];
            case 20:
                return new BundleWrapper[i];
            case 21:
                return new ResultReceiverHolder[i];
            case 22:
                return new SavedCardUiModel[i];
            case 23:
                return new PopupState[i];
            case 24:
                return new PopupStateExtended[i];
            case 25:
                return new PaymentSheetConfig[i];
            case 26:
                return new ContactInfo[i];
            case 27:
                return new ViewSavedState[i];
            case 28:
                return new NoneValue[i];
            // Every unlisted code, including negatives, allocates DefaultValue arrays.
            default:
                return new DefaultValue[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The shared true value used by the ternaries below that turn a stored byte or int into a
        // boolean.
        boolean flag = true;
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(parcel, "parcel");
                // Reads and drops one int so the parcel position moves past what the writer put
                // there; the singleton carries no state to restore.
                parcel.readInt();
                return StartMarker.INSTANCE;
            case 1:
                Checks.checkNotNullParameter(parcel, "inParcel");
                return new PacketData(parcel);
            case 2:
                // The IndexedItem constructor consumes its own fields first; the index int follows
                // them in the parcel, so this read must come after construction.
                IndexedItem indexedItem = new IndexedItem(parcel);
                indexedItem.index = parcel.readInt();
                return indexedItem;
            case 3:
                Checks.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return StopMarker.INSTANCE;
            case 4:
                Checks.checkNotNullParameter(parcel, "parcel");
                return new ParcelableIntState(parcel.readInt());
            case 5:
                return new ParcelImpl(parcel);
            case 6:
                return new ParcelableFloatState(parcel.readFloat());
            case 7:
                return new StyleFlags(parcel.readInt());
            case 8:
                return new ParcelableLongState(parcel.readLong());
            case 9:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Fields are read in the order a, c, d, e, b; the writer must use the same order
                // or the values land in the wrong fields.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 10:
                return new ParcelableAccount(parcel);
            case 11:
                return new ParcelableSession(parcel);
            case 12:
                PriceDetails priceDetails = new PriceDetails();
                // Booleans here are one byte each, nonzero meaning true. The three Money values
                // are nested parcelables loaded with Money's class loader, and each comes back
                // null if null was written.
                priceDetails.taxable = parcel.readByte() != 0;
                priceDetails.price = (Money) parcel.readParcelable(Money.class.getClassLoader());
                priceDetails.enabled = parcel.readByte() == 0 ? false : flag;
                priceDetails.quantity = parcel.readInt();
                priceDetails.discount = (Money) parcel.readParcelable(Money.class.getClassLoader());
                priceDetails.total = (Money) parcel.readParcelable(Money.class.getClassLoader());
                return priceDetails;
            case 13:
                Money money = new Money();
                // Currency first, then value; Parcel.readString returns null for a string written
                // as null.
                money.currency = parcel.readString();
                money.value = parcel.readString();
                return money;
            case 14:
                BillingInfo billingInfo = new BillingInfo();
                // Eleven strings in fixed order; swapping two on either side silently swaps those
                // fields instead of failing.
                billingInfo.name = parcel.readString();
                billingInfo.email = parcel.readString();
                billingInfo.phone = parcel.readString();
                billingInfo.line1 = parcel.readString();
                billingInfo.line2 = parcel.readString();
                billingInfo.city = parcel.readString();
                billingInfo.state = parcel.readString();
                billingInfo.postalCode = parcel.readString();
                billingInfo.country = parcel.readString();
                billingInfo.token = parcel.readString();
                billingInfo.brand = parcel.readString();
                return billingInfo;
            case 15:
                ParcelableRecord parcelableRecord = new ParcelableRecord(parcel);
                // The flag byte follows whatever the ParcelableRecord constructor consumed, so it
                // must be read after construction.
                parcelableRecord.flagged = parcel.readByte() == 0 ? false : flag;
                return parcelableRecord;
            case 16:
                Checks.checkNotNullParameter(parcel, "in");
                return new ParcelableInput(parcel);
            case 17:
                return new PlaybackStateCompat(parcel);
            case 18:
                Checks.checkNotNullParameter(parcel, "source");
                ConfigDetails configDetails = new ConfigDetails();
                // Nine strings in fixed order, from id through detail.
                configDetails.id = parcel.readString();
                configDetails.name = parcel.readString();
                configDetails.type = parcel.readString();
                configDetails.status = parcel.readString();
                configDetails.code = parcel.readString();
                configDetails.message = parcel.readString();
                configDetails.source = parcel.readString();
                configDetails.reason = parcel.readString();
                configDetails.detail = parcel.readString();
                return configDetails;
            case 19:
                // Java evaluates arguments left to right, so the int is read before the float,
                // matching an int-then-float layout.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 20:
                Bundle bundle = null;
                // Safe-parcel format: validateObjectHeader returns the position where this object
                // ends. The loop reads each field header, keeps field id 2 as the Bundle and skips
                // every other field, so extra fields do not break reading. If field 2 never
                // appears, the wrapper gets a null bundle.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Throws if the reads did not finish exactly at the end position that the header
                // gave.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new BundleWrapper(bundle);
            case 21:
                ResultReceiverDescriptor resultReceiverProxy = null;
                ResultReceiverHolder resultReceiverHolder = new ResultReceiverHolder();
                // A null binder leaves the receiver null. When the binder belongs to this process,
                // queryLocalInterface returns the local object, which is used directly; otherwise
                // a ResultReceiverProxy wraps the remote binder so calls go across processes.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int binderConstant = BinderConstants.value;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultReceiverDescriptor.RESULT_RECEIVER_DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ResultReceiverDescriptor) {
                        resultReceiverProxy = (ResultReceiverDescriptor) queryLocalInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        resultReceiverProxy = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                resultReceiverHolder.receiver = resultReceiverProxy;
                return resultReceiverHolder;
            case 22:
                Checks.checkNotNullParameter(parcel, "parcel");
                // Argument order is the read order: two strings, an int-encoded boolean, two ints,
                // a string, a BillingAddressUiModel read inline by its own creator with no
                // class-loader header, then another int-encoded boolean.
                return new SavedCardUiModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), BillingAddressUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 23:
                PopupState popupState = new PopupState();
                popupState.left = parcel.readInt();
                popupState.top = parcel.readInt();
                // enabled is true only when the stored int is exactly 1, so a stored 2 reads as
                // false, whereas the int booleans in case 22 treat any nonzero value as true.
                popupState.enabled = parcel.readInt() != 1 ? false : flag;
                // A count of zero or less reads no array and leaves values as PopupState's
                // constructor set it. A positive count sizes a fresh array, and readIntArray then
                // reads its own length prefix and throws if that differs from the count.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] iArr = new int[readInt];
                    popupState.values = iArr;
                    parcel.readIntArray(iArr);
                }
                return popupState;
            case 24:
                PopupStateExtended popupStateExtended = new PopupStateExtended();
                popupStateExtended.left = parcel.readInt();
                popupStateExtended.top = parcel.readInt();
                // Same count-then-array pattern as PopupState, done twice; valueCount and
                // extraCount keep the raw counts even when zero or negative.
                int readInt2 = parcel.readInt();
                popupStateExtended.valueCount = readInt2;
                if (readInt2 > 0) {
                    int[] iArr2 = new int[readInt2];
                    popupStateExtended.values = iArr2;
                    parcel.readIntArray(iArr2);
                }
                int readInt3 = parcel.readInt();
                popupStateExtended.extraCount = readInt3;
                if (readInt3 > 0) {
                    int[] iArr3 = new int[readInt3];
                    popupStateExtended.extras = iArr3;
                    parcel.readIntArray(iArr3);
                }
                // visible, focused and enabled each compare the stored int to 1.
                popupStateExtended.visible = parcel.readInt() == 1;
                popupStateExtended.focused = parcel.readInt() == 1;
                popupStateExtended.enabled = parcel.readInt() != 1 ? false : flag;
                // items is read with PopupState's class loader; readArrayList returns null when a
                // null list was written.
                popupStateExtended.items = parcel.readArrayList(PopupState.class.getClassLoader());
                return popupStateExtended;
            case 25:
                Checks.checkNotNullParameter(parcel, "parcel");
                // A leading int says whether the optional Integer follows: 0 yields null and reads
                // nothing more for it. The other objects come from readValue, which stores its own
                // type tag, so each cast must match the type written at that position or a
                // ClassCastException follows.
                return new PaymentSheetConfig(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, (TextResource) parcel.readValue(PaymentSheetConfig.class.getClassLoader()), (ConfigConstants) parcel.readValue(PaymentSheetConfig.class.getClassLoader()), (TextResource) parcel.readValue(PaymentSheetConfig.class.getClassLoader()), (TextResource) parcel.readValue(PaymentSheetConfig.class.getClassLoader()), (TextResource) parcel.readValue(PaymentSheetConfig.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), (ExtraMetadata) parcel.readValue(PaymentSheetConfig.class.getClassLoader()));
            case 26:
                Checks.checkNotNullParameter(parcel, "parcel");
                // Four strings, read in constructor argument order.
                return new ContactInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                return new ViewSavedState(parcel);
            case 28:
                Checks.checkNotNullParameter(parcel, "parcel");
                // Type 28 and the default branch both consume one int and return singletons, like
                // types 0 and 3.
                parcel.readInt();
                return NoneValue.INSTANCE;
            default:
                Checks.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultValue.INSTANCE;
        }
    }
}
