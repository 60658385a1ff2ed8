package com.peltenor.biometrics.ui

import androidx.biometric.BiometricPrompt

/** How a biometric prompt ended: the user was recognised (with the crypto object it unlocked), or an error. */
sealed class BiometricAuthResult {
    /**
     * The crypto object is null when the prompt was shown without one.
     */
    data class Success(val cryptoObject: BiometricPrompt.CryptoObject?) : BiometricAuthResult()

    data class Error(val errorCode: Int, val message: CharSequence) : BiometricAuthResult()
}
