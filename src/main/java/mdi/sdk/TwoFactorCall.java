package mdi.sdk;

/**
 * The call that asked for a second-factor check; the screen that asked runs it once the check has
 * passed (BaseActivity.on2FAValidationSuccessful).
 */
public enum TwoFactorCall {
    /**
     * Sent by the delete-card dialog once removal is confirmed.
     */
    CALL_ARCHIVE_CARD,
    /**
     * Asked for by a balance check whose answer needs a second factor.
     */
    CALL_BALANCE_CARD,
    CALL_LOAD_AND_LAUNCH
}
