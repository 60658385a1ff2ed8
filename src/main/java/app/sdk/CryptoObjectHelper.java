/*
 * Static wrappers that put an identity PresentationSession into a biometric prompt CryptoObject
 * and read the session back out of one.
 */
package app.sdk;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjectHelper {
    public static BiometricPrompt.CryptoObject createCryptoObject(final PresentationSession presentationSession) {
        return new BiometricPrompt.CryptoObject(presentationSession);
    }

    public static PresentationSession getPresentationSession(final BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }
}
