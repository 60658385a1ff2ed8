/*
 * Lets the user choose between checking out as a guest and signing up. It records the choice in
 * signInState on the activity-scoped GuestInfoViewModel, so the hosting flow can react through
 * whatever observes that state.
 */
package au.com.peltenor.ui.guestCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import shop.app.ui.checkout.guest.GuestInfoViewModel
import app.ui.guest.signin.GuestSignInState

class NewToPeltenorFragment : Fragment() {

    @BindView(R.id.signUpButton)
    lateinit var signUpButton: Button

    @BindView(R.id.guest_checkout_button)
    lateinit var checkoutAsGuestButton: Button

    /**
     * Taken from the activity's store, so the state set here is seen by other fragments sharing
     * that view model.
     */
    private val viewModel: GuestInfoViewModel by lazy {
        ViewModelLazy(
            GuestInfoViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }).value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_new_to_peltenor, container, false)
        // Must bind before the click listeners below read the buttons.
        ButterKnife.bind(this, root)
        checkoutAsGuestButton.setOnClickListener {
            // Each tap overwrites any earlier choice with CheckoutAsGuest.
            viewModel.signInState.value = GuestSignInState.CheckoutAsGuest
        }

        signUpButton.setOnClickListener {
            // Each tap overwrites any earlier choice with SignUp.
            viewModel.signInState.value = GuestSignInState.SignUp
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
