/*
 * Shows email, password and continue controls for signing in during guest checkout. It reveals the
 * continue button whenever the activity-scoped GuestInfoViewModel emits signInEvent.
 */
package au.com.peltenor.ui.guestCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import shop.app.ui.checkout.guest.GuestInfoViewModel

class GuestSignInFragment : Fragment() {

    @BindView(R.id.emailEditText)
    lateinit var emailEditText: EditText

    @BindView(R.id.passwordEditText)
    lateinit var passwordEditText: EditText

    @BindView(R.id.continue_button)
    lateinit var continueButton: Button

    /**
     * Scoped to the activity, so it is the same instance that sibling fragments requesting
     * GuestInfoViewModel this way receive.
     */
    val viewModel: GuestInfoViewModel by lazy {
        ViewModelLazy(
            GuestInfoViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }).value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_guest_sign_in, container, false)
        ButterKnife.bind(this, root)

        // The emitted value is ignored, so any signInEvent shows the button. Observing with
        // viewLifecycleOwner drops this observer when the view is destroyed.
        viewModel.signInEvent.observe(viewLifecycleOwner, Observer {
            setContinueVisible(true)
        })

        return root
    }

    /**
     * GONE removes the button from layout, unlike INVISIBLE.
     */
    fun setContinueVisible(isVisible: Boolean) {
        continueButton.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
