/*
 * Static wrapper passing the authenticator flags straight to BiometricManager.canAuthenticate.
 */
package app.sdk;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuth {

    public static int canAuthenticate(BiometricManager biometricManager, int i) {
        return biometricManager.canAuthenticate(i);
    }
}
