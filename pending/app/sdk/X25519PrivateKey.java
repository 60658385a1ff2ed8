/*
 * Holds a 32-byte X25519 scalar, either drawn from a SecureRandom and clamped or copied unchanged
 * from a caller's 32 bytes. derivePublicKey passes the prepared scalar to CurveMath.multiplyBase,
 * which fills three coordinate arrays. It then checks those coordinates and turns them into the 32
 * bytes it wraps in PublicKey2.
 */
package app.sdk;

import java.security.SecureRandom;

/**
 * An X25519 private key.
 */
public final class X25519PrivateKey extends ByteWriter {
    /**
     * Owned array: neither constructor keeps a reference to an array from its caller.
     */
    public final byte[] scalar;

    public X25519PrivateKey(SecureRandom secureRandom) {
        super(true);
        scalar = new byte[32];
        secureRandom.nextBytes(scalar);
        // Clamping clears the three low bits of byte 0, then clears bit 7 and sets bit 6 of byte
        // 31; 0xFF becomes 0xF8 in byte 0 and 0x7F in byte 31, and 0x00 becomes 0x40 in byte 31.
        scalar[0] = (byte) (scalar[0] & 0xf8);
        scalar[31] = (byte) (scalar[31] & 0x7f);
        scalar[31] = (byte) (scalar[31] | 0x40);
    }

    public X25519PrivateKey(byte[] bArr) {
        super(true);
        // Lengths other than 32 are rejected, and accepted bytes are copied as given, without
        // clamping.
        if (bArr.length != 32) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        scalar = new byte[32];
        System.arraycopy(bArr, 0, scalar, 0, 32);
    }

    public final PublicKey2 derivePublicKey() {
        byte[] bArr = new byte[32];
        int[] w = new int[10];
        int[] w2 = new int[10];
        byte[] bArr2 = new byte[32];
        CurveMath.prepareScalar(scalar, bArr2);
        Bus bus = new Bus((byte) 0, 5);
        CurveMath.multiplyBase(bus, bArr2);
        int[] w3 = (int[]) bus.first;
        int[] w4 = (int[]) bus.second;
        int[] w5 = (int[]) bus.third;
        int[] w6 = new int[10];
        int[] w8 = new int[10];
        int[] w9 = new int[10];
        int[] w10 = new int[10];
        // These squares and products evaluate an expression in the three coordinates, and the key
        // is rejected with IllegalStateException when isFieldZero returns 0 for the result.
        HandlerFactory.fieldSquare(w3, w8);
        HandlerFactory.fieldSquare(w4, w9);
        HandlerFactory.fieldSquare(w5, w10);
        HandlerFactory.fieldMultiply(w8, w9, w6);
        HandlerFactory.fieldSubtract(w9, w8, w9);
        HandlerFactory.fieldMultiply(w9, w10, w9);
        HandlerFactory.fieldSquare(w10, w10);
        HandlerFactory.fieldMultiply(w6, CurveMath.CURVE_CONSTANT, w6);
        HandlerFactory.fieldAdd(w6, w10, w6);
        HandlerFactory.fieldSubtract(w6, w9, w6);
        HandlerFactory.reduceModP(w6);
        if (HandlerFactory.isFieldZero(w6) == 0) {
            throw new IllegalStateException();
        }
        // The output is built from copies of the second and third coordinates only, then reduced
        // and written into the 32-byte array.
        HandlerFactory.copyFieldElements(0, 0, (int[]) bus.second, w);
        HandlerFactory.copyFieldElements(0, 0, (int[]) bus.third, w2);
        HandlerFactory.fieldAddSub(w2, w, w, w2);
        HandlerFactory.fieldSquareReduced(w2, w2);
        HandlerFactory.fieldMultiply(w, w2, w);
        HandlerFactory.reduceModP(w);
        HandlerFactory.storeFieldAsBytes(0, 0, bArr, w);
        HandlerFactory.storeFieldAsBytes(5, 16, bArr, w);
        return new PublicKey2(bArr, 0);
    }
}
