/*
 * Shows one saved card for editing, using a SavedCardViewModel shared with the host activity.
 * onCreateView picks the mode from the activity intent, binds the views, fills the number, expiry
 * and billing fields from viewModel.card, and wires the expiry watcher and buttons. Removing a
 * card goes through a confirmation dialog to viewModel.removeCard. Saving checks the expiry, then
 * either updates the expiry alone or first validates the billing address asynchronously before
 * updating both. After a successful save the fragment pops itself off the navigation back stack.
 */
package au.com.peltenor.ui.paymentMethods

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import au.com.peltenor.view.ui.BillingAddressView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.peltenor.peltenor.R

import savedcard.EditCard
import savedcard.NewCard
import savedcard.SavedCardMode
import savedcard.SavedCardViewModel

class SavedCardEditFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment hosted by the same activity reads and changes the
     * same card and cardData.
     */
    val viewModel: SavedCardViewModel by activityViewModels()

    /**
     * Set in onCreateView before any other use; reading it earlier throws because it is lateinit.
     */
    lateinit var mode: SavedCardMode

    @BindView(R.id.bin)
    lateinit var removeCardImageView: ImageView

    @BindView(R.id.remove_card_text_view)
    lateinit var removeCardTextView: TextView

    @BindView(R.id.card_number)
    lateinit var cardNumber: TextView

    @BindView(R.id.billing_address_container)
    lateinit var billingAddressView: BillingAddressView

    @BindView(R.id.billing_address_group)
    lateinit var billingAddressGroup: Group

    @BindView(R.id.expiryDateTIL)
    lateinit var expiryDateTextInputLayout: TextInputLayout

    @BindView(R.id.expiry)
    lateinit var expiryDate: EditText

    @BindView(R.id.saveUpdatesButton)
    lateinit var saveUpdatesButton: Button

    @BindView(R.id.payment_buy_progress)
    lateinit var buyProgressBar: ProgressBar

    /**
     * Runs only when the dialog's remove button is pressed, and always removes the card at
     * defaultPosition rather than one chosen on this screen.
     */
    private val deleteCardListener: (DialogInterface, Int) -> Unit = { _, _ ->
        Toast.makeText(context, getString(R.string.my_account_edit_card_card_deleted), Toast.LENGTH_LONG).show()
        viewModel.removeCard(defaultPosition)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Falls back to EditCard when the activity was started without the extra, so mode is
        // always set.
        mode = requireActivity().intent.getParcelableExtra<SavedCardMode>("INTENT_EXTRA_EDIT_SAVED_CARD_MODE") ?: EditCard

        // inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_my_account_edit_card, container, false)
        // Must run before any bound field is read below, or the lateinit views throw.
        ButterKnife.bind(this, v)

        // action bar stuff
        if (this.mode == EditCard) {
            (activity as SavedCreditCardActivity?)?.supportActionBar?.apply {
                // The edit title takes the card type as a format argument, while the new-card
                // title below takes none.
                this.setTitle(getString(mode.getTitle(), viewModel.card?.cardType))
            }
        } else if (mode is NewCard) {
            (activity as SavedCreditCardActivity?)?.supportActionBar?.apply {
                this.setTitle(getString(mode.getTitle()))
            }
        }
        (activity as SavedCreditCardActivity?)?.setupToolbar(
            ContextCompat.getColor(requireContext(), R.color.colorLighterGray),
            ContextCompat.getColor(requireContext(), R.color.colorDarkerGray)
        )
        with(viewModel) {
            cardNumber.text = this.card?.cardNumber
            // The number is display-only; only the expiry and billing address are editable here.
            cardNumber.isEnabled = false
            expiryDate.setHint(R.string.my_account_expiry_number_hint)

            this.card?.apply {
                // pad the month to two digits
                val month = this.expiryMonth.toString().let {
                    // Left-pads single-digit months, so expiryMonth 3 gives "03" while 11 stays
                    // "11".
                    when (it.length < 2) {
                        true -> "0$it"
                        false -> it
                    }
                }
                // Shows MM/YY by keeping only the last two characters of the year after the slash.
                expiryDate.setText("$month/${this.expiryYear.toString().takeLast(2)}")

                // The billing fields are shown only when cardData allows a billing update;
                // performSave checks the same flag to decide whether to send the address.
                if (cardData.isBillingAddressUpdate) {
                    billingAddressGroup.visibility = View.VISIBLE
                } else {
                    billingAddressGroup.visibility = View.GONE
                }
                this.billingAddress.apply {
                    billingAddressView.name.setText(this.name)
                    billingAddressView.addressLine1.setText(this.address1)
                    billingAddressView.city.setText(this.suburb)
                    billingAddressView.state.setText(this.state)
                    // The card's country is applied only when it has a code.
                    if (this.countryCode != null) {
                        billingAddressView.country.setCountryForNameCode(countryCode)
                    }
                }
                // Sets the picker's default country from the country_code config value each time a
                // card is loaded, whether or not the card had its own code.
                this@SavedCardEditFragment.billingAddressView.setDefaultCountry(config.getString("country_code"))
            }
        }
        viewModel.monitorCurrentTask()
        expiryDateTextInputLayout.clearFocus()
        // Checks the text it is given with the same validCardExpiry test performSave uses, so the
        // error appears or clears while typing.
        expiryDate.addTextChangedListener(
            ExpiryDateSlash {
                if (viewModel.validCardExpiry(it)) {
                    hideError()
                } else {
                    showErrorInvalidCardExpiry()
                }
            }
        )
        // Both the bin icon and the text open the same confirmation dialog.
        removeCardImageView.setOnClickListener { showRemoveCardDialog() }
        removeCardTextView.setOnClickListener { showRemoveCardDialog() }
        saveUpdatesButton.setOnClickListener { this.performSave() }
        return v
    }

    /**
     * Only the positive button deletes, through deleteCardListener; cancel has a null listener and
     * just dismisses the dialog.
     */
    private fun showRemoveCardDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.my_account_remove_card_dialog)
        builder.setMessage(R.string.my_account_remove_card_dialog_message)
        builder.setPositiveButton(R.string.my_account_dialog_remove, deleteCardListener)
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    /**
     * Returns without saving when the expiry text fails validation, leaving the fragment open with
     * the error shown.
     */
    private fun performSave() {

        if (!viewModel.validCardExpiry(
                expiryDate.text.toString()
            )
        ) {
            showErrorInvalidCardExpiry()
            return
        }

        // save the card and then return
        viewModel.updateExpiry("${expiryDate.month}", "${expiryDate.year}")

        // With billing updates enabled, the address is built from the form fields and validated
        // asynchronously; the update, success message and back navigation happen only in the
        // success listener.
        if (viewModel.cardData.isBillingAddressUpdate) {
            val builder = ExpressCheckoutAddress.Builder()
            builder.setAddress1(billingAddressView.addressLine1.text.toString())
            builder.setName(billingAddressView.name.text.toString())
            builder.setCity(billingAddressView.city.text.toString())
            builder.setState(billingAddressView.state.text.toString())
            builder.setPostCode(billingAddressView.postcode.text.toString())
            builder.setContry(billingAddressView.country.selectedCountrySymbol)
            // Nothing in this branch runs when no country symbol is selected.
            billingAddressView.country.selectedCountrySymbol?.let {
                billingAddressView.getValidation().validateAddressComponents(
                    builder.build(), it
                ).addOnSuccessListener { userInputReport ->
                    viewModel.updateExpiryAndBillingAddress(builder.build(), userInputReport)
                    // saveSuccess and popBackStack run only after the view model has received the
                    // validated address and its report.
                    saveSuccess(requireContext())
                    findNavController().popBackStack()
                }.addOnFailureListener {
                }
            }
        } else {
            viewModel.updateExpiry("${expiryDate.month}", "${expiryDate.year}")
            saveSuccess(requireContext())
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Index passed to removeCard, so deletion always targets the first card position.
         */
        const val defaultPosition = 0
    }
}
