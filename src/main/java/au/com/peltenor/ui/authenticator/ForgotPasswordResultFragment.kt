/*
 * Shows the screen that follows a password reset request, whose only action is a button that asks
 * the shared, activity-scoped AuthViewModel to go to sign-in. Views are bound by ButterKnife in
 * onCreateView, so the click listener can be attached there; onViewCreated then calls hideKeyboard
 * on the root and sets the activity window to SOFT_INPUT_ADJUST_NOTHING.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthViewModel

class ForgotPasswordResultFragment : Fragment() {

    val viewModel: AuthViewModel by activityViewModels()

    @BindView(R.id.root)
    lateinit var root: View

    @BindView(R.id.sign_in_button)
    lateinit var signInButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_password_result, container, false)
        ButterKnife.bind(this, view)
        signInButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The fragment changes no screen itself; it only calls the view model.
                viewModel.goToSignIn()
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        root.hideKeyboard()

        requireActivity().apply {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
