/*
 * Shows the security-code screen and submits the code to the activity-scoped view model once
 * exactly six characters are typed. onCreateView inflates the layout, checks each required view
 * and builds the binding. afterTextChanged, onPause and setLoading all rely on that binding, so
 * onCreateView must succeed first. The fragment is its own text watcher, and stateB is observed
 * for the view's lifetime.
 */
package app.sdk

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.peltenor.peltenor.R

class MfaCodeFragment : Fragment(), TextWatcher {
    lateinit var binding: ItemBinding
    /**
     * The view model is shared with the activity, so other screens in the same activity see the
     * same state and mfaCode.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()


    /**
     * Only afterTextChanged acts; the other watcher callbacks are left empty.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(code: Editable?) {
        val securityCode = code.toString()
        // Shorter or longer text does nothing, so pasting seven characters at once never submits.
        if (securityCode.length == 6) {
            val value = viewModel
            value.state.value = MfaCodeSubmitted(securityCode)
            value.mfaCode = securityCode
            val codeView = binding.twofactorauthenticationCode as AppCompatEditText
            val imm = requireContext().getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(codeView.windowToken, 0)
            // State returns to MfaCodeIdle right after the submission, so it does not keep holding
            // the submitted code.
            viewModel.state.value = MfaCodeIdle
        }
    }

    override fun onCreateView(li: LayoutInflater, vg: ViewGroup?, sb: Bundle?): View {
        val view = li.inflate(R.layout.fragment_signup_onboarding_mfa, vg, false)
        // id follows each lookup, so if a view is missing, the exception names that view's
        // resource.
        var id = R.id.center
        // The guideline, resend frame, send icon and both text views are only checked for
        // presence; the binding keeps the root, progress bar, code field and resend button.
        if ((ViewLookup.findChild(R.id.center, view) as Guideline?) != null) {
            id = R.id.frameLayout_resend
            if ((ViewLookup.findChild(R.id.frameLayout_resend, view) as FrameLayout?) != null) {
                id = R.id.iv_send
                if ((ViewLookup.findChild(R.id.iv_send, view) as ImageView?) != null) {
                    id = R.id.progress_bar
                    val bar = ViewLookup.findChild(R.id.progress_bar, view) as ProgressBar?
                    if (bar != null) {
                        id = R.id.tv_message
                        if ((ViewLookup.findChild(R.id.tv_message, view) as TextView?) != null) {
                            id = R.id.tv_security_code
                            if ((ViewLookup.findChild(R.id.tv_security_code, view) as TextView?) != null) {
                                id = R.id.twofactorauthentication_code
                                val text = ViewLookup.findChild(R.id.twofactorauthentication_code, view) as AppCompatEditText?
                                if (text != null) {
                                    id = R.id.twofactorauthentication_resend
                                    val button = ViewLookup.findChild(R.id.twofactorauthentication_resend, view) as Button?
                                    if (button != null) {
                                        // The root must be a ScrollView or this cast throws.
                                        binding = ItemBinding(view as ScrollView, bar, text, button, 1)
                                        (binding.twofactorauthenticationCode as AppCompatEditText).setText(null)
                                        (binding.twofactorauthenticationCode as AppCompatEditText).addTextChangedListener(this)
                                        (binding.twofactorauthenticationResend as Button).setOnClickListener(SwitchClickListener(this, 0x1a))
                                        // Observing with the view's lifecycle owner stops updates
                                        // once the view is destroyed.
                                        viewModel.stateB.observe(getViewLifecycleOwner(), ObserverWrapper(DispatchFunction1(this, 0x14), 5))
                                        return binding.root as ScrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onPause() {
        // Clearing below with the watcher attached calls afterTextChanged with empty text, which
        // submits nothing.
        super.onPause()
        (binding.twofactorauthenticationCode as AppCompatEditText).setText(null)
    }

    /**
     * Resend turns INVISIBLE rather than GONE, so it keeps its space while the bar shows.
     */
    fun setLoading(z: Boolean) {
        (binding.progressBar as ProgressBar).visibility = if (z) View.VISIBLE else View.GONE
        (binding.twofactorauthenticationResend as Button).visibility = if (z) View.INVISIBLE else View.VISIBLE
        (binding.twofactorauthenticationCode as AppCompatEditText).isEnabled = !z
    }
}
