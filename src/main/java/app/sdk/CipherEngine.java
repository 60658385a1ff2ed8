/*
 * Minimal cipher interface with a SecureRandom init, block processing, and a doFinal that may
 * reject ciphertext.
 */
package app.sdk;

import java.security.SecureRandom;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine {
    int doFinal(byte[] bArr) throws InvalidCipherTextException;

    int processBlock(int i, byte[] bArr);

    void init(SecureRandom random);
}
