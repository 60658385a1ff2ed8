package app.sdk;

public abstract class PackedFloats {

    public static final long NAN_BITS;

    public static final int INT_ZERO;

    static {
        INT_ZERO = 0;
        NAN_BITS = packFloats(Float.NaN, Float.NaN);
    }

    /** Packs the raw bits of two floats into one long, the first float in the high half. */
    public static long packFloats(float val1, float val2) {
        long val1Long = Float.floatToRawIntBits(val1);
        long val2Long = Float.floatToRawIntBits(val2);
        // The mask stops a negative second float's sign extension from overwriting the first float
        // in the high half.
        return (val1Long << 32) | (val2Long & 0xffffffffL);
    }
}
