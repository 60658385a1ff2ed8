/*
 * Wrapper base that adds an optional DhGroup and compares wrappers by that group alone, two null
 * groups counting as equal. The hash mixes the inherited nullable flag with the group's hash.
 */
package app.sdk;

public abstract class NullableValueWrapper extends WrapperBase {
    public NullableValueWrapper(boolean z, DhGroup group) {
        super(z);
        this.group = group;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NullableValueWrapper)) {
            return false;
        }
        NullableValueWrapper nullableValueWrapper = (NullableValueWrapper) object;
        DhGroup adRequest = group;
        if (adRequest == null) {
            return nullableValueWrapper.group == null;
        }
        return adRequest.equals(nullableValueWrapper.group);
    }

    @Override
    public int hashCode() {
        // nullable false gives 1 and true gives 0; e.g. false with no group hashes to 1, and with
        // a group the 1 is XORed into its hash.
        int iArr = !nullable ? 1 : 0;
        DhGroup adRequest = group;
        return adRequest != null ? iArr ^ adRequest.hashCode() : iArr;
    }

    public final DhGroup group;
}
