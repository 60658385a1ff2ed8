package app.sdk;

/**
 * Step of a generated hashCode: adds an int field to the running hash, then multiplies by factor.
 */
public final class IntHashing {
    private IntHashing() {
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
