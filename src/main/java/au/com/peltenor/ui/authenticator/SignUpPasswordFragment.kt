package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.base.core.analytics.AnalyticsTracker
import app.core.ui.auth.model.SignUpViewModel
import au.com.peltenor.authenticator.domain.PeltenorPassword
import au.com.peltenor.authenticator.domain.PeltenorPasswordPatternRule
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltenor.peltenor.R

/**
 * The password page of sign-up: the password must pass the password rule (8 characters with a
 * lower case and an upper case letter and a digit); a refused one shows the rule's message.
 */
class SignUpPasswordFragment : Fragment() {
    lateinit var continueButton: FloatingActionButton
    lateinit var passwordEditText: EditText

    private val signUpViewModel by activityViewModels<SignUpViewModel>()
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the e-mail page, the field is not refilled from the model when the view is
        // recreated.
        val root = inflater.inflate(R.layout.fragment_signup_onboarding_password, container, false)
        unbinder = ButterKnife.bind(this, root)
        continueButton.setOnClickListener { onContinue() }
        return root
    }

    fun onContinue() {
        val password = passwordEditText.text.toString()
        // A refused password leaves the model and the page as they are.
        if (!PeltenorPasswordPatternRule.matches(password, true)) {
            passwordEditText.error = PeltenorPassword().message
            return
        }
        // The password is stored exactly as it was checked, untrimmed.
        signUpViewModel.password = password
        signUpViewModel.next()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(this, "sign_up_password")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }
}
