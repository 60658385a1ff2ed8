package app.sdk;

/** Outlined step of a data class's hashCode for an int field: (result + value) * multiplier. */
public final class Bits {
    private Bits() {
    }

    public static int combineInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
