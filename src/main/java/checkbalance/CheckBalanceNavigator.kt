package checkbalance

import android.content.Context
import android.widget.Toast

/** Tells the user what the check-balance screen did for them (details filled in, a number copied). */
class CheckBalanceNavigator(private val context: Context) {

    /**
     * Shows nothing when the page can't be filled in; a null label reads as "Card".
     */
    fun onAutoCompleteResult(isAutoCompleteAvailable: Boolean, cardLabel: String?) {
        if (isAutoCompleteAvailable) {
            Toast.makeText(context, "${cardLabel ?: "Card"} details filled in", Toast.LENGTH_SHORT).show()
        }
    }

    fun onTextCopied(label: String) {
        Toast.makeText(context, "$label copied", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** None while the screen is not attached. */
        @JvmStatic
        fun from(context: Context?): CheckBalanceNavigator? = context?.let { CheckBalanceNavigator(it) }
    }
}
