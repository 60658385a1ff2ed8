package app.sdk;

import java.security.SecureRandom;

/**
 * Callers init with a SecureRandom, then process blocks and finish with doFinal, which may throw
 * CipherTextException.
 */
public interface CipherEngine {
    int doFinal(byte[] bArr) throws CipherTextException;

    int processBlock(int i, byte[] bArr);

    void init(SecureRandom random);
}
