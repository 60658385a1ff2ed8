/*
 * Value pair of a string key and a nullable Long, compared and hashed by both.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) object;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        Long l = this.value;
        // Intrinsics.areEqual treats two null values as equal.
        return Intrinsics.areEqual(l, preference.value);
    }

    @Override
    public final int hashCode() {
        // key must be non-null here or hashCode throws. A null value adds 0, so key "a" with a
        // null value hashes to 97 * 31 = 3007.
        int i = this.key.hashCode() * 31;
        Long l = this.value;
        return i + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
