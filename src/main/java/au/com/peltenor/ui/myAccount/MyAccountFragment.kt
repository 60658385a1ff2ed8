/*
 * Shows the logged-in customer's name, email and phone with a link to saved cards, and sends name
 * changes. onCreateView binds the views, creates the validator and reads the current customer from
 * the application session. It then starts loading saved cards through the activity-scoped view
 * model and observes its visibility and state to switch the progress bar, dividers and link. When
 * validation succeeds the name goes through the activity's API with this fragment as the callback,
 * and onResult ends the in-progress display.
 */
package au.com.peltenor.ui.myAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import butterknife.BindView
import butterknife.ButterKnife

import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.api.CustomerCallback
import com.peltenor.peltenor.api.CustomerResult
import com.peltenor.peltenor.model.Customer
import com.peltenor.peltenor.ui.BaseActivity
import com.peltenor.peltenor.ui.common.CallbackHolder
import com.peltenor.peltenor.ui.common.ErrorHandler

import app.main.core.ui.account.MyAccountNavigation
import app.main.core.ui.account.MyAccountViewModel
import app.main.core.ui.account.ViewState

class MyAccountFragment : Fragment(), Validator.ValidationListener, CustomerCallback<Customer> {
    /**
     * Scoped to the host activity, so its state and navigation are shared with the activity's
     * other fragments.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Saripaar checks these annotations when validation runs: the first name must be non-empty
     * after trimming and at most 30 characters long.
     */
    @BindView(R.id.first_name_text_view)
    @NotEmpty(trim = true)
    @Length(max = 30)
    lateinit var myAccountFirstName: EditText

    @BindView(R.id.last_name_text_view)
    @NotEmpty(trim = true)
    @Length(max = 30)
    lateinit var myAccountLastName: EditText

    @BindView(R.id.current_email_text_view)
    lateinit var currentEmailTextView: TextView

    @BindView(R.id.current_phone_number_text_view)
    lateinit var currentPhoneTextView: TextView

    @BindView(R.id.update_details_button)
    lateinit var updateDetailsButton: Button

    @BindView(R.id.update_details_progress_bar)
    lateinit var updateDetailsProgressBar: ProgressBar

    @BindView(R.id.saved_cards)
    lateinit var savedCardsTextView: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.divider3)
    lateinit var dividerTop: View

    @BindView(R.id.divider4)
    lateinit var dividerBottom: View

    /**
     * Read from the session in onCreateView and null when nobody is logged in; in that case the
     * fields keep their layout text.
     */
    var customer: Customer? = null
    var changeEmailCallback: com.peltenor.peltenor.ui.callbacks.ChangeEmailCallback? = null
    var changePhoneCallback: com.peltenor.peltenor.ui.callbacks.ChangePhoneCallback? = null

    lateinit var validator: Validator
    private var callbackHolder: CallbackHolder? = null
    private var errorHandler: ErrorHandler? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_account, container, false)
        ButterKnife.bind(this, view)

        // The validator reads this fragment's annotated fields and reports to
        // onValidationSucceeded or onValidationFailed.
        validator = Validator(this)
        validator!!.setValidationListener(this)

        val session = PeltenorApplication.sharedInstance(requireContext()).session
        customer = session.currentCustomer()
        val isLoggedIn = customer != null

        // Tapping the link only sets the navigation value, and whatever observes navigation
        // carries it out.
        savedCardsTextView.setOnClickListener {
            viewModel.navigation.value = MyAccountNavigation.SavedCards
        }

        viewModel.loadSavedCards()

        // The value is nullable, so null leaves the link as it is.
        viewModel.savedCardsVisible.observe(viewLifecycleOwner) { visible ->
            when (visible) {
                true -> savedCardsTextView.visibility = View.VISIBLE
                false -> savedCardsTextView.visibility = View.GONE
                else -> {
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewState.Idle -> setSectionsVisible(false)
                ViewState.Loading -> setSectionsVisible(true)
                // Done hides the bar and sets navigation to saved cards, just as tapping the link
                // does. It does not restore the dividers or the link.
                ViewState.Done -> {
                    progressBar.visibility = View.GONE
                    viewModel.navigation.value = MyAccountNavigation.SavedCards
                }
                else -> {
                }
            }
        }

        // Here customer is known to be non-null, which the !! on phone relies on.
        if (isLoggedIn) {
            myAccountFirstName.setText(customer?.firstName)
            myAccountLastName.setText(customer?.lastName)
            currentEmailTextView.text = getString(R.string.my_account_email, customer?.email)
            currentPhoneTextView.text = getString(R.string.my_account_phone, customer!!.phone)
        }
        return view
    }

    // true shows the progress bar and hides the dividers and the saved cards link
    private fun setSectionsVisible(visible: Boolean) {
        dividerTop.visibility = if (visible) View.GONE else View.VISIBLE
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        dividerBottom.visibility = if (visible) View.GONE else View.VISIBLE
        savedCardsTextView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Earlier field errors are cleared first. The name is sent with this fragment as the callback,
     * so the answer arrives in onResult, and the button stays hidden until then.
     */
    override fun onValidationSucceeded() {
        (requireActivity() as BaseActivity).clearErrors()

        (requireActivity() as BaseActivity).api().updateCustomerFullName(
                this.requireContext(), this,
                myAccountFirstName.text.toString(), myAccountLastName.text.toString()
        )
        setUpdateInProgress(true)
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        (requireActivity() as BaseActivity).showValidationErrors(errors)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views don't
     * shift while the bar shows.
     */
    fun setUpdateInProgress(inProgress: Boolean) {
        updateDetailsProgressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
        updateDetailsButton.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Both outcomes bring the button back, but only success shows a toast; a failure shows nothing
     * here.
     */
    override fun onResult(result: CustomerResult<Customer>) {
        if (result.isSuccess()) {
            setUpdateInProgress(false)
            Toast.makeText(activity, R.string.my_account_successful_update, Toast.LENGTH_LONG).show()
        } else {
            setUpdateInProgress(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
