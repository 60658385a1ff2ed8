package app.sdk;

/**
 * Key made of a target class and a qualifier annotation class. {@link NoQualifier} as the
 * annotation class marks a key without a qualifier.
 */
public final class AnnotatedClassKey {
    public final Class annotationType;
    public final Class targetType;

    public AnnotatedClassKey(Class annotationType, Class targetType) {
        this.annotationType = annotationType;
        this.targetType = targetType;
    }

    /**
     * Creates an [AnnotatedClassKey] that matches with the specified [targetType], with no qualifier annotation.
     */
    public static AnnotatedClassKey forType(Class targetType) {
        return new AnnotatedClassKey(NoQualifier.class, targetType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares exact runtime classes, so an instance of a subclass is never equal.
        if (other == null || AnnotatedClassKey.class != other.getClass()) return false;
        AnnotatedClassKey that = (AnnotatedClassKey) other;
        if (!targetType.equals(that.targetType)) return false;
        return annotationType.equals(that.annotationType);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, which keeps the hash consistent with equality.
        int result = targetType.hashCode();
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override public final String toString() {
        // A key without a qualifier prints only the target class name.
        if (annotationType == NoQualifier.class) {
            return targetType.getName();
        }
        return "@" + annotationType.getName() + " " + targetType.getName();
    }
}
