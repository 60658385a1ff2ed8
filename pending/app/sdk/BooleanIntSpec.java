/*
 * Passes a flag and a shift value unchanged to the IntSpecBase constructor.
 */
package app.sdk;

public final class BooleanIntSpec extends IntSpecBase {
    public BooleanIntSpec(boolean setFlagIfFound, int shiftValue) {
        super(setFlagIfFound, shiftValue);
    }
}
