/*
 * Cipher setup step that transforms the key over eight rounds driven by the IV before delegating
 * to the parent init. The transformed key goes on with the original IV and, if present, the same
 * ukm.
 */
package app.sdk;

public final class KeyWrapEngine extends ConfigUseCase {
    public KeyWrapEngine(int i) {
        super(i);
    }

    @Override
    public final void init(boolean forWrapping, CipherParams attachParameters) {
        // Parameters may arrive wrapped once in ParamsWrapper. The inner value must be IvParams,
        // and its key may itself carry a ukm.
        IvParams ivParams = (IvParams) (attachParameters instanceof ParamsWrapper ? ((ParamsWrapper) attachParameters).parameters : attachParameters);
        CipherParams innerParameters = ivParams.parameters;
        KeyParam keyParam;
        byte[] ukm;
        if (innerParameters instanceof KeyWrapper) {
            KeyWrapper keyWrapper = (KeyWrapper) innerParameters;
            keyParam = (KeyParam) keyWrapper.parameters;
            ukm = keyWrapper.ukm;
        } else {
            keyParam = (KeyParam) innerParameters;
            ukm = null;
        }
        byte[] key = keyParam.key;
        byte[] iv = ivParams.iv;
        int round = 0;
        while (round != 8) {
            // Each of the eight 32-bit little-endian key words goes to setSum if bit number word
            // of iv[round] is set, otherwise to clearSum. For example, an IV byte of 0x01 puts
            // word 0 in setSum and words 1 to 7 in clearSum. Sums wrap on overflow.
            int clearSum = 0;
            int setSum = 0;
            for (int word = 0; word != 8; word++) {
                int value = Collections2.readIntLe(word * 4, key);
                if ((iv[round] & (1 << word)) != 0) {
                    setSum += value;
                } else {
                    clearSum += value;
                }
            }
            byte[] derivedIv = new byte[8];
            Collections2.writeIntLe(setSum, 0, derivedIv);
            Collections2.writeIntLe(clearSum, 4, derivedIv);
            ModeEngine modeEngine = new ModeEngine(new BlockEngine());
            // The two sums form an 8-byte IV for a fresh mode engine keyed with the current key.
            // That engine encrypts the 32-byte key in place as four 8-byte blocks, so each round
            // works on the previous round's output. This needs at least 32 key bytes and 8 IV
            // bytes.
            modeEngine.init(true, new SubkeyParams(new KeyWrapper(new KeyParam(key), ukm), derivedIv, 0, 8));
            modeEngine.processBlock(key, 0, 0, key);
            modeEngine.processBlock(key, 8, 8, key);
            modeEngine.processBlock(key, 16, 16, key);
            modeEngine.processBlock(key, 24, 24, key);
            round++;
        }
        KeyParam wrappedKey = new KeyParam(key);
        IvParams result;
        if (ukm != null) {
            result = new IvParams(new KeyWrapper(wrappedKey, ukm), iv);
        } else {
            result = new IvParams(wrappedKey, iv);
        }
        super.init(forWrapping, result);
    }
}
