/*
 * Implements a 128-bit block cipher over four 32-bit words, using the f1, f2 and f3 round
 * functions from CastBlockCipher. setKey first fills two 192-entry tables from fixed start values.
 * It then runs twelve schedule rounds over eight words of key material, producing 48 rotation keys
 * and 48 mask keys. encryptBlock and decryptBlock read those keys through twelve quad-rounds, so
 * setKey must run before either. reset leaves the keys untouched.
 */
package app.sdk;

public final class Cast6Engine extends CastBlockCipher {
   /**
    * Four keys per quad-round across twelve quad-rounds; each keeps only the low five bits of a
    * schedule word, so it lies in 0 to 31.
    */
   public final int[] rotationKeys = new int[48];
   /**
    * Same layout as rotationKeys, but each entry is a full 32-bit word.
    */
   public final int[] maskKeys = new int[48];
   /**
    * Holds 24 groups of eight schedule entries; setKey rebuilds this table and maskTable on every
    * call from the same fixed start values, whatever the key.
    */
   public final int[] rotateTable = new int[192];
   public final int[] maskTable = new int[192];
   public final int[] workBlock = new int[8];

   public Cast6Engine() {
      super(0);
   }

   @Override
   public final String getAlgorithmName() {
      return "CAST6";
   }

   @Override
   public final int decryptBlock(byte[] input, int inOffset, int outOffset, byte[] output) {
      int a = CastBlockCipher.bytesToInt(inOffset, input);
      int b = CastBlockCipher.bytesToInt(inOffset + 4, input);
      int c = CastBlockCipher.bytesToInt(inOffset + 8, input);
      int d = CastBlockCipher.bytesToInt(inOffset + 12, input);
      int round = 0;
      int[] rotationKeys;
      int[] maskKeys;
      int inverseRound;

      // round keys are taken in reverse order: six forward quad-rounds, then six inverse ones
      while (true) {
         rotationKeys = this.rotationKeys;
         maskKeys = this.maskKeys;
         inverseRound = 6;
         if (round >= 6) {
            break;
         }

         // Key groups are walked backwards: round 0 uses entries 44 to 47 and round 5 uses 24 to
         // 27, and the second loop then continues from 20 to 23 down to 0 to 3.
         int key = (11 - round) * 4;
         c ^= CastBlockCipher.f1(d, maskKeys[key], rotationKeys[key]);
         int key1 = key + 1;
         b ^= CastBlockCipher.f2(c, maskKeys[key1], rotationKeys[key1]);
         int key2 = key + 2;
         a ^= CastBlockCipher.f3(b, maskKeys[key2], rotationKeys[key2]);
         int key3 = key + 3;
         d ^= CastBlockCipher.f1(a, maskKeys[key3], rotationKeys[key3]);
         round++;
      }

      for (; inverseRound < 12; inverseRound++) {
         int key = (11 - inverseRound) * 4;
         // Each step XORs one word with a function of another, so running encryption's steps in
         // reverse order with the same keys cancels them.
         int key3 = key + 3;
         d ^= CastBlockCipher.f1(a, maskKeys[key3], rotationKeys[key3]);
         int key2 = key + 2;
         a ^= CastBlockCipher.f3(b, maskKeys[key2], rotationKeys[key2]);
         int key1 = key + 1;
         b ^= CastBlockCipher.f2(c, maskKeys[key1], rotationKeys[key1]);
         c ^= CastBlockCipher.f1(d, maskKeys[key], rotationKeys[key]);
      }

      int[] block = {a, b, c, d};
      CastBlockCipher.intToBytes(block[0], outOffset, output);
      CastBlockCipher.intToBytes(block[1], outOffset + 4, output);
      CastBlockCipher.intToBytes(block[2], outOffset + 8, output);
      CastBlockCipher.intToBytes(block[3], outOffset + 12, output);
      return 16;
   }

   @Override
   public final int encryptBlock(byte[] input, int inOffset, int outOffset, byte[] output) {
      int a = CastBlockCipher.bytesToInt(inOffset, input);
      int b = CastBlockCipher.bytesToInt(inOffset + 4, input);
      int c = CastBlockCipher.bytesToInt(inOffset + 8, input);
      int d = CastBlockCipher.bytesToInt(inOffset + 12, input);
      int round = 0;
      int[] rotationKeys;
      int[] maskKeys;
      int inverseRound;

      // six forward quad-rounds, then six inverse ones
      while (true) {
         rotationKeys = this.rotationKeys;
         maskKeys = this.maskKeys;
         // Set before the break, so the second loop starts at quad-round 6 with the arrays already
         // loaded.
         inverseRound = 6;
         if (round >= 6) {
            break;
         }

         int key = round * 4;
         c ^= CastBlockCipher.f1(d, maskKeys[key], rotationKeys[key]);
         int key1 = key + 1;
         b ^= CastBlockCipher.f2(c, maskKeys[key1], rotationKeys[key1]);
         int key2 = key + 2;
         a ^= CastBlockCipher.f3(b, maskKeys[key2], rotationKeys[key2]);
         int key3 = key + 3;
         d ^= CastBlockCipher.f1(a, maskKeys[key3], rotationKeys[key3]);
         round++;
      }

      for (; inverseRound < 12; inverseRound++) {
         // For inverseRound 6 this uses entries 24 to 27, applied last to first: d, then a, then
         // b, then c.
         int key = inverseRound * 4;
         int key3 = key + 3;
         d ^= CastBlockCipher.f1(a, maskKeys[key3], rotationKeys[key3]);
         int key2 = key + 2;
         a ^= CastBlockCipher.f3(b, maskKeys[key2], rotationKeys[key2]);
         int key1 = key + 1;
         b ^= CastBlockCipher.f2(c, maskKeys[key1], rotationKeys[key1]);
         c ^= CastBlockCipher.f1(d, maskKeys[key], rotationKeys[key]);
      }

      int[] block = {a, b, c, d};
      CastBlockCipher.intToBytes(block[0], outOffset, output);
      CastBlockCipher.intToBytes(block[1], outOffset + 4, output);
      CastBlockCipher.intToBytes(block[2], outOffset + 8, output);
      CastBlockCipher.intToBytes(block[3], outOffset + 12, output);
      return 16;
   }

