/*
 * Exposes one constant, DEFAULT_MODE, set to 0 during static initialization; the abstract class
 * has no methods.
 */
package app.sdk;

import java.math.BigInteger;

public abstract class HashConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // These values are computed and discarded
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }
}
