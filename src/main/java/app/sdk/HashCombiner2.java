package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Outlined toString endings and Parcel list steps of the data classes. */
public final class HashCombiner2 {
    private HashCombiner2() {
    }

    /**
     * append(Object) uses String.valueOf, so a null value is written as "null".
     */
    public static String appendAndBuild(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object last, String end) {
        return appendAndBuild(builder, last, end);
    }

    /** Writes the list's size, then hands back its iterator so the caller writes each item. */
    public static Iterator writeSizeAndIterate(Collection list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Reads one item with the creator into the list; returns the next index. */
    @SuppressWarnings("unchecked")
    public static int readItemInto(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        // The caller's loop stops when the returned index reaches the count read before; step is
        // how far each item moves it.
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Appends the value, then the closing text, and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        // Example: builder "Foo(a=1, b=", value 2 and suffix ")" give "Foo(a=1, b=2)".
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    /** Adds the hash of a long field to the running hash, then multiplies by factor. */
    public static int combine(int hash, long value, int factor) {
        // Long.hashCode folds the high and low halves together with XOR, so 2^32 hashes to 1.
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * An int field is its own hash, so it is added as is.
     */
    public static int combine(int hash, int value, int factor) {
        return (hash + value) * factor;
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }
}
