/*
 * A mutable value holder whose equality compares all seven fields, with floats compared via
 * Float.compare and the array compared by contents.
 */
package app.sdk;

import java.util.Arrays;

public final class ParamSet {
    public int typeCode;
    public boolean enabled;
    public float[] values;
    public int firstInt;
    public float firstFloat;
    public int secondInt;
    public float secondFloat;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParamSet.class != obj.getClass()) {
            return false;
        }
        ParamSet paramSet = (ParamSet) obj;
        if (this.enabled != paramSet.enabled) {
            return false;
        }
        if (this.firstInt != paramSet.firstInt) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN.
        if (Float.compare(paramSet.firstFloat, this.firstFloat) != 0) {
            return false;
        }
        if (this.secondInt != paramSet.secondInt) {
            return false;
        }
        if (Float.compare(paramSet.secondFloat, this.secondFloat) != 0) {
            return false;
        }
        if (this.typeCode != paramSet.typeCode) {
            return false;
        }
        return Arrays.equals(this.values, paramSet.values);
    }

    @Override
    public final int hashCode() {
        int typeCode = this.typeCode;
        // Each field is folded in with a factor of 31. A zero typeCode, a null array or a 0.0f
        // float adds 0, so a default instance hashes to 0.
        int D = ((typeCode != 0 ? IntEnums.hashOf(typeCode) : 0) * 31 + (this.enabled ? 1 : 0)) * 31;
        float[] fArr = this.values;
        int hashCode = ((D + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31 + this.firstInt) * 31;
        float firstFloat = this.firstFloat;
        // -0.0f also passes the zero test and adds 0, like 0.0f. equals still tells the two apart,
        // which keeps equal objects on equal hashes.
        int floatToIntBits = ((hashCode + (firstFloat != 0.0f ? Float.floatToIntBits(firstFloat) : 0)) * 31 + this.secondInt) * 31;
        float secondFloat = this.secondFloat;
        // 961 = 31 * 31
        return (floatToIntBits + (secondFloat != 0.0f ? Float.floatToIntBits(secondFloat) : 0)) * 961;
    }
}
