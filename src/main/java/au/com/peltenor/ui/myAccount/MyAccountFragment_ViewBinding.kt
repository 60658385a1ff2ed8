/*
 * Connects MyAccountFragment's fields and click handlers to the inflated layout, and removes the
 * listeners again when unbind is called. The constructor finds each required view and stores it on
 * the target. The email and phone links are optional, so they get listeners only when the layout
 * contains them. Clicking one of those links reads the target's customer and sends a change
 * request through the activity's ApiServiceImpl, with the result handed to a callback stored on
 * the fragment. unbind may run only once, and it uses the stored views to detach each listener set
 * here.
 */
package au.com.peltenor.ui.myAccount

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.peltenor.peltenor.R
import app.sdk.ApiCallType
import com.peltenor.peltenor.api.ApiRequest
import com.peltenor.peltenor.api.ApiServiceImpl
import com.peltenor.peltenor.ui.BaseActivity
import com.peltenor.peltenor.ui.callbacks.ChangeEmailCallback
import com.peltenor.peltenor.ui.callbacks.ChangePhoneCallback

class MyAccountFragment_ViewBinding(target: MyAccountFragment, view: View) : Unbinder {
  /**
   * Stays non-null until unbind runs; unbind treats null as a second call and throws.
   */
  var target: MyAccountFragment? = null

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  var updateDetailsView: View? = null

  /**
   * Stays null when the layout has no change-email view, which is why unbind uses a safe call on
   * it.
   */
  var changeEmailView: View? = null

  var changePhoneView: View? = null

  init {
    this.target = target

    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and the message names the quoted field.
    target.myAccountFirstName = Utils.findRequiredViewAsType(view, R.id.first_name_text_view, "field 'myAccountFirstName'", EditText::class.java)
    target.myAccountLastName = Utils.findRequiredViewAsType(view, R.id.last_name_text_view, "field 'myAccountLastName'", EditText::class.java)
    target.currentEmailTextView = Utils.findRequiredViewAsType(view, R.id.current_email_text_view, "field 'currentEmailTextView'", TextView::class.java)
    target.savedCardsTextView = Utils.findRequiredViewAsType(view, R.id.saved_cards, "field 'savedCardsTextView'", TextView::class.java)
    target.currentPhoneTextView = Utils.findRequiredViewAsType(view, R.id.current_phone_number_text_view, "field 'currentPhoneTextView'", TextView::class.java)
    val updateDetailsButton = Utils.findRequiredView(view, R.id.update_details_button, "field 'updateDetailsButton'")
    target.updateDetailsButton = Utils.castView(updateDetailsButton, R.id.update_details_button, "field 'updateDetailsButton'", Button::class.java)
    updateDetailsView = updateDetailsButton
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers only one validation.
    updateDetailsButton.setOnClickListener(object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        target.validator.validate()
      }
    })
    target.updateDetailsProgressBar = Utils.findRequiredViewAsType(view, R.id.update_details_progress_bar, "field 'updateDetailsProgressBar'", ProgressBar::class.java)
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar::class.java)
    target.dividerTop = Utils.findRequiredView(view, R.id.divider3, "field 'dividerTop'")
    target.dividerBottom = Utils.findRequiredView(view, R.id.divider4, "field 'dividerBottom'")
    // Looked up with plain findViewById because this view is optional; when it is absent, no
    // listener is set.
    val changeEmailTextView: View? = view.findViewById(R.id.change_email_address_text_view)
    if (changeEmailTextView != null) {
      changeEmailView = changeEmailTextView
      changeEmailTextView.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
          // The callback is created and stored on every click, even when no request follows. The
          // cast requires the fragment to be attached to a MyAccountActivity.
          target.changeEmailCallback = ChangeEmailCallback(target.activity as MyAccountActivity)
          // If there is no customer or no email, the click sends nothing.
          val email = target.customer?.email
          if (email != null) {
            val apiService = (target.requireActivity() as BaseActivity).getApiService()
            target.requireContext()
            val callback = target.changeEmailCallback
            // Sends the change request; the result is delivered to the callback
            val serviceImpl = apiService as ApiServiceImpl
            val callType = ApiCallType.CALL_CHANGE_EMAIL_ADDRESS
            // The call is built from the service's auth token and the customer's current email.
            // execute receives that call together with an ApiRequest that pairs the same call type
            // with the callback.
            serviceImpl.execute(callType, serviceImpl.api.changeEmailAddress(serviceImpl.authToken, email), ApiRequest(callType, callback))
          }
        }
      })
    }
    val changePhoneTextView: View? = view.findViewById(R.id.change_phone_number_text_view)
    if (changePhoneTextView != null) {
      changePhoneView = changePhoneTextView
      changePhoneTextView.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
          // Follows the same flow as the email link, but uses the customer's phone and the
          // phone-number call type.
          target.changePhoneCallback = ChangePhoneCallback(target.activity as MyAccountActivity?)
          val phone = target.customer?.phone
          if (phone != null) {
            val apiService = (target.requireActivity() as BaseActivity).getApiService()
            target.requireContext()
            val callback = target.changePhoneCallback
            // Sends the change request; the result is delivered to the callback
            val serviceImpl = apiService as ApiServiceImpl
            val callType = ApiCallType.CALL_CHANGE_PHONE_NUMBER
            serviceImpl.execute(callType, serviceImpl.api.changePhoneNumber(serviceImpl.authToken, phone), ApiRequest(callType, callback))
          }
        }
      })
    }
  }

  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

    this.target = null

    // target.myAccountFirstName = null (lateinit: cannot hold null)
    // target.myAccountLastName = null (lateinit: cannot hold null)
    // target.currentEmailTextView = null (lateinit: cannot hold null)
    // target.savedCardsTextView = null (lateinit: cannot hold null)
    // target.currentPhoneTextView = null (lateinit: cannot hold null)
    // target.updateDetailsButton = null (lateinit: cannot hold null)
    // target.updateDetailsProgressBar = null (lateinit: cannot hold null)
    // target.progressBar = null (lateinit: cannot hold null)
    // target.dividerTop = null (lateinit: cannot hold null)
    // target.dividerBottom = null (lateinit: cannot hold null)

    updateDetailsView!!.setOnClickListener(null)
    updateDetailsView = null

    // Safe calls cover optional views that the constructor never found.
    changeEmailView?.setOnClickListener(null)
    changeEmailView = null
    changePhoneView?.setOnClickListener(null)
    changePhoneView = null
  }
}
