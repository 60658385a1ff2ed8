package app.main.core.ui.account

import android.text.Editable
import android.text.TextWatcher

import au.com.peltenor.ui.myAccount.MyAccountEditCardFragment

/** Writes the edit-card page's expiry as MM/YY: the slash goes in once the month's two digits are typed. */
class ExpiryDateTextWatcher(private val fragment: MyAccountEditCardFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private var deleting = false

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        deleting = before > count
    }

    override fun afterTextChanged(s: Editable) {
        if (!deleting && s.length == 2 && !s.contains('/')) {
            s.append('/')
        }
    }
}
