/*
 * Builds the sign-up screen for first and last name. Each field gets its own text watcher, and the
 * continue button runs the Saripaar validator, whose result goes to NameValidationListener; the
 * login text instead calls authViewModel.onNameContinue directly, without validating.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.FirstNameTextWatcher
import app.core.ui.auth.model.LastNameTextWatcher
import app.core.ui.auth.model.NameValidationListener
import app.core.ui.auth.model.SignUpViewModel
import app.base.core.analytics.AnalyticsTracker

class SignUpNameFragment : Fragment() {


    @BindView(R.id.continue_button)
    lateinit var continueButton: FloatingActionButton

    /**
     * With trim = true, a name made only of spaces fails validation.
     */
    @BindView(R.id.firstNameEditText)
    @NotEmpty(trim = true)
    lateinit var firstNameEditText: EditText

    @BindView(R.id.lastNameEditText)
    @NotEmpty(trim = true)
    lateinit var lastNameEditText: EditText

    @BindView(R.id.login)
    lateinit var loginTextView: TextView

    /**
     * Activity-scoped, so this is the same SignUpViewModel instance that SignUpMobileFragment
     * gets.
     */
    val nameViewModel by activityViewModels<SignUpViewModel>()

    private val authViewModel by activityViewModels<AuthViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fragment_signup_onboarding_name,
                container, false)

        // Binds the lateinit views; none of them may be touched before this call.
        ButterKnife.bind(this, root)

        loginTextView.setOnClickListener { authViewModel.onNameContinue() }

        firstNameEditText.addTextChangedListener(FirstNameTextWatcher(this))

        lastNameEditText.addTextChangedListener(LastNameTextWatcher(this))

        // Only the two @NotEmpty name fields are checked; the outcome is handled by
        // NameValidationListener, not here.
        continueButton.setOnClickListener { validator.validate() }

        return root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(this, "sign_up_name")
    }

    /**
     * Declared after onCreateView but lazy, so it is created only when the continue button first
     * uses it, after binding.
     */
    private val validator by lazy {
        Validator(this).apply { setValidationListener(NameValidationListener(this@SignUpNameFragment)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
