/*
 * Implements the ChaCha20 keystream over a 16-word state: words 4 to 11 hold the key, words 12 and
 * 13 a 64-bit block counter, and words 14 and 15 a 64-bit nonce, while words 0 to 3 are left to
 * setKeyInfo. setKey fills the key and nonce words, and resetCounter zeroes the counter.
 * generateWorkingKey turns the current state into 64 bytes of keystream, and loadWorkingKey
 * advances the counter to the next block. The state array and the scratch output array are the
 * engineState and workingState fields inherited from StreamCipherBase.
 */
package app.sdk;

public final class ChaCha20Engine extends StreamCipherBase {
    /**
     * Runs the ChaCha20 block function. It copies the 16 input words into locals, applies ten
     * double rounds, then writes each final word plus the matching input word to iArr2. Both
     * arrays must hold exactly 16 ints, or IllegalArgumentException is thrown before any work is
     * done. iArr is only read, so the output can be a separate buffer that is reused across calls.
     */
    public static void chachaBlock(int[] iArr, int[] iArr2) {
        if (iArr.length != 16) {
            throw new IllegalArgumentException();
        }
        if (iArr2.length != 16) {
            throw new IllegalArgumentException();
        }
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        int i5 = iArr[4];
        int i6 = iArr[5];
        int i7 = iArr[6];
        int i8 = iArr[7];
        int i9 = iArr[8];
        int i10 = iArr[9];
        int i11 = iArr[10];
        int i12 = iArr[11];
        int i13 = iArr[12];
        int i14 = iArr[13];
        int i15 = iArr[14];
        int i16 = iArr[15];
        // Counts down from 20 in steps of two, so the body runs ten times; each pass is one column
        // round followed by one diagonal round, 20 rounds in all.
        for (int i17 = 20; i17 > 0; i17 -= 2) {
            // Column round: four quarter rounds on word columns (0,4,8,12), (1,5,9,13),
            // (2,6,10,14) and (3,7,11,15). Each quarter round adds, xors and rotates by 16, 12, 8
            // and 7 bits. Java int addition wraps modulo 2^32, which is the arithmetic the
            // algorithm expects.
            int i18 = i + i5;
            int rotateLeft = Integer.rotateLeft(i13 ^ i18, 16);
            int i19 = i9 + rotateLeft;
            int rotateLeft2 = Integer.rotateLeft(i5 ^ i19, 12);
            int i20 = i18 + rotateLeft2;
            int rotateLeft3 = Integer.rotateLeft(rotateLeft ^ i20, 8);
            int i21 = i19 + rotateLeft3;
            int rotateLeft4 = Integer.rotateLeft(rotateLeft2 ^ i21, 7);
            int i22 = i2 + i6;
            int rotateLeft5 = Integer.rotateLeft(i14 ^ i22, 16);
            int i23 = i10 + rotateLeft5;
            int rotateLeft6 = Integer.rotateLeft(i6 ^ i23, 12);
            int i24 = i22 + rotateLeft6;
            int rotateLeft7 = Integer.rotateLeft(rotateLeft5 ^ i24, 8);
            int i25 = i23 + rotateLeft7;
            int rotateLeft8 = Integer.rotateLeft(rotateLeft6 ^ i25, 7);
            int i26 = i3 + i7;
            int rotateLeft9 = Integer.rotateLeft(i15 ^ i26, 16);
            int i27 = i11 + rotateLeft9;
            int rotateLeft10 = Integer.rotateLeft(i7 ^ i27, 12);
            int i28 = i26 + rotateLeft10;
            int rotateLeft11 = Integer.rotateLeft(rotateLeft9 ^ i28, 8);
            int i29 = i27 + rotateLeft11;
            int rotateLeft12 = Integer.rotateLeft(rotateLeft10 ^ i29, 7);
            int i30 = i4 + i8;
            int rotateLeft13 = Integer.rotateLeft(i16 ^ i30, 16);
            int i31 = i12 + rotateLeft13;
            int rotateLeft14 = Integer.rotateLeft(i8 ^ i31, 12);
            int i32 = i30 + rotateLeft14;
            int rotateLeft15 = Integer.rotateLeft(rotateLeft13 ^ i32, 8);
            int i33 = i31 + rotateLeft15;
            int rotateLeft16 = Integer.rotateLeft(rotateLeft14 ^ i33, 7);
            // Diagonal round: quarter rounds on words (0,5,10,15), (1,6,11,12), (2,7,8,13) and
            // (3,4,9,14), fed from the column round's temporaries. Their results are stored back
            // into the state locals for the next pass.
            int i34 = i20 + rotateLeft8;
            int rotateLeft17 = Integer.rotateLeft(rotateLeft15 ^ i34, 16);
            int i35 = i29 + rotateLeft17;
            int rotateLeft18 = Integer.rotateLeft(rotateLeft8 ^ i35, 12);
            i = i34 + rotateLeft18;
            i16 = Integer.rotateLeft(rotateLeft17 ^ i, 8);
            i11 = i35 + i16;
            i6 = Integer.rotateLeft(rotateLeft18 ^ i11, 7);
            int i36 = i24 + rotateLeft12;
            int rotateLeft19 = Integer.rotateLeft(rotateLeft3 ^ i36, 16);
            int i37 = i33 + rotateLeft19;
            int rotateLeft20 = Integer.rotateLeft(rotateLeft12 ^ i37, 12);
            i2 = i36 + rotateLeft20;
            i13 = Integer.rotateLeft(rotateLeft19 ^ i2, 8);
            i12 = i37 + i13;
            i7 = Integer.rotateLeft(rotateLeft20 ^ i12, 7);
            int i38 = i28 + rotateLeft16;
            int rotateLeft21 = Integer.rotateLeft(rotateLeft7 ^ i38, 16);
            int i39 = i21 + rotateLeft21;
            int rotateLeft22 = Integer.rotateLeft(rotateLeft16 ^ i39, 12);
            i3 = i38 + rotateLeft22;
            i14 = Integer.rotateLeft(rotateLeft21 ^ i3, 8);
            i9 = i39 + i14;
            i8 = Integer.rotateLeft(rotateLeft22 ^ i9, 7);
            int i40 = i32 + rotateLeft4;
            int rotateLeft23 = Integer.rotateLeft(rotateLeft11 ^ i40, 16);
            int i41 = i25 + rotateLeft23;
            int rotateLeft24 = Integer.rotateLeft(rotateLeft4 ^ i41, 12);
            i4 = i40 + rotateLeft24;
            i15 = Integer.rotateLeft(rotateLeft23 ^ i4, 8);
            i10 = i41 + i15;
            i5 = Integer.rotateLeft(rotateLeft24 ^ i10, 7);
        }
        // Feed-forward: adding the original input words to the permuted ones is the final ChaCha20
        // step, and it is what keeps the output from being run back through the rounds to reveal
        // the state.
        iArr2[0] = i + iArr[0];
        iArr2[1] = i2 + iArr[1];
        iArr2[2] = i3 + iArr[2];
        iArr2[3] = i4 + iArr[3];
        iArr2[4] = i5 + iArr[4];
        iArr2[5] = i6 + iArr[5];
        iArr2[6] = i7 + iArr[6];
        iArr2[7] = i8 + iArr[7];
        iArr2[8] = i9 + iArr[8];
        iArr2[9] = i10 + iArr[9];
        iArr2[10] = i11 + iArr[10];
        iArr2[11] = i12 + iArr[11];
        iArr2[12] = i13 + iArr[12];
        iArr2[13] = i14 + iArr[13];
        iArr2[14] = i15 + iArr[14];
        iArr2[15] = i16 + iArr[15];
    }

