/*
 * Routes a click on an edit-card control by its action code: 0 and 1 open the remove-card dialog,
 * and 2 submits the typed expiry date.
 */
package au.com.peltenor.ui.myAccount

import android.view.View

internal class CardActionClickListener(private val action: Int, private val fragment: MyAccountEditCardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> MyAccountEditCardFragment.showRemoveCardDialog(fragment, view)
            1 -> MyAccountEditCardFragment.showRemoveCardDialog(fragment, view)
            2 -> {
                val input = fragment.expiryDateField.text.toString()
                // Needs five characters such as "07/29", which gives month 7 and year 29; the
                // middle character is never checked, and a part that fails to parse submits
                // nothing.
                if (input.length == 5) {
                    val month = input.substring(0, 2).toIntOrNull() ?: return
                    val year = input.substring(3, 5).toIntOrNull() ?: return
                    fragment.viewModel.updateCard(month, year)
                }
            }
            else -> throw NullPointerException()
        }
    }

}
