/*
 * Matches two arguments against getFirst and getSecond using null-safe equality, and both must
 * match.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public interface TwoValueMatcher {
    default boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, getFirst()) && Intrinsics.areEqual(second, getSecond());
    }

    Object getSecond();

    Object getFirst();
}