    /**
     * Advances the 64-bit block counter, which is stored low word first. Word 12 is incremented,
     * and only when it wraps to zero does word 13 receive the carry. For example, word 12 =
     * 0xFFFFFFFF with word 13 = 0 becomes word 12 = 0 with word 13 = 1.
     */
    @Override
    public final void loadWorkingKey() {
        int[] iArr = this.engineState;
        int i = iArr[12] + 1;
        iArr[12] = i;
        if (i == 0) {
            iArr[13] = iArr[13] + 1;
        }
    }

    /**
     * Writes one keystream block for the current state into bArr, least significant byte of each
     * word first, overwriting workingState on the way. The counter is not advanced here, so the
     * same block comes out until loadWorkingKey runs.
     */
    @Override
    public final void generateWorkingKey(byte[] bArr) {
        chachaBlock(this.engineState, this.workingState);
        Collections2.writeIntArrayLe(bArr, this.workingState);
    }

    /**
     * Rewinds to block zero by clearing both counter words; the key and nonce words are left as
     * they are.
     */
    @Override
    public final void resetCounter() {
        int[] iArr = this.engineState;
        iArr[12] = 0;
        iArr[13] = 0;
    }

    /**
     * Accepts a 16- or 32-byte key, or null; any other length throws. A null key keeps the
     * existing key words, and only the first two little-endian words of bArr2 are loaded into
     * words 14 and 15 as the nonce. The counter words are never touched here.
     */
    @Override
    public final void setKey(byte[] bArr, byte[] bArr2) {
        int[] iArr = this.engineState;
        if (bArr != null) {
            if (bArr.length != 16 && bArr.length != 32) {
                throw new IllegalArgumentException("ChaCha20 requires 128 bit or 256 bit key");
            }
            setKeyInfo(bArr.length, iArr);
            Collections2.readIntArrayLe(bArr, 0, iArr, 4, 4);
            // The second key half is read from offset length minus 16: that is 16 for a 32-byte
            // key but 0 for a 16-byte key, so a short key fills words 8 to 11 with the same values
            // as words 4 to 7.
            Collections2.readIntArrayLe(bArr, bArr.length - 16, iArr, 8, 4);
        }
        Collections2.readIntArrayLe(bArr2, 0, iArr, 14, 2);
    }

    public final String getAlgorithmName() {
        return "ChaCha20";
    }
}
