package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import au.com.peltenor.ui.authenticator.SignUpMobileFragment
import com.peltenor.peltenor.R

/**
 * The mobile page's two taps, told apart by kind: 0 opens the terms of use, 1 ("continue") checks
 * the page's rules, which register the customer once they pass.
 */
class MobileClickListener(private val kind: Int, private val fragment: SignUpMobileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 0 counts as "continue".
        if (kind == 0) {
            val terms = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.auth_terms_url)))
            // The link opens only if some app can handle it; otherwise the tap does nothing
            // instead of throwing ActivityNotFoundException.
            if (terms.resolveActivity(fragment.requireContext().packageManager) != null) fragment.startActivity(terms)
        } else {
            fragment.validator.validate()
        }
    }
}
