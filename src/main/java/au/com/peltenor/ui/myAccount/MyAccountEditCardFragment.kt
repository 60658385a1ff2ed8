/*
 * Shows an edit screen for one saved card held in the activity-scoped MyAccountViewModel, filling
 * a disabled masked-number field and an MM/YY expiry field from viewModel.card. The bin icon, the
 * remove text and the save button each get a CardActionClickListener built with this fragment and
 * the codes 0, 1 and 2. showRemoveCardDialog asks for confirmation; its positive button runs
 * deleteCardListener, which shows a toast and then calls viewModel.deleteCard(). ButterKnife.bind
 * must run before any bound view is touched.
 */
package au.com.peltenor.ui.myAccount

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
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import butterknife.BindView
import butterknife.ButterKnife

import com.peltenor.peltenor.R

import app.main.core.ui.account.ExpiryDateTextWatcher
import app.main.core.ui.account.MyAccountViewModel


class MyAccountEditCardFragment : Fragment() {
    /**
     * activityViewModels returns the instance owned by the hosting activity, so the card read here
     * is the same one that other screens of that activity see.
     */
    val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Both dialog arguments are ignored; the toast is shown before the delete is requested.
     */
    private val deleteCardListener: (DialogInterface, Int) -> Unit = { _, _ ->
        Toast.makeText(context, getString(R.string.my_account_edit_card_card_deleted), Toast.LENGTH_LONG).show()
        viewModel.deleteCard()
    }

    /**
     * Reading this before onCreateView has bound the views throws, because expiryDate is lateinit.
     */
    val expiryDateField: EditText get() = expiryDate

    @BindView(R.id.remove_card_text_view)
    lateinit var removeCardTextView: TextView

    @BindView(R.id.bin)
    lateinit var removeCardImageView: ImageView

    @BindView(R.id.expiry)
    lateinit var expiryDate: EditText

    @BindView(R.id.card_number)
    lateinit var cardNumber: TextView

    @BindView(R.id.saveUpdatesButton)
    lateinit var saveUpdatesButton: Button

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_account_edit_card, container, false)
        // The bind must come before every use of the lateinit view fields below, or they throw.
        ButterKnife.bind(this, view)

        (activity as MyAccountActivity?)?.supportActionBar?.setTitle(
            resources.getString(
                    R.string.my_account_edit_card_toolbar,
                    viewModel.card?.nickname
            )
        )
        (activity as MyAccountActivity?)?.setToolbarColors(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.colorLighterGray
            ),
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.colorDarkerGray
            )
        )

        cardNumber.text = viewModel.card?.maskedNumber
        cardNumber.isEnabled = false

        // With no card, let yields null and the field is left without text. For example, month 3
        // and year 2027 give "03/27".
        expiryDate.setText(viewModel.card?.let {
            val month = it.expiryMonth.toString().let { month ->
                if (month.length < 2) {
                    "0" + month //pad single-digit months with a leading zero
                } else {
                    month
                }
            }
            // takeLast keeps the last two digits, and a year with fewer digits is kept whole.
            val year = it.expiryYear.toString().takeLast(2)
            "$month/$year"
        })
        expiryDate.setHint(R.string.my_account_expiry_number_hint)
        // The watcher is added after setText, so it does not react to the prefilled value.
        expiryDate.addTextChangedListener(ExpiryDateTextWatcher(this))

        removeCardImageView.setOnClickListener(CardActionClickListener(0, this))
        removeCardTextView.setOnClickListener(CardActionClickListener(1, this))
        saveUpdatesButton.setOnClickListener(CardActionClickListener(2, this))
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun showRemoveCardDialog(fragment: MyAccountEditCardFragment, view: View) {
            val builder = AlertDialog.Builder(fragment.context)
            builder.setTitle(R.string.my_account_remove_card_dialog)
            builder.setMessage(R.string.my_account_remove_card_dialog_message)
            builder.setPositiveButton(
                    R.string.my_account_dialog_remove,
                    DialogInterface.OnClickListener { i: DialogInterface, d: Int -> fragment.deleteCardListener(i, d) }
            )

            // A null listener means Cancel only dismisses the dialog.
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.show()
        }
    }
}
