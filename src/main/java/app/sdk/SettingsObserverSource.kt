package app.sdk

import android.view.View
import com.peltenor.appconfig.remote.RegionConfigState
import com.peltenor.peltenor.ui.browser.SettingsFragment

/**
 * What the More tab does with its observed values: kind 0 a region config update (the data privacy
 * link follows it), kind 1 whether a user is signed in (the account rows, sign-out and the security section show only then).
 */
class SettingsObserverSource(private val fragment: SettingsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A RegionConfig is used as it comes. Any other state reads the repository's
                // current config. If that throws, or the value is neither, the link is left as it
                // is.
                val config = (value as? RegionConfigState.RegionConfig)
                    ?: ((value as? RegionConfigState)?.let { runCatching { fragment.viewModel.configRepository.regionConfig }.getOrNull() })
                    ?: return
                fragment.binding.dataPrivacyLink.visibility = if (config.enableDataPrivacyLink) View.VISIBLE else View.GONE
            }
            else -> {
                // Only a Boolean true counts; null or any other value hides the signed-in parts.
                val signedIn = value == true
                fragment.layoutMyAccountBinding.root.visibility = if (signedIn) View.VISIBLE else View.GONE
                fragment.binding.faqButton.visibility = if (signedIn) View.VISIBLE else View.GONE
                fragment.layoutSettingsDigitCodeBinding.root.visibility = if (signedIn) View.VISIBLE else View.GONE
            }
        }
    }
}
