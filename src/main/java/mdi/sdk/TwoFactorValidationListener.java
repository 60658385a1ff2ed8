package mdi.sdk;

/** Told when the second-factor check that a call asked for has passed. */
public interface TwoFactorValidationListener {
    /**
     * forCall names the call to run now that the check has passed.
     */
    void on2FAValidationSuccessful(TwoFactorCall forCall);
}
