package app.swap.core.ui.alert

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.peltenor.flowcore.common.model.SKU

/** Fills the swap SKU page's alert, once its stub is inflated, with the SKU's alert messages. */
class SkuAlertInflateListener(private val sku: SKU) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        // Null alerts give an empty text. Alerts without a message are skipped rather than shown
        // as blank lines.
        val messages = sku.alerts.orEmpty().mapNotNull { it.message }.joinToString("\n")
        (inflated as? TextView ?: inflated.findViewById<TextView>(android.R.id.text1))?.text = messages
    }
}
