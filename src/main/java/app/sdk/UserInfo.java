/*
 * User details: an optional id, name and email plus a non-null map of extra properties, with value
 * equality and hashing over all four fields. The no-argument form leaves the three strings null
 * and the map empty.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UserInfo {
    /**
     * Keys of the three named fields; propertyNames refers to this same array, so a change made
     * through one shows in the other.
     */
    public static final String[] RESERVED_KEYS = {"id", "name", "email"};
    /** The keys treated as known; the same list as RESERVED_KEYS. */
    public static final String[] propertyNames = RESERVED_KEYS;
    public final Map additionalProperties;
    public final String email;
    public final String id;
    public final String name;

    public UserInfo() {
        this((String) null, (String) null, (String) null, kotlin.collections.MapsKt.emptyMap());
    }

    public UserInfo(String id, String name, String email, Map additionalProperties) {
        // The map must be non-null, while all three strings may be null.
        Intrinsics.checkNotNullParameter(additionalProperties, "additionalProperties");
        this.id = id;
        this.name = name;
        this.email = email;
        this.additionalProperties = additionalProperties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        if (!Intrinsics.areEqual(this.id, userInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userInfo.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.additionalProperties, userInfo.additionalProperties);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0; e.g. all strings null and an empty map give ((0*31+0)*31+0)*31+0
        // = 0.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int iHashCode = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String str = this.email;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        Map map = this.additionalProperties;
        return iHashCode2 + map.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the prefix Usr, not the class name.
        return "Usr(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", additionalProperties=" + this.additionalProperties + ")";
    }
}
