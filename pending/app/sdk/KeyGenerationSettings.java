/*
 * BufferHolder subclass that adds a mutable BigIntTriple parameters field, which its constructor
 * leaves null.
 */
package app.sdk;

import java.security.SecureRandom;

public final class KeyGenerationSettings extends BufferHolder {
    public BigIntTriple parameters;

    public KeyGenerationSettings(int i, SecureRandom secureRandom) {
        super(i, secureRandom);
    }
}
