/*
 * Pairs a ParagraphIntrinsics with the character range it was built from. equals and hashCode
 * cover all three fields, so two objects are equal only when both the intrinsics and the exact
 * start and end match.
 */
package app.sdk;

/**
 * Container for a {@link ParagraphIntrinsics} and the start and end character index
 * that was used to generate it.
 */
public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;

    public final int startIndex;

    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo)other;
        // intrinsics is dereferenced directly, so a null value here throws NullPointerException
        // instead of returning false.
        if (!this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics)) {
            return false;
        }
        if (this.startIndex != paragraphIntrinsicInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphIntrinsicInfo.endIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes intrinsics' hash times 31 and startIndex to Bits.mixInt, then adds endIndex's
        // hash, so all three fields feed the result.
        return Integer.hashCode(this.endIndex) + Bits.mixInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return ArrayUtils.endWithInt(sb, this.endIndex, ')');
    }
}
