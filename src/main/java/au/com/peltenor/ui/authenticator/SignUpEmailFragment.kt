package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.base.core.analytics.AnalyticsTracker
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.SignUpViewModel
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltenor.peltenor.R

/** The e-mail page of sign-up: the address must pass the e-mail rule before the form goes on. */
class SignUpEmailFragment : Fragment() {
    lateinit var continueButton: FloatingActionButton
    lateinit var emailEditText: EditText
    lateinit var signUpIntroTextView: TextView

    private val signUpViewModel by activityViewModels<SignUpViewModel>()
    private val authViewModel by activityViewModels<AuthViewModel>()
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_signup_onboarding_email, container, false)
        unbinder = ButterKnife.bind(this, root)
        // The e-mail kept in the shared sign-up model refills a recreated view.
        emailEditText.setText(signUpViewModel.email)
        continueButton.setOnClickListener { onContinue() }
        return root
    }

    fun onContinue() {
        val email = emailEditText.text.toString()
        // The untrimmed text is checked. Any non-null answer is the message shown, and the page
        // stays.
        val problem = authViewModel.checkEmail(email)
        if (problem != null) {
            emailEditText.error = problem
            return
        }
        // Only the trimmed address is stored. It is stored before next(), so the model already
        // holds it when the page moves on.
        signUpViewModel.email = email.trim()
        signUpViewModel.next()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(this, "sign_up_email")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }
}
