/*
 * Holds one value provided for a LocalKey, along with constant and overriding flags and the
 * CompositionLocalRef it belongs to. isValid starts true and stays writable.
 */
package app.sdk;

public final class Rs1 {
    public final LocalKey key;
    public final boolean isConstant;
    public final CompositionLocalRef compositionLocal;
    public final boolean overriding;
    public final Object value;
    public boolean isValid;

    public Rs1(LocalKey key, Object value, boolean isConstant, CompositionLocalRef compositionLocal, boolean overriding) {
        this.key = key;
        this.isConstant = isConstant;
        this.compositionLocal = compositionLocal;
        this.overriding = overriding;
        this.value = value;
        this.isValid = true;
    }

    /**
     * Constant entries resolve to null. Otherwise a null value is reported through
     * FlagsDecoder.fail, and throw null follows if fail returns.
     */
    public final Object getResolvedValue() {
        if (this.isConstant) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        FlagsDecoder.fail("Unexpected form of a provided value");
        throw null;
    }
}
