package app.sdk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.peltenor.biometrics.ui.BiometricAuthResult
import com.peltenor.peltenor.PeltenorApplication
import javax.inject.Provider

/**
 * The biometrics screen's model (EnableBiometricsFragment): turning biometric sign-in on keeps the
 * signed-in customer's access token encrypted with a key the biometric prompt unlocked. done is set
 * once the screen is finished with (enabled, asked later, or its error confirmed).
 */
class ConfigViewModel(application: Application) : AndroidViewModel(application) {
    /** The graph's key store cipher. */
    @JvmField
    val cipherFactory: Provider<*> = (PeltenorApplication.from(application).generatedComponent() as SharedDataComponent).factory34

    /**
     * Set to true on enabling, on skip and on confirm; never set back to false here.
     */
    @JvmField
    val done = MutableLiveData<Boolean>()

    /** A recognised user's token is kept encrypted; an error from the prompt leaves the screen as it is. */
    fun encryptAndStoreAccessToken(result: BiometricAuthResult) {
        // A failed or cancelled prompt returns without setting done.
        if (result !is BiometricAuthResult.Success) return
        val app = getApplication<Application>()
        // With no signed-in token, nothing is stored and done stays unset.
        val token = PeltenorApplication.from(app).privacyState.accessToken ?: return
        (cipherFactory.get() as KeyStoreCipher).encryptAndStore(app, token, result.cryptoObject!!.cipher)
        // done is set only once the token is stored.
        done.value = true
    }

    fun skip() {
        done.value = true
    }

    fun confirm() {
        done.value = true
    }
}
