/*
 * Value object combining font family, weight, style, synthesis and a resource-loader cache key. It
 * provides field-by-field equality, a hash consistent with those fields, and a readable toString.
 */
package app.sdk;

public final class TypefaceRequest {
    public final FontFamilySpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilySpec fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    /**
     * Family, weight and cache key are compared with Checks.areEqual, and style and synthesis with
     * their own sameValue helpers. The comparison stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        FontFamilySpec otherFamily = typefaceRequest.fontFamily;
        FontFamilySpec family = this.fontFamily;
        if (!Checks.areEqual(family, otherFamily)) {
            return false;
        }
        if (!Checks.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (!FontStyleValues.sameValue(this.fontStyle, typefaceRequest.fontStyle)) {
            return false;
        }
        if (!SpanStyleMode.sameValue(this.fontSynthesis, typefaceRequest.fontSynthesis)) {
            return false;
        }
        return Checks.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    /**
     * Uses the usual multiply-by-31 scheme. A null family contributes 0, and the weight's int is
     * read directly, so fontWeight must be non-null. Style and synthesis are folded in with
     * mixHash, and the cache key's hash is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        FontFamilySpec family = this.fontFamily;
        int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int iS = Bits.mixHash(this.fontStyle, hash, 31);
        int iS2 = Bits.mixHash(this.fontSynthesis, iS, 31);
        Object obj = this.resourceLoaderCacheKey;
        return iS2 + (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Style and synthesis are printed by name through toName rather than as raw ints.
     */
    @Override
    public final String toString() {
        FontFamilySpec family = this.fontFamily;
        FontWeightSpec weight = this.fontWeight;
        int i = this.fontStyle;
        int i2 = this.fontSynthesis;
        Object obj = this.resourceLoaderCacheKey;
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(family);
        sb.append(", fontWeight=");
        sb.append(weight);
        sb.append(", fontStyle=");
        sb.append(FontStyleValues.toName(i));
        sb.append(", fontSynthesis=");
        sb.append((Object) SpanStyleMode.toName(i2));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
