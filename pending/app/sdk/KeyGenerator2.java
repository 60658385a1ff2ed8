/*
 * Generates keys in one of two modes chosen by variant: 0 yields 8-byte DES keys with odd parity
 * that are not weak, and any other value takes the base generator's key, requires it to be 32
 * bytes and clamps it for Poly1305, while init sets the strength each mode needs.
 */
package app.sdk;

import java.security.SecureRandom;

public class KeyGenerator2 extends BaseKeyGenerator {
    public final int variant;

    public KeyGenerator2(int variant) {
        this.variant = variant;
    }

    @Override
    public byte[] generateKey() {
        switch (variant) {
            case 0:
                // DES key: odd parity, regenerated while weak
                byte[] desKey = new byte[8];
                do {
                    random.nextBytes(desKey);
                    DesKeys.setOddParity(desKey);
                } while (DesKeys.isWeakKey(0, desKey));
                return desKey;
            default:
                byte[] key = super.generateKey();
                if (key.length != 32) {
                    throw new IllegalArgumentException("Poly1305 key must be 256 bits.");
                }
                // Poly1305 clamping
                key[3] = (byte) (key[3] & 15);
                // AND with -4 (0xFC) clears a byte's two low bits and AND with 15 keeps only its
                // low four, so 0xFF becomes 0xFC or 0x0F.
                key[4] = (byte) (key[4] & -4);
                key[7] = (byte) (key[7] & 15);
                key[8] = (byte) (key[8] & -4);
                key[11] = (byte) (key[11] & 15);
                key[12] = (byte) (key[12] & -4);
                key[15] = (byte) (key[15] & 15);
                return key;
        }
    }

    @Override
    public void init(KeyGenSpec params) {
        switch (variant) {
            case 0:
                super.init(params);
                int bits = this.strength;
                // A strength of 0 or 7 is replaced by 8, and the break leaves the switch and ends
                // the method just as return does; any value other than these and 8 fails.
                if (bits == 0 || bits == 7) {
                    this.strength = 8;
                    break;
                } else if (bits != 8) {
                    throw new IllegalArgumentException("DES key must be 64 bits long.");
                }
                return;
            default:
                // The requested strength is ignored here: these variants always initialise with
                // 256 and only the caller's random source.
                super.init(new KeyGenSpec(256, (SecureRandom) params.random));
                return;
        }

    }
}
