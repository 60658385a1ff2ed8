/*
 * Pairs a hostname, checked non-null, with its addresses and the System.nanoTime reading taken at
 * creation. Equality, hash and text form use hostname and addresses only.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResolvedHost {
    public final ArrayList addresses;
    /**
     * Comparable only with other System.nanoTime readings from the same JVM; equals and hashCode
     * ignore it.
     */
    public final long createdNanos;
    public final String hostname;

    public ResolvedHost(String hostname, ArrayList addresses) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        this.hostname = hostname;
        this.addresses = addresses;
        this.createdNanos = System.nanoTime();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResolvedHost) {
            ResolvedHost other = (ResolvedHost) obj;
            return Intrinsics.areEqual(this.hostname, other.hostname) && this.addresses.equals(other.addresses);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // addresses must be non-null here and in equals. Example: a hostname hash of 2 and an
        // addresses hash of 5 give 2 * 31 + 5 = 67.
        return this.addresses.hashCode() + (this.hostname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResolvedHost(hostname=" + this.hostname + ", addresses=" + this.addresses + ")";
    }
}
