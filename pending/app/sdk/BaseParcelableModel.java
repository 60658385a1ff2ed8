/*
 * Base model that copies its fields to and from an Android Parcel. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so the two must change together.
 * Subclasses supply their own JSON output through toJson.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;

public abstract class BaseParcelableModel implements Parcelable {
    public String name;
    public String description;
    public final boolean isReadOnly;
    public boolean isSelected;
    public Icon icon;
    public String url;
    public String label;
    public String subtitle;
    public String tag;
    public final ArrayList<ChildModel> children;
    public final boolean isHidden;
    public boolean isEnabled;

    /**
     * isEnabled is left false by the Java default, and children starts as an empty list rather
     * than null. The string fields and icon start null.
     */
    public BaseParcelableModel() {
        isReadOnly = false;
        isSelected = false;
        children = new ArrayList<>();
        isHidden = false;
    }

    public BaseParcelableModel(Parcel in) {
        name = in.readString();
        description = in.readString();
        // Each boolean takes one byte in the parcel, and any nonzero byte reads back as true.
        isReadOnly = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        // The icon is written with the caller's flags and read back with Icon's class loader.
        icon = (Icon) in.readParcelable(Icon.class.getClassLoader());
        url = in.readString();
        label = in.readString();
        subtitle = in.readString();
        tag = in.readString();
        // children is rebuilt through ChildModel.CREATOR, matching writeTypedList in
        // writeToParcel.
        children = in.createTypedArrayList(ChildModel.CREATOR);
        isHidden = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (isReadOnly ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeParcelable(icon, flags);
        dest.writeString(url);
        dest.writeString(label);
        dest.writeString(subtitle);
        dest.writeString(tag);
        dest.writeTypedList(children);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }

    /**
     * Builds a string from the given arguments.
     *
     * @throws JSONException JSON serialization error.
     */
    public abstract String toJson(JsonContext context, ValueAdapter adapter, String refID, String modelClass) throws JSONException;
}
