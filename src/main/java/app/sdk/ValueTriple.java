/*
 * Holds three values of any type as an immutable, serializable triple with value-based equality.
 * equals, hashCode and toString all treat null components as ordinary values.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object a, Object b, Object c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two triples are equal when each pair of components is equal or both are null, compared
        // in order.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) obj;
        if (!Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        int hash = 0;
        // Computes (h(first) * 31 + h(second)) * 31 + h(third), with null hashing to 0 and int
        // overflow wrapping. For example, hashes 1, 2 and 3 give 33 * 31 + 3 = 1026.
        int firstHash = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        int secondHash = (firstHash + (b == null ? 0 : b.hashCode())) * 31;
        Object c = this.third;
        if (c != null) {
            hash = c.hashCode();
        }
        return secondHash + hash;
    }

    @Override
    public final String toString() {
        // Null components print as "null", so a triple of 1, null, 3 prints "(1, null, 3)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
