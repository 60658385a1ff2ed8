/*
 * Handles a click on the account screen by choosing one of four actions from the integer type it
 * was built with. Type 0 sends the customer's stored email and type 1 their stored phone number,
 * each to its change endpoint. Type 2 reads the first and last name fields and submits them as the
 * full name. Any other value posts a delete-account event to the fragment's view model. Network
 * actions go through the activity's API client, with an ApiCallback that reports back to a
 * fragment-held callback or to the fragment itself.
 */
package app.sdk

import android.view.View
import android.widget.EditText
import au.com.peltenor.ui.myAccount.MyAccountActivity

class AccountClickListener(
    val myAccountFragment: MyAccountFragment,
    val type: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                myAccountFragment.apply {
                    // The callback is stored on the fragment before the request, so ApiCallback
                    // gets the same instance the fragment holds; the cast throws if the fragment
                    // has no activity.
                    changeEmailCallback = ProfileCallback(activity as MyAccountActivity, 0)
                    // With no customer details or a null email, no request is sent, though the
                    // callback has already been replaced.
                    customerDetails?.email?.let {
                        val peltenorAPI = (requireActivity() as BaseActivity).peltenorAPI
                        // throws if the fragment is no longer attached
                        requireContext()
                        val client = peltenorAPI as ApiClient
                        val call = ApiCall.CALL_CHANGE_EMAIL_ADDRESS
                        client.enqueue(call, client.service.changeEmailAddress(it), ApiCallback(call, changeEmailCallback))
                    }
                }
            }
            1 -> {
                myAccountFragment.apply {
                    // Unlike type 0, the activity is cast as nullable here, so a detached fragment
                    // yields a null activity rather than an exception.
                    changePhoneCallback = ProfileCallback(activity as MyAccountActivity?, 1)
                    customerDetails?.phone?.let {
                        val peltenorAPI = (requireActivity() as BaseActivity).peltenorAPI
                        // throws if the fragment is no longer attached
                        requireContext()
                        val client = peltenorAPI as ApiClient
                        val call = ApiCall.CALL_CHANGE_PHONE_NUMBER
                        client.enqueue(call, client.service.changePhoneNumber(it), ApiCallback(call, changePhoneCallback))
                    }
                }
            }
            2 -> {
                myAccountFragment.apply {
                    (requireActivity() as BaseActivity).hideKeyboard()
                    val peltenorAPI = (requireActivity() as BaseActivity).peltenorAPI
                    // throws if the fragment is no longer attached
                    requireContext()
                    // The fields are read at click time, so unsaved edits are what gets sent.
                    val firstName = (getBinding().firstNameField as EditText).text.toString()
                    val lastName = (getBinding().lastNameField as EditText).text.toString()
                    val client = peltenorAPI as ApiClient
                    val call = ApiCall.CALL_FULL_NAME
                    // The fragment itself is the result callback for the name update.
                    client.enqueue(call, client.service.updateCustomerFullName(firstName, lastName), ApiCallback(call, myAccountFragment))
                    showProgress(true)
                }
            }
            else -> {
                // Throws ClassCastException if the delegate holds any other view model type.
                val viewModel = myAccountFragment.viewModelDelegate.value as DeleteAccountViewModel
                viewModel.onEvent(DeleteAccountClicked)
            }
        }
    }
}
