/*
 * One Parcelable.Creator that serves many types, with the integer kind, fixed at construction,
 * choosing the type. createFromParcel reads one type's fields and newArray allocates that type's
 * array. Kinds 0 to 28 each have their own case, and any other value falls to the default case in
 * both switches, giving a StringMapHolder. Every case must read values in exactly the order and
 * encoding the matching type wrote them, or later reads shift onto the wrong bytes.
 */
package app.sdk;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/** Parcelable creator shared by several types; {@code kind} selects the type. */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Selects the branch in both createFromParcel and newArray. Both switches must map the same
    * kind to the same type.
    */
   public final int kind;
   public ParcelCreator(int kind) {
       this.kind = kind;
   }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases are listed out of numeric order. Each kind here has a twin in newArray below.
        switch (this.kind) {
            case 0:
                // Kind 0 is a single int of flags.
                ParcelableFlags flags = new ParcelableFlags();
                flags.flags = parcel.readInt();
                return flags;
            case 15:
                CollectionHolder holder = new CollectionHolder();
                // Kind 15 sets defaults first and then overwrites every one of them from the
                // parcel.
                holder.primaryKey = null;
                holder.stateKeys = new ArrayList<>();
                holder.states = new ArrayList<>();
                // Read order is keys, addedKeys, a typed record array, recordIndex, primaryKey,
                // stateKeys, states and values. This order must match how the holder was written.
                holder.keys = parcel.createStringArrayList();
                holder.addedKeys = parcel.createStringArrayList();
                holder.records = (androidx.fragment.app.b[]) parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                holder.recordIndex = parcel.readInt();
                holder.primaryKey = parcel.readString();
                holder.stateKeys = parcel.createStringArrayList();
                holder.states = parcel.createTypedArrayList(MediaItemHolder.CREATOR);
                holder.values = parcel.createTypedArrayList(NamedValue.CREATOR);
                return holder;
            case 8:
                // checkParameter rejects a null parcel before anything is read.
                NullChecks.checkParameter((Object) parcel, "source");
                TypedListHolder listHolder = new TypedListHolder();
                listHolder.key = parcel.readString();
                listHolder.label = parcel.readString();
                // Children are read with TypedListHolder's own CREATOR, so nested lists are
                // rebuilt recursively to any depth that was written.
                listHolder.children = parcel.createTypedArrayList(TypedListHolder.CREATOR);
                return listHolder;
            case 13:
                NullChecks.checkParameter((Object) parcel, "source");
                TypedListWithId listWithId = new TypedListWithId();
                listWithId.id = parcel.readInt();
                listWithId.title = parcel.readString();
                listWithId.subtitle = parcel.readString();
                // Kind 13 reads an id and two strings, then reuses the same TypedListHolder
                // creator for its items.
                listWithId.items = parcel.createTypedArrayList(TypedListHolder.CREATOR);
                return listWithId;
            case 2:
                NullChecks.checkArgument((Object) parcel, "in");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                int readInt = parcel.readInt();
                // Each map is a count followed by that many key/value pairs. For example, a count
                // of 2 reads readString and readValue twice. LinkedHashMap keeps the parcel's
                // order, and a negative count makes its constructor throw
                // IllegalArgumentException.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                while (readInt != 0) {
                    linkedHashMap.put(parcel.readString(), parcel.readValue(Object.class.getClassLoader()));
                    readInt--;
                }
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt2);
                while (readInt2 != 0) {
                    linkedHashMap2.put(parcel.readString(), parcel.readValue(Object.class.getClassLoader()));
                    readInt2--;
                }
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                String readString6 = parcel.readString();
                return new Settings2(readString, readString2, readString3, readString4, readString5, linkedHashMap, linkedHashMap2, z, readInt3, readString6);
            case 3:
                NullChecks.checkParameter((Object) parcel, "parcel");
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                Serializable readSerializable = parcel.readSerializable();
                Serializable readSerializable2 = parcel.readSerializable();
                Serializable readSerializable3 = parcel.readSerializable();
                Serializable readSerializable4 = parcel.readSerializable();
                int readInt4 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt4);
                // The loop body is empty because the update step does the work.
                // HashCombiner2.readIntoList gets the creator, parcel, list, index and 1, and its
                // return becomes the next index. The loop ends when that index equals readInt4, so
                // a count of 0 reads nothing.
                for (int i = 0; i != readInt4; i = HashCombiner2.readIntoList(TypedItem.CREATOR, parcel, arrayList, i, 1)) {
                }
                // The four serializables are cast in read order to two BigDecimals and then two
                // Currencies. A swapped write order would fail here with ClassCastException.
                return new AnonymousGiftUiModel(readString7, readString8, (BigDecimal) readSerializable, (BigDecimal) readSerializable2, (Currency) readSerializable3, (Currency) readSerializable4, arrayList);
            case 22:
                IntTriple triple = new IntTriple();
                triple.first = parcel.readInt();
                triple.second = parcel.readInt();
                // Here only exactly 1 counts as true, unlike the nonzero tests used elsewhere in
                // this method.
                triple.flag = parcel.readInt() == 1;
                return triple;
            case 16:
                // The type's own constructor reads its fields from the parcel.
                return new androidx.fragment.app.B(parcel);
            case 14:
                NamedValue namedValue = new NamedValue();
                namedValue.name = parcel.readString();
                namedValue.value = parcel.readInt();
                return namedValue;
            case 19:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // Three serializables are read in order and cast to ActionHandler and two
                // Function1 values.
                return new FunctionPair((ActionHandler) parcel.readSerializable(), (Function1) parcel.readSerializable(), (Function1) parcel.readSerializable());
            case 12:
                return new IntHolder(parcel.readInt());
            case 5:
                return new androidx.fragment.app.b(parcel);
            case 11:
                NullChecks.checkParameter((Object) parcel, "parcel");
                return new UriHolder((Uri) parcel.readParcelable(UriHolder.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 17:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // The value is restored by enum name. An unknown name throws
                // IllegalArgumentException and a null name throws NullPointerException.
                return ParcelableEnum.valueOf(parcel.readString());
            case 10:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // A presence int comes first. Zero yields a null card, and anything else reads the
                // card inline through SavedCardUiModel.CREATOR.
                return new WrappedResult(parcel.readInt() == 0 ? null : (SavedCardUiModel) SavedCardUiModel.CREATOR.createFromParcel(parcel));
            case 21:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // The int is read and dropped so the parcel position advances past it. The shared
                // instance is returned.
                parcel.readInt();
                return RegionChangeDescription.INSTANCE;
            case 7:
                NullChecks.checkParameter((Object) parcel, "parcel");
                return new BillingAddressUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // Kind 18 reads these fields in order: theme mode, a count-prefixed enum array,
                // two flags, rating, three optional renditions, a flag, an int, an enum, four
                // flags, a mode and a final flag.
                ThemeMode valueOf = ThemeMode.valueOf(parcel.readString());
                int readInt5 = parcel.readInt();
                ParcelableEnum[] enumValues = new ParcelableEnum[readInt5];
                int i2 = 0;
                while (i2 != readInt5) {
                    enumValues[i2] = ParcelableEnum.CREATOR.createFromParcel(parcel);
                    i2++;
                }
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                RatingType valueOf2 = RatingType.valueOf(parcel.readString());
                // Each optional rendition has a presence int. Zero gives null without reading a
                // name.
                RenditionType valueOf3 = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType valueOf4 = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType valueOf5 = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                boolean z4 = parcel.readInt() != 0;
                int readInt6 = parcel.readInt();
                ParcelableEnum createFromParcel = ParcelableEnum.CREATOR.createFromParcel(parcel);
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                boolean z8 = parcel.readInt() != 0;
                ComplexOptionMode valueOf6 = ComplexOptionMode.valueOf(parcel.readString());
                boolean z9 = parcel.readInt() != 0;
                return new ComplexOptions(valueOf, enumValues, z2, z3, valueOf2, valueOf3, valueOf4, valueOf5, z4, readInt6, createFromParcel, z5, z6, z7, z8, valueOf6, z9);
            case 4:
                // The constructor consumes its part of the parcel first. The trailing flag byte is
                // read only after that.
                ParcelableFlagHolder flagHolder = new ParcelableFlagHolder(parcel);
                // The flag is stored as a byte, and nonzero means true.
                flagHolder.flag = parcel.readByte() != 0;
                return flagHolder;
            case 9:
                NullChecks.checkParameter((Object) parcel, "parcel");
                parcel.readInt();
                // Same shape as kind 21: one int is consumed and a shared instance is returned.
                return EmptyResult.INSTANCE;
            case 23:
                // The constructor reads its own portion, and then six more fields follow in fixed
                // order.
                ParcelableState state = new ParcelableState(parcel);
                state.text = parcel.readString();
                state.value = parcel.readFloat();
                state.checked = parcel.readInt() == 1;
                state.extra = parcel.readString();
                state.count = parcel.readInt();
                state.position = parcel.readInt();
                return state;
            case 24:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 20:
                NullChecks.checkParameter((Object) parcel, "inParcel");
                // The IntentSender must be present, and checkNotNull throws when it is null. The
                // Intent that follows may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull((Object) readParcelable);
                return new IntentSenderHolder((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 26:
                return new MediaMetadataCompat(parcel);
            case 25:
                // Reads a platform MediaDescription and converts it through
                // MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 27:
                return new MediaSessionCompat$QueueItem(parcel);
            case 28:
                // A null class loader lets Parcel use its default loader for the inner parcelable.
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null), null);
            case 6:
                return new MediaItemHolder(parcel);
            case 1:
                NullChecks.checkParameter((Object) parcel, "parcel");
                // A result code is followed by a presence int for the Intent. Zero gives a null
                // Intent.
                return new ActivityResultData(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            default:
                // Any unlisted kind reads a non-null name, an entry count, and then that many
                // non-null string key/value pairs. A null anywhere throws.
                String readString9 = parcel.readString();
                NullChecks.checkNotNull(readString9);
                int readInt7 = parcel.readInt();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt7);
                for (int i3 = 0; i3 < readInt7; i3++) {
                    String readString10 = parcel.readString();
                    NullChecks.checkNotNull(readString10);
                    String readString11 = parcel.readString();
                    NullChecks.checkNotNull(readString11);
                    linkedHashMap3.put(readString10, readString11);
                }
                return new StringMapHolder(readString9, linkedHashMap3);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel kind by kind, so typed array reads get an array of the right
        // component type and length i.
        switch (this.kind) {
            case 0:
                return new ParcelableFlags[i];
            case 1:
                return new ActivityResultData[i];
            case 2:
                return new Settings2[i];
            case 3:
                return new AnonymousGiftUiModel[i];
            case 4:
                return new ParcelableFlagHolder[i];
            case 5:
                return new androidx.fragment.app.b[i];
            case 6:
                return new MediaItemHolder[i];
            case 7:
                return new BillingAddressUiModel[i];
            case 8:
                return new TypedListHolder[i];
            case 9:
                return new EmptyResult[i];
            case 10:
                return new WrappedResult[i];
            case 11:
                return new UriHolder[i];
            case 12:
                return new IntHolder[i];
            case 13:
                return new TypedListWithId[i];
            case 14:
                return new NamedValue[i];
            case 15:
                return new CollectionHolder[i];
            case 16:
                return new androidx.fragment.app.B[i];
            case 17:
                return new ParcelableEnum[i];
            case 18:
                return new ComplexOptions[i];
            case 19:
                return new FunctionPair[i];
            case 20:
                return new IntentSenderHolder[i];
            case 21:
                return new RegionChangeDescription[i];
            case 22:
                return new IntTriple[i];
            case 23:
                return new ParcelableState[i];
            case 24:
                return new MediaBrowserCompat$MediaItem[i];
            case 25:
                return new MediaDescriptionCompat[i];
            case 26:
                return new MediaMetadataCompat[i];
            case 27:
                return new MediaSessionCompat$QueueItem[i];
            case 28:
                return new MediaSessionCompat$Token[i];
            default:
                return new StringMapHolder[i];
        }
    }
}
