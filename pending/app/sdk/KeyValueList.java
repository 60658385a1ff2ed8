/*
 * Keeps keys and values in two parallel lists that add appends to together, so index i of one
 * matches index i of the other. Equality, hashing and the text form look only at the values. Two
 * lists with the same values in the same order compare equal whatever their keys.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Arrays;

public final class KeyValueList {
    public final ArrayList keys = new ArrayList<>();
    public final ArrayList values = new ArrayList<>();

    public final void add(EntryKey key, Object value) {
        ArrayList arrayList = this.keys;
        arrayList.add(key);
        ArrayList arrayList2 = this.values;
        arrayList2.add(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyValueList) {
            return EmptySerializers.equal(this.values, ((KeyValueList) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array wrapping the values list, so it agrees with equals.
        return Arrays.hashCode(new Object[]{this.values});
    }

    @Override
    public final String toString() {
        // Prints values only, comma-separated: values a and b give [a, b], and no values give [].
        StringBuilder sb = new StringBuilder("[");
        int i = 0;
        while (true) {
            ArrayList arrayList = this.values;
            if (i >= arrayList.size()) {
                return sb.append("]").toString();
            }
            Object obj = arrayList.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(obj));
            i++;
        }
    }
}
