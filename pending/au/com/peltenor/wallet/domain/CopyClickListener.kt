/*
 * Copies the card number (mode 0) or the PIN (mode 1) shown on CheckBalanceActivity to the
 * clipboard, then shows a confirmation message that contains the copied value. The clipboard label
 * is the field's title text followed by the card_detail_online string. Any other mode does
 * nothing, and a host that is not a CheckBalanceActivity makes the cast throw on click.
 */
package au.com.peltenor.wallet.domain

import android.view.View
import com.peltenor.peltenor.R

class CopyClickListener(val mode: Int,val host:Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> { //Card Number
                ((host as CheckBalanceActivity).copyToClipboard("${host.firstCardNumberTitleTextView.text} ${host.getString(R.string.card_detail_online)}", host.firstCardNumberTextView.text.toString()))
                host.showMessage(host.getString(R.string.card_detail_card_number_copy_confirmation, (host as CheckBalanceActivity).firstCardNumberTextView.text.toString()))
            }
            1 -> { //Pin
                (host as CheckBalanceActivity).copyToClipboard("${(host as CheckBalanceActivity).pinTitleTextView.text} ${host.getString(R.string.card_detail_online)}", host.pinTextView.text.toString())
                host.showMessage(host.getString(R.string.card_detail_pin_number_copy_confirmation, host.pinTextView.text.toString()))
            }
        }

    }
}
