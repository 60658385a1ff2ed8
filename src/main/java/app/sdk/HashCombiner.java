package app.sdk;

/**
 * Step of a generated hashCode: adds the hash of the next field (0 for null) to the running hash,
 * then multiplies by the factor for the field after it.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
