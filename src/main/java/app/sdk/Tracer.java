/*
 * Value type for a non-null version string: the constructor rejects null, and equality, hash code
 * and the Tracer(version=...) text all come from that string alone, so any two tracers built from
 * equal strings compare equal.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class Tracer {

    public final String version;

    public Tracer(String str) {
        Intrinsics.checkNotNullParameter(str, "version");
        this.version = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Tracer) && Intrinsics.areEqual(this.version, ((Tracer) obj).version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Tracer(version="), this.version, ")");
    }
}
