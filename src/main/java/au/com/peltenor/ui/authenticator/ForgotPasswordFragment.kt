/*
 * Shows the password-reset screen: it inflates the layout, lets ButterKnife.bind fill the
 * @BindView fields, puts the INTENT_EXTRA_EMAIL argument into the address field and sets up the
 * toolbar. Once the view exists it observes the activity-scoped AuthViewModel's reset result and
 * error message for as long as the view lives. The reset button is wired by
 * ForgotPasswordFragment_ViewBinding, which posts a ResetPassword event into the same view model.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.ResultObserver

class ForgotPasswordFragment : Fragment() {

    /**
     * activityViewModels returns the activity's instance, so other fragments in the same activity
     * that use it see the same state and events.
     */
    val viewModel: AuthViewModel by activityViewModels()

    @BindView(R.id.root)
    lateinit var root: View

    @BindView(R.id.emailEditText)
    lateinit var emailEditText: EditText

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        // Must run before any bound field is read below; until then root, emailEditText and
        // toolbar are uninitialised lateinit properties and reading one throws.
        ButterKnife.bind(this, rootView)

        // A missing argument gives null, which setText shows as an empty field.
        val email = arguments?.getString("INTENT_EXTRA_EMAIL")
        emailEditText.setText(email)

        toolbar.setTitle(R.string.signin_forgot_password)
        requireActivity().configToolbar(toolbar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        root.hideKeyboard()
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a view recreated from the back stack gets a fresh pair.
        viewModel.forgotPasswordResult().observe(viewLifecycleOwner, ResultObserver(this))
        // A refused address (for example one the service does not know) is shown on the field,
        // once, and the screen stays for another try.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                emailEditText.error = message
                // LiveData hands its latest value to each new observer, so clearing it keeps a
                // recreated view from showing the same error again; the null this posts is ignored
                // by the check above.
                viewModel.errorMessage.value = null
            }
        }

        requireActivity().apply {
            // The mode is set on the activity's window, not this fragment, and stays until
            // something else changes it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
