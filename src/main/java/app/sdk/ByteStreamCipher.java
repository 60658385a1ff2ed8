/*
 * Contract for a stream cipher: init it with a direction and parameters, then process byte ranges
 * into an output buffer and reset when needed.
 */
package app.sdk;

import org.bouncycastle.crypto.CipherParameters;

public interface ByteStreamCipher {
   String getAlgorithmName();

   void init(boolean forEncryption, CipherParameters params);

   int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);

   void reset();
}
