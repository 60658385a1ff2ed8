package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.core.ui.auth.model.AuthViewModel
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltenor.peltenor.R

/**
 * The sign-in form: e-mail, password and "remember me". Its binding posts the sign-in to the
 * shared AuthViewModel, or opens the forgotten-password screen with the e-mail typed so far.
 * The form is locked while the call is under way, and a refusal shows on the password field.
 */
class SignInFragment : Fragment() {
    lateinit var emailEditText: EditText
    lateinit var passwordEditText: EditText
    lateinit var rememberMeSwitch: SwitchMaterial
    lateinit var signInButton: Button
    lateinit var toolbar: Toolbar
    lateinit var root: RelativeLayout

    val viewModel: AuthViewModel by activityViewModels()

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sign_in, container, false)
        // The views are bound before the toolbar and e-mail field are touched below.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setTitle(R.string.auth_sign_in_title)
        requireActivity().configToolbar(toolbar)
        // The e-mail is filled only when the field is empty, so text already in it is kept and not
        // replaced by lastEmail.
        if (emailEditText.text.isNullOrEmpty()) {
            emailEditText.setText(viewModel.lastEmail)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null loading value counts as not loading, so the form starts enabled.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading -> setFormEnabled(loading != true) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                passwordEditText.error = message
                // The message is cleared once shown. Otherwise a recreated view would pick up the
                // same value again and show it a second time.
                viewModel.errorMessage.value = null
            }
        }
    }

    /** Locks or unlocks the form's fields and button. */
    fun setFormEnabled(enabled: Boolean) {
        emailEditText.isEnabled = enabled
        passwordEditText.isEnabled = enabled
        rememberMeSwitch.isEnabled = enabled
        signInButton.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }
}
