/*
 * Maps each okhttp3 Protocol ordinal to a case number from 1 to 6 in the order HTTP_1_0, HTTP_1_1,
 * SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC. A constant missing at runtime is caught as
 * NoSuchFieldError and leaves its slot 0.
 */
package app.sdk;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$okhttp3$Protocol;

    static {
        // Sized by values().length, so any constant not listed here reads 0.
        int[] is = new int[Protocol.values().length];
        try {
            is[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$okhttp3$Protocol = is;
    }
}
