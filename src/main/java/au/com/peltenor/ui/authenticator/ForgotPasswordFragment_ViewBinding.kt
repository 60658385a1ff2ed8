/*
 * Connects ForgotPasswordFragment's bound fields and reset button to the views of its layout;
 * ButterKnife.bind builds it from the fragment and the inflated root. Construction looks up each
 * id and throws if one is missing or has the wrong type, and the reset click reads the address
 * field and posts a ResetPassword event to the fragment's view model. unbind detaches the click
 * listener and may be called only once.
 */
package au.com.peltenor.ui.authenticator

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthEvent

class ForgotPasswordFragment_ViewBinding(target: ForgotPasswordFragment, source: View) : Unbinder {
  var target: ForgotPasswordFragment? = null

  var resetButtonView: View? = null

  init {
    this.target = target

    target.emailEditText = Utils.findRequiredViewAsType<EditText>(source, R.id.emailEditText, "field 'emailEditText'", EditText::class.java)
    // The description string only appears in the exception text when the id is not found.
    resetButtonView = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onClickReset'")
    Utils.castView(resetButtonView, R.id.resetButton, "field 'resetButton'", Button::class.java)
    (resetButtonView as View).setOnClickListener(object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        val email = target.emailEditText.text.toString()
        // Only a non-blank address is submitted; the untrimmed text is sent as typed
        if (email.trim().isNotEmpty()) {
          target.viewModel.event.value = AuthEvent.ResetPassword(email)
        }
      }
    })
    // Neither view is kept; these lookups only make binding fail at once if the layout lacks them.
    Utils.findRequiredViewAsType<TextView>(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView::class.java)
    Utils.findRequiredViewAsType<ProgressBar>(source, R.id.progressBar, "field 'progressBar'", ProgressBar::class.java)
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'")
    target.toolbar = Utils.findRequiredViewAsType<Toolbar>(source, R.id.toolbar, "field 'toolbar'", Toolbar::class.java)
  }

  override fun unbind() {
    // Serves as the once-only guard: a second call finds target already null and throws.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // The bound views are lateinit properties and cannot be reset to null from Kotlin.
    resetButtonView!!.setOnClickListener(null)
    resetButtonView = null

  }
}