   @Override
   public final int getBlockSize() {
      return 16;
   }

   /**
    * Nothing to clear here; the round keys persist until the next setKey.
    */
   @Override
   public final void reset() {
   }

   @Override
   public final void setKey(byte[] key) {
      int mask = 1518500249;
      int rotation = 19;
      int group = 0;
      int[] rotateTable;
      int[] maskTable;

      while (true) {
         rotateTable = this.rotateTable;
         maskTable = this.maskTable;
         if (group >= 24) {
            break;
         }

         for (int step = 0; step < 8; ++step) {
            int index = group * 8 + step;
            maskTable[index] = mask;
            // Int addition wraps on overflow, so the sequence continues modulo 2^32.
            mask += 1859775393;
            rotateTable[index] = rotation;
            // Adding 17 modulo 32 gives the sequence 19, 4, 21, 6 and onward.
            rotation += 17;
            rotation &= 31;
         }

         ++group;
      }

      // Shorter keys are zero-padded, and only the first 32 bytes become the eight words read
      // below; arraycopy throws if the key is longer than 64 bytes.
      byte[] paddedKey = new byte[64];
      System.arraycopy(key, 0, paddedKey, 0, key.length);

      int[] workBlock = this.workBlock;
      for (int word = 0; word < 8; ++word) {
         workBlock[word] = CastBlockCipher.bytesToInt(word * 4, paddedKey);
      }

      for (int round = 0; round < 12; ++round) {
         int doubled = round * 2;
         // Each round uses sixteen table entries in two halves of eight: round 0 uses 0 to 7 then
         // 8 to 15, and round 11 uses 176 to 191.
         int tableIndex = round * 16;
         workBlock[6] ^= CastBlockCipher.f1(workBlock[7], maskTable[tableIndex], rotateTable[tableIndex]);
         workBlock[5] ^= CastBlockCipher.f2(workBlock[6], maskTable[tableIndex + 1], rotateTable[tableIndex + 1]);
         workBlock[4] ^= CastBlockCipher.f3(workBlock[5], maskTable[tableIndex + 2], rotateTable[tableIndex + 2]);
         workBlock[3] ^= CastBlockCipher.f1(workBlock[4], maskTable[tableIndex + 3], rotateTable[tableIndex + 3]);
         workBlock[2] ^= CastBlockCipher.f2(workBlock[3], maskTable[tableIndex + 4], rotateTable[tableIndex + 4]);
         workBlock[1] ^= CastBlockCipher.f3(workBlock[2], maskTable[tableIndex + 5], rotateTable[tableIndex + 5]);
         workBlock[0] ^= CastBlockCipher.f1(workBlock[1], maskTable[tableIndex + 6], rotateTable[tableIndex + 6]);
         workBlock[7] ^= CastBlockCipher.f2(workBlock[0], maskTable[tableIndex + 7], rotateTable[tableIndex + 7]);
         // Equals this round's tableIndex plus 8, which selects the second half.
         tableIndex = (doubled + 1) * 8;
         workBlock[6] ^= CastBlockCipher.f1(workBlock[7], maskTable[tableIndex], rotateTable[tableIndex]);
         workBlock[5] ^= CastBlockCipher.f2(workBlock[6], maskTable[tableIndex + 1], rotateTable[tableIndex + 1]);
         workBlock[4] ^= CastBlockCipher.f3(workBlock[5], maskTable[tableIndex + 2], rotateTable[tableIndex + 2]);
         workBlock[3] ^= CastBlockCipher.f1(workBlock[4], maskTable[tableIndex + 3], rotateTable[tableIndex + 3]);
         workBlock[2] ^= CastBlockCipher.f2(workBlock[3], maskTable[tableIndex + 4], rotateTable[tableIndex + 4]);
         workBlock[1] ^= CastBlockCipher.f3(workBlock[2], maskTable[tableIndex + 5], rotateTable[tableIndex + 5]);
         workBlock[0] ^= CastBlockCipher.f1(workBlock[1], maskTable[tableIndex + 6], rotateTable[tableIndex + 6]);
         workBlock[7] ^= CastBlockCipher.f2(workBlock[0], maskTable[tableIndex + 7], rotateTable[tableIndex + 7]);
         // Even words supply the rotation keys, masked to 0 to 31, and odd words 7, 5, 3 and 1
         // supply the mask keys in that order.
         int keyIndex = round * 4;
         this.rotationKeys[keyIndex] = workBlock[0] & 31;
         this.rotationKeys[keyIndex + 1] = workBlock[2] & 31;
         this.rotationKeys[keyIndex + 2] = workBlock[4] & 31;
         this.rotationKeys[keyIndex + 3] = workBlock[6] & 31;
         this.maskKeys[keyIndex] = workBlock[7];
         this.maskKeys[keyIndex + 1] = workBlock[5];
         this.maskKeys[keyIndex + 2] = workBlock[3];
         this.maskKeys[keyIndex + 3] = workBlock[1];
      }

   }
}
