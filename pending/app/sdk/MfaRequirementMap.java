package app.sdk;

public abstract class MfaRequirementMap {
    /**
     * Holds 1 for MFARequired at ordinal index 21 and 0 everywhere else.
     */
    public static final int[] $SwitchMap$mdi$sdk$AuthStatus;

    // switch table indexed by ordinal; MFARequired is mapped at index 21
    static {
        int[] table = new int[AuthStatus.values().length];
        try {
            AuthStatus status = AuthStatus.MFARequired;
            // NoSuchFieldError is caught so that a missing enum constant leaves the table all
            // zero.
            table[21] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$AuthStatus = table;
    }
}
