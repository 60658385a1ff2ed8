package app.sdk

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltenor.appconfig.remote.RegionConfigState
import com.peltenor.appconfig.remote.RemoteConfigRepository
import com.peltenor.peltenor.PeltenorApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The More tab's model: the region config (data privacy link, FAQ address), the feature flags
 * (experimental section), the signed-in user and the support chat. Built by the default factory
 * from the Application.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The Application must be a PeltenorApplication, or building the model throws
     * ClassCastException.
     */
    private val app = application as PeltenorApplication

    @JvmField
    val appConfig: RemoteConfigRepository = app.remoteConfig

    /**
     * The same repository as appConfig, under the name SettingsObserverSource reads.
     */
    val configRepository: RemoteConfigRepository get() = appConfig

    /** The graph's remote config binding, which also answers the feature flags. */
    val featureFlags: FeatureManager =
        (app.generatedComponent() as SharedDataComponent).configRepositoryLazy.get() as FeatureManager

    /** Region config changes (the remote config's live updates). */
    val setFirebaseRealtime: LiveData<RegionConfigState> = appConfig.getRegionConfigLiveData()

    /**
     * The session is read once here; later changes show only after refresh().
     */
    val userRepository = SignedInUser(app.session)

    @JvmField
    val adaChat: Any = AdaChatHelper(FirebaseRemoteConfig.getInstance())

    /** The PIN code lock, which the security switch turns off. */
    @JvmField
    val pinCodeLock = PinCodeLock(app)

    /** The graph's key store cipher, which keeps the access token for biometric sign-in. */
    @JvmField
    val keyStore: SettingsStore = (app.generatedComponent() as SharedDataComponent).factory34.get() as SettingsStore

    /** Reads the session again (after sign-in, PIN, biometrics or account screens return). */
    fun refresh() {
        userRepository.refresh()
    }

    /** A PIN kept on this device with the access token it unlocks (the authenticator's PIN screen keeps it). */
    class PinCodeLock(private val context: Context) {
        /**
         * The preferences are looked up on each access, so changes written elsewhere are seen at
         * once.
         */
        private val account get() = context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0)

        val isEnabled: Boolean get() = account.getString("KEY_PIN", null) != null

        fun clear() {
            // Only the PIN goes. The access token stays, unlike SessionStore.clear, which drops
            // both.
            account.edit().remove("KEY_PIN").apply()
        }
    }

    /** The signed-in user's session as a flow: the account id when signed in, else null. */
    class SignedInUser(private val session: SessionStore) {
        /**
         * A StateFlow skips equal values, so a refresh with an unchanged session emits nothing.
         */
        private val state = MutableStateFlow(current())
        val user: StateFlow<String?> = state

        fun refresh() {
            state.value = current()
        }

        /**
         * The flow's value is the access token itself, and only while isSignedIn holds.
         */
        private fun current(): String? = if (session.isSignedIn) session.accessToken else null
    }
}
