package app.sdk;

/** The biometric sensor a device has, as the biometrics screen picks its icon. */
public enum BiometricType {
    /**
     * Names are lowercase, and name() and valueOf use them as written.
     */
    fingerprint, face, iris, none
}
