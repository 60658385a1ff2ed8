/*
 * A screen for requesting a password reset by email. onCreateView inflates the layout, checks that
 * every required view is present, builds the binding, fills the email field from the fragment
 * arguments, sets up the toolbar, and wires email validation, the reset button and a whitespace
 * filter. onViewCreated reads that binding, so it relies on onCreateView having run first. A local
 * enabled value, seeded from whether an email argument was passed, is observed together with the
 * view model's reset state.
 */
package app.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularTextView
import com.peltenor.settingsflow.utils.ValidatorType
import com.peltenor.settingsflow.utils.addTextChangedListenerWithValidator
import com.peltenor.settingsflow.utils.addWhiteSpaceFilter
import com.peltenor.settingsflow.utils.applyWindowInsets

class ForgotPasswordFragment : Fragment() {

    /**
     * Assigned only in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ForgotPasswordBinding

    val viewModel by Bus(
        ConfigViewModel::class,
        ActivityVmProducer(this, 0),
        ActivityVmProducer(this, 2),
        ActivityVmProducer(this, 1)
    )

    /**
     * Holds the reset-enabled flag. It is seeded in onCreateView and observed in onViewCreated.
     */
    private val enabledState = EnabledLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        // i follows the ID currently being looked up, so the exception at the end can name
        // whichever required view was missing.
        var i = R.id.descriptionTextView
        // Each nested check requires one view, and the first missing one falls through to the
        // throw. For example, with no progress bar in the layout, i is still R.id.progressBar when
        // the exception is built.
        if (ViewLookup.findChildViewById<SofiaProRegularTextView>(R.id.descriptionTextView, view) != null) {
            i = R.id.emailEditText
            val emailEditText = ViewLookup.findChildViewById<SofiaProRegularEditText>(R.id.emailEditText, view)
            if (emailEditText != null) {
                i = R.id.progressBar
                if (ViewLookup.findChildViewById<ProgressBar>(R.id.progressBar, view) != null) {
                    i = R.id.resetButton
                    val resetButton = ViewLookup.findChildViewById<Button>(R.id.resetButton, view)
                    if (resetButton != null) {
                        // The inflated root must be a RelativeLayout. Any other root type throws
                        // ClassCastException here.
                        val layout = view as RelativeLayout
                        i = R.id.toolbar
                        val toolbar = ViewLookup.findChildViewById<View>(R.id.toolbar, view)
                        if (toolbar != null) {
                            // The toolbar view is wrapped in its own small binding, which the main
                            // binding then holds.
                            val viewBinding = SelectCountryBottomSheetBinding(
                                2,
                                toolbar as Toolbar,
                                toolbar
                            )
                            this.binding = ForgotPasswordBinding(
                                layout,
                                emailEditText,
                                resetButton,
                                layout,
                                viewBinding,
                                1
                            )
                            // The flag is true only for a non-empty email argument. A missing key
                            // or a missing arguments bundle becomes an empty string, which gives
                            // false.
                            enabledState.setValue(
                                ResetEnabledState(
                                    (arguments?.getString("INTENT_EXTRA_EMAIL")
                                        ?: "").length > 0
                                )
                            )
                            (binding.emailEditText as SofiaProRegularEditText).setText(
                                arguments?.getString(
                                    "INTENT_EXTRA_EMAIL"
                                )
                            )

                            ((binding.toolbar as SelectCountryBottomSheetBinding).toolbar as Toolbar).setTitle(R.string.signin_forgot_password)

                            // requireActivity throws if the fragment is not attached to an
                            // activity, so this must run while the fragment is attached.
                            CallUtils.setSupportToolbar(
                                requireActivity(),
                                (binding.toolbar as SelectCountryBottomSheetBinding).toolbar as Toolbar
                            )
                            (binding.emailEditText as SofiaProRegularEditText).addTextChangedListenerWithValidator(
                                ListUtils.singletonList(
                                    NamedIndex(
                                        ValidatorType.EMAIL,
                                        getString(R.string.email_regex_error)
                                    )
                                ),
                                ValidationCallback(this, 0),
                                ValidationCallback(this, 1)
                            )

                            (binding.resetButton as Button).setOnClickListener(ClickHandler(this, 7))
                            (binding.emailEditText as SofiaProRegularEditText).addWhiteSpaceFilter()
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The message uses the resource name of the
        // ID left in i.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.rootRV as RelativeLayout).applyWindowInsets()
        // Both observers are registered with the view lifecycle owner rather than with the
        // fragment itself.
        enabledState.observe(
            this.getViewLifecycleOwner(),
            OnceloadingUIState(StateObserver(this, 0), 2)
        )
        (viewModel.resetState.value as EnabledLiveData).observe(
            this.getViewLifecycleOwner(),
            OnceloadingUIState(StateObserver(this, 1), 2)
        )
        // 16 is the adjust-resize soft input mode, so the window resizes when the keyboard opens.
        this.requireActivity().window.setSoftInputMode(16)
        return
    }
}
