/*
 * Sets the hD0 size from params.f, falling back to params.b.bitLength() when f is 0.
 */
package app.sdk;

import java.security.SecureRandom;

public final class yV extends hD0 {
    public final DV d;

    public yV(SecureRandom secureRandom, DV params) {
        super(params.f != 0 ? params.f : params.b.bitLength(), secureRandom);
        this.d = params;
    }
}
