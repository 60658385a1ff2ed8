/*
 * Static helpers over the platform biometric manager: getting it as a system service, querying the
 * no-argument canAuthenticate status, and looking up a canAuthenticate overload that takes a
 * crypto object, through reflection.
 */
package app.sdk;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public abstract class BiometricSupport {
    public static int canAuthenticateStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static Method getCanAuthenticateMethod() {
        try {
            Class[] clsArr = {BiometricPrompt.CryptoObject.class};
            return BiometricManager.class.getMethod("canAuthenticate", clsArr);
        } catch (NoSuchMethodException e) {
            // A null result means this platform's manager has no such overload.
            return null;
        }
    }
}
