/*
 * Builds a lookup table sized to the AuthStatus constant count, setting slot 16 to switch label 1
 * for MFARequired.
 */
package app.sdk;

public abstract class AuthStatusSwitchMap {
    public static final int[] $SwitchMap$mdi$sdk$AuthStatus;

    static {
        int[] is = new int[AuthStatus.values().length];
        try {
            AuthStatus status = AuthStatus.MFARequired;
            is[16] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$AuthStatus = is;
    }
}
