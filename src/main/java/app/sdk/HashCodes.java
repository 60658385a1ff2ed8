package app.sdk;

/**
 * Steps of generated hashCode methods.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds an int field to the running hash, then multiplies by factor. */
    public static int mix(int value, int hash, int factor) {
        // Example: hash 1, value 5 and factor 31 give (1 + 5) * 31 = 186.
        return (hash + value) * factor;
    }

    /** Adds the hash of the next field (0 for null) to the running hash, then multiplies by factor. */
    public static int mix(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The argument order picks the overload: an Object last adds its hash, an int first is added
     * as is.
     */
    public static int combine(int hash, int factor, Object value) {
        return mix(hash, factor, value);
    }

    public static int combine(int value, int hash, int factor) {
        return mix(value, hash, factor);
    }
}
