/*
 * Encrypts with a secret key for the key-wrap algorithm only. It first checks that the requested
 * key length in bits equals the actual key's size, then delegates to EncryptionHelper with the key
 * and the JCA context.
 */
package app.sdk;

import javax.crypto.SecretKey;

public class SecretKeyEncryptor extends AbstractKeyEncryptor implements KeyEncryptor {

    @Override
    public EncryptedResult encrypt(EncryptParams encryptParams, byte[] input)
            throws UnsupportedAlgorithmException {
        Algorithm algorithm = (Algorithm) encryptParams.algorithm;
        // Any other algorithm is rejected with a message that lists SUPPORTED_ALGORITHMS.
        if (!algorithm.equals(Algorithm.KEY_WRAP)) {
            throw new UnsupportedAlgorithmException(ErrorFormatter
                        .unsupportedAlgorithm(algorithm, SUPPORTED_ALGORITHMS));
        }

        int keyLength = encryptParams.keyParams.keyLength;

        // Key size in bits; a missing encoding counts as zero.
        byte[] encoded = getKey().getEncoded();
        int keySize;
        if (encoded == null) {
            keySize = 0;
        } else {
            // Multiplying in long keeps the product exact: a 32-byte key gives 256 bits. The int
            // cast is compared back to catch values past int range.
            long bitLength = (long) encoded.length * Byte.SIZE;
            keySize = (int) bitLength;
            if (keySize != bitLength) {
                throw new OverflowException("Integer overflow");
            }
        }
        // A request for 128 bits against that 256-bit key throws InvalidKeyException.
        if (keyLength != keySize) {
            throw new InvalidKeyException(encryptParams.keyParams.keyLength, encryptParams.keyParams);
        }

        return EncryptionHelper.encrypt(encryptParams, input, this.getKey(), null, getJcaContext());
    }


    public SecretKeyEncryptor(SecretKey secretKey) throws InvalidKeyException {
        super(secretKey);
    }
}
