/*
 * RSA block cipher built on a ValueWriter2 helper that holds the key, the direction flag and the
 * block sizes. init records the key and direction, and for private CRT keys it also picks a
 * SecureRandom for blinding. processBlock takes the input range and checks it against the modulus.
 * It then runs the CRT exponentiation, blinded and verified when the key has a public exponent.
 * Finally it fixes the output length: when encrypting, the output is padded or trimmed to the
 * cipher block size; otherwise one leading zero byte is stripped.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

public final class RsaCipherEngine
   implements AsymmetricCipher
 {
  public static final BigInteger ONE = BigInteger.valueOf(1L);
  public RsaKeyParams        key;
  public SecureRandom     random;
  public final ValueWriter2 engine = new ValueWriter2(4);

  @Override
  public final void init(boolean forEncryption, CipherParams param){
        boolean withRandom = param instanceof RandomParams;
        // The key is unwrapped from RandomParams when present, so both forms leave the same key in
        // engine.target.
        engine.target = withRandom ? (RsaKeyParams) ((RandomParams) param).parameters : (RsaKeyParams) param;
        engine.pending = forEncryption;

        SecureRandom random = null;
        if (withRandom) {
            RandomParams randomParams = (RandomParams) param;
            // Randomness is kept only for RsaPrivateCrtParams, because only those keys are
            // blinded; other keys leave random null.
            if ((key = (RsaKeyParams) randomParams.parameters) instanceof RsaPrivateCrtParams) {
                random = randomParams.random;
            }
        } else if ((key = (RsaKeyParams) param) instanceof RsaPrivateCrtParams) {
            // With no supplied randomness, a CRT key gets a new source from RandomSource.create().
            random = RandomSource.create();
        }
        this.random = random;
    }

  /**
  * Return the maximum size for an input block to this engine.
  */
  @Override
  public final int getInputBlockSize(){
       return engine.maxPlainBlockSize();
      }

  /**
  * Return the maximum size for an output block to this engine.
  */
  @Override
  public final int getOutputBlockSize(){
        return engine.cipherBlockSize();
      }

  @Override
  public final byte[] processBlock(
     int     inOff,
     int     inLen,
     byte[]   in){
      if (key == null)
        {
            throw new IllegalStateException("RSA engine not initialised");
        }

        final ValueWriter2 engine = this.engine;

        // One byte over maxPlainBlockSize is accepted only when encrypting. For example, with a
        // maximum of 127, 128 bytes pass when encrypting but fail when decrypting, and 129 bytes
        // always fail.
        if (inLen > engine.maxPlainBlockSize() + 1)
        {
            throw new InputLengthException("input too large for RSA cipher.");
        }
        else if (inLen == engine.maxPlainBlockSize() + 1 && !engine.pending)
        {
            throw new InputLengthException("input too large for RSA cipher.");
        }

     byte[] block;

     // The input is copied only when a subrange is given; a whole array is used directly.
     if (inOff != 0 || inLen != in.length)
     {
            block = new byte[inLen];

            System.arraycopy(in, inOff, block, 0, inLen);
        }
     else
     {
      block = in;
     }
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading 0xFF byte does not make
        // the value negative.
        BigInteger input = new BigInteger(1, block);

        if (input.compareTo(((RsaKeyParams) engine.target).modulus) >= 0)
        {
            throw new InputLengthException("input too large for RSA cipher.");
        }

        BigInteger res;
        if (key instanceof RsaPrivateCrtParams)
	{
	// Blinding for decryption and signature generation
	RsaPrivateCrtParams crtKey = (RsaPrivateCrtParams)key;
	BigInteger e = crtKey.publicExponent;
	if (e != null) {
		BigInteger n = crtKey.modulus;
		// Blinding multiplies the input by r^e mod n. The CRT exponentiation then returns input^d
		// times r mod n, and multiplying by the inverse of r removes the factor r.
		BigInteger r = RandomBigIntegers.randomInRange(ONE, n.subtract(ONE), random);
		BigInteger blindedInput = r.modPow(e, n).multiply(input).mod(n);
		BigInteger blindedResult = engine.modPowCrt(blindedInput);
		BigInteger rInv = RandomBigIntegers.modInverse(n, r);
		res = blindedResult.multiply(rInv).mod(n);
		// Raising the result to e must give back the input; any mismatch throws instead of
		// returning a wrong block.
		if (!input.equals(res.modPow(e, n)))
		{
			throw new IllegalStateException("RSA engine faulty decryption/signing detected");
		}
	} else{res = engine.modPowCrt(input);}
	} else{res = engine.modPowCrt(input);}

        byte[] output = res.toByteArray();

        if (engine.pending)
        {
            // For example, with a 128-byte block a 129-byte result that starts with 0 has its sign
            // byte dropped.
            if (output[0] == 0 && output.length > engine.cipherBlockSize())      // have ended up with an extra zero byte, copy down.
            {
                byte[] tmp = new byte[output.length - 1];

                System.arraycopy(output, 1, tmp, 0, tmp.length);

                return tmp;
            }

            // A short result is left-padded with zeros, so a 126-byte result gets 2 leading zero
            // bytes.
            if (output.length < engine.cipherBlockSize())     // have ended up with less bytes than normal, lengthen
            {
                byte[] tmp = new byte[engine.cipherBlockSize()];

                System.arraycopy(output, 0, tmp, tmp.length - output.length, output.length);

                return tmp;
            }

            return output;
        }
        else   // strip off a leading zero byte and clear the intermediate output.
        {
            byte[] tmp;

            if (output[0] == 0)
            {
                tmp = new byte[output.length - 1];

                System.arraycopy(output, 1, tmp, 0, tmp.length);
            }
            else
            {
                tmp = new byte[output.length];

                System.arraycopy(output, 0, tmp, 0, tmp.length);
            }

            Arrays.fill(output, (byte)0);
         return tmp;
        }
      }
}
