package au.com.peltenor.view.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The card's billing address block of the edit-card layout. The account's edit-card page leaves it
 * empty (it changes only the expiry), so it holds no fields yet.
 */
class BillingAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
