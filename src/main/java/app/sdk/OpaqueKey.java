/*
 * Value wrapper around a single key string, with equality, hashing and toString taken from that
 * string alone.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String paramString) {
        this.key = paramString;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject)
            return true;
        if (!(paramObject instanceof OpaqueKey))
            return false;
        OpaqueKey other = (OpaqueKey) paramObject;
        return !Intrinsics.areEqual(this.key, other.key) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
