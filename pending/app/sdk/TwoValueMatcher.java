package app.sdk;

public interface TwoValueMatcher {
    /**
     * True only when first equals getFirst and second equals getSecond.
     */
    default boolean matches(Object first, Object second) {
        return NullChecks.areEqual(first, getFirst()) && NullChecks.areEqual(second, getSecond());
    }

    Object getSecond();

    Object getFirst();
}
