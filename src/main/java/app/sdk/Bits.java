package app.sdk;

/** Outlined step of a data class's hashCode for an int field: (result + value) * multiplier. */
public final class Bits {
    private Bits() {
    }

    public static int combineInt(int value, int result, int multiplier) {
        // Example: result 3, value 5, multiplier 31 gives (3 + 5) * 31 = 248.
        return (result + value) * multiplier;
    }

    /** Throws as a non-null check does when a required enum code is 0 (none). */
    public static void requireSet(int code, String name) {
        // Throws NullPointerException with the same wording as a non-null parameter check, so 0
        // fails the way a null would.
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void requireValid(int code, String name) {
        requireSet(code, name);
    }

    public static void checkEnum(int code, String name) {
        requireSet(code, name);
    }

    public static void checkEnumArg(int code, String name) {
        requireSet(code, name);
    }

    /** Adds an enum code to the running hash, then multiplies by factor. */
    public static int mix(int code, int hash, int factor) {
        return (hash + IntEnums.hashOf(code)) * factor;
    }

    public static int mixHash(int code, int hash, int factor) {
        return mix(code, hash, factor);
    }

    /** A module's Retrofit service: the named Retrofit argument is checked, then the service created from it. */
    public static Object createService(Object module, retrofit2.Retrofit retrofit, String name, Class<?> service) {
        // Throws NullPointerException naming the parameter when retrofit is null; nothing is
        // created then.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, name);
        return retrofit.create(service);
    }
}
