/*
 * Collects a guest's first name, last name and email, and retitles the GuestCheckoutActivity
 * toolbar while it is alive. Its GuestInfoViewModel comes from the activity's store through the
 * default factory, so any fragment in the same activity that asks the same way shares it.
 * Validation results go to GuestInfoValidationListener, which receives the fragment.
 */
package au.com.peltenor.ui.guestCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import butterknife.BindView
import butterknife.ButterKnife
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity
import shop.app.ui.checkout.guest.GuestInfoValidationListener
import shop.app.ui.checkout.guest.GuestInfoViewModel

class GuestInfoFragment : Fragment() {

    /**
     * requireActivity throws if the fragment is detached, so the first read must come while it is
     * attached, as in onCreateView.
     */
    private val viewModel: GuestInfoViewModel by lazy {
        ViewModelLazy(
            GuestInfoViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }).value
    }
    @BindView(R.id.firstNameEditText)
    @NotEmpty(trim = true)
    lateinit var name: EditText

    @BindView(R.id.lastNameEditText)
    @NotEmpty(trim = true)
    lateinit var lastName: EditText

    @BindView(R.id.signin_email)
    @Email
    @NotEmpty(trim = true)
    lateinit var emailEditText: EditText

    @BindView(R.id.text)
    lateinit var text: TextView

    lateinit var validator: Validator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_guest_info, container, false)
        // Binding must come before any bound field is touched below.
        ButterKnife.bind(this@GuestInfoFragment, root)
        (this.activity as GuestCheckoutActivity?)?.supportActionBar?.let { supportActionBar ->
            supportActionBar.title = this@GuestInfoFragment.resources.getString(R.string.guest_checkout_info_toolbar_title)
        }
        // Validator reads the Saripaar annotations on this fragment's fields.
        validator = Validator(this@GuestInfoFragment)
        validator.setValidationListener(GuestInfoValidationListener(this@GuestInfoFragment))
        // The info text is only ever hidden here, and otherwise keeps its layout visibility.
        if (viewModel.shouldHideInfoText()) {
            text.isVisible = false
        }
        return root
    }

    override fun onDestroy() {
        // On teardown the toolbar gets the general guest checkout title back, and the safe calls
        // skip a null activity or action bar.
        super.onDestroy()
        (this.activity as GuestCheckoutActivity?)?.supportActionBar?.let { supportActionBar ->
            val title = this@GuestInfoFragment.resources.getString(R.string.guest_checkout_toolbar)
            supportActionBar.title = title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
