package app.core.ui.auth.model

import androidx.lifecycle.Observer
import au.com.peltenor.ui.authenticator.ForgotPasswordFragment
import au.com.peltenor.ui.authenticator.SignUpOrLoginFragment
import android.widget.Toast

/** Swaps the entry screen's buttons for a progress bar while a call is under way. */
class LoadingStateObserver(private val fragment: SignUpOrLoginFragment) : Observer<Boolean> {
    /**
     * true shows the progress bar in place of the buttons.
     */
    override fun onChanged(value: Boolean) = SignUpOrLoginFragment.setLoadingState(fragment, value)
}

/** Once the region is applied, the entry screen's buttons can be used. */
class RegionObserver(private val fragment: SignUpOrLoginFragment) : Observer<Boolean> {
    /**
     * Inverted on purpose: false while the region config is fetched shows the progress bar, true
     * brings the buttons back.
     */
    override fun onChanged(value: Boolean) = SignUpOrLoginFragment.setLoadingState(fragment, !value)
}

/** Shows the authenticator's last error as a message, once. */
class ErrorObserver(private val fragment: SignUpOrLoginFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        // A fragment that is not resumed shows nothing and leaves the message set.
        if (value != null && fragment.isResumed) {
            Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
            // Clearing marks the message shown; the null this delivers back is ignored by the
            // check above.
            fragment.getViewModel().errorMessage.value = null
        }
    }
}

/** Once the reset link is sent, the forgotten-password screen gives way to its result. */
class ResultObserver(private val fragment: ForgotPasswordFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // false is ignored; this only ever moves forward to the result screen.
        if (value) {
            fragment.viewModel.navigation.value = AuthNavigation.ForgotPasswordResult
        }
    }
}
