/*
 * Declares a message authentication code over Bouncy Castle cipher parameters: setup, single-byte
 * or ranged input, output of the tag, and reset.
 */
package app.sdk;

import org.bouncycastle.crypto.CipherParameters;

public interface MessageAuthCode
{
    void init(CipherParameters cipherParameters);

    String getAlgorithmName();

    int getMacSize();

    void update(byte b);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
