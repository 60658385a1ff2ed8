/*
 * Shows the screen that follows a successful guest checkout and lets the guest turn their details
 * into an account. The activity passes itself to observer classes for three view-model streams,
 * and to listener classes for clicks and Saripaar validation. Those classes reach back through the
 * public bound fields, goToMainScreen and the two extension functions at the bottom. onViewReady
 * wires observers and widgets and fills them from the launch intent, and onLoadData asks the view
 * model to submit the guest info. Back press, the back-to-store button and request code 899 all
 * leave through goToMainScreen.
 */
package au.com.peltenor.ui.guestCheckout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import butterknife.BindView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hbb20.CountryCodePicker
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Password
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import core.base.ui.activity.ServiceHost
import core.base.ui.setup.ActivitySetup
import shop.app.ui.checkout.guest.GuestCheckoutResultObserver
import shop.app.ui.checkout.guest.GuestCheckoutStateObserver
import shop.app.ui.checkout.guest.GuestCheckoutSuccessObserver
import shop.app.ui.checkout.guest.GuestCheckoutValidationListener
import shop.app.ui.checkout.guest.GuestCheckoutViewModel
import shop.app.ui.checkout.guest.GuestCheckoutViewModelFactory
import com.peltenor.flowdata.payment.model.GuestInformation as GuestInfoParcelable
import shop.app.ui.checkout.guest.OrderNumberClickListener
import shop.app.ui.checkout.guest.PrivacyPolicyClickListener
import shop.app.ui.checkout.guest.SignUpClickListener
import shop.app.ui.checkout.guest.TermsOfUseClickListener

class GuestCheckoutResultSuccessfulActivity : ServiceHost() {

    /**
     * The factory is built only on first access to viewModel. It casts application to
     * PeltenorApplication, so it throws if the app runs under another Application class.
     */
    private val viewModelLazy = ViewModelLazy<GuestCheckoutViewModel>(GuestCheckoutViewModel::class,
        { viewModelStore },
        {
            GuestCheckoutViewModelFactory(application as PeltenorApplication)
        })

    @BindView(R.id.back_to_store_button)
    lateinit var backToStore: Button

    @BindView(R.id.order_number_container)
    lateinit var orderNumberContainer: ConstraintLayout

    @BindView(R.id.order_number_text_view)
    lateinit var orderNumber: TextView

    @BindView(R.id.order_number_tv)
    lateinit var orderNumberTitle: TextView

    /**
     * Saripaar reads these annotations only when the validator built in onViewReady runs, and trim
     * = true makes text made only of spaces count as empty.
     */
    @BindView(R.id.mobileEditText)
    @NotEmpty(trim = true)
    lateinit var mobileEditText: EditText

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.firstNameEditText)
    @NotEmpty(trim = true)
    lateinit var guestFirstName: EditText

    @BindView(R.id.lastNameEditText)
    @NotEmpty(trim = true)
    lateinit var guestLastName: EditText

    /**
     * The email must pass both checks: it must be non-empty after trimming and it must match an
     * email format.
     */
    @BindView(R.id.signin_email)
    @Email
    @NotEmpty(trim = true)
    lateinit var guestEmail: EditText

    @BindView(R.id.signUpButton)
    lateinit var signUpButton: Button

    @BindView(R.id.payment_result_title)
    lateinit var screenTitleTextView: TextView

    @BindView(R.id.hangon_subTitle)
    lateinit var hangOnSubTitle: TextView

    @BindView(R.id.payment_result_image)
    lateinit var screenImage: ImageView

    @BindView(R.id.terms_of_use_tv)
    lateinit var termsOfUse: TextView

    @BindView(R.id.privacy_policy_text_view)
    lateinit var privacyPolicy: TextView

    @BindView(R.id.newsSwitch)
    lateinit var newsletterSwitch: SwitchMaterial

    @BindView(R.id.termsSwitch)
    lateinit var termsSwitch: SwitchMaterial

    /**
     * Password rules here are the annotation's defaults, applied on top of the non-empty check.
     */
    @BindView(R.id.passwordEditText)
    @NotEmpty(trim = true)
    @Password
    lateinit var passwordEditText: EditText

    @BindView(R.id.country_code_picker)
    lateinit var countryCodePicker: CountryCodePicker

    /**
     * Assigned in onViewReady, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var validator: Validator

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Each observer is bound to this activity's lifecycle, so updates stop once the activity
        // is destroyed.
        viewModel.resultEvent.observe(
            this@GuestCheckoutResultSuccessfulActivity,
            GuestCheckoutResultObserver(this@GuestCheckoutResultSuccessfulActivity))
        viewModel.stateEvent.observe(
            this@GuestCheckoutResultSuccessfulActivity,
            GuestCheckoutStateObserver(this@GuestCheckoutResultSuccessfulActivity))
        viewModel.successEvent.observe(
            this@GuestCheckoutResultSuccessfulActivity,
            GuestCheckoutSuccessObserver(this@GuestCheckoutResultSuccessfulActivity))

        // Seeds the picker with the app's current country, then makes it the selected one.
        countryCodePicker.setDefaultCountryUsingNameCode(PeltenorApplication.get(this).currentCountryCode())
        countryCodePicker.resetToDefaultCountry()
        // Linking the mobile field lets the picker judge the full number that
        // isMobileNumberInvalid checks.
        countryCodePicker.registerCarrierNumberEditText(mobileEditText)
        termsOfUse.setOnClickListener(TermsOfUseClickListener(this))
        privacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        signUpButton.setOnClickListener(SignUpClickListener(this))

        validator = Validator(this).apply {
            // The listener gets the activity so that validation results can drive its views and
            // view model.
            setValidationListener(GuestCheckoutValidationListener(this@GuestCheckoutResultSuccessfulActivity))
        }

        // back to store on the success UI
        backToStore.setOnClickListener {
            goToMainScreen()
        }
        orderNumberContainer.setOnClickListener(OrderNumberClickListener(this))

        // init widgets
        val bundle = intent.extras
        // With no extras, the fields stay empty and the non-gift title, subtitle and image from
        // the layout remain.
        if (bundle != null) {
            // A missing guest-info parcelable makes the three setText calls below receive null,
            // which leaves those fields empty.
            val parcelable = bundle.getParcelable<GuestInfoParcelable>("INTENT_EXTRA_GUEST_INFO")
            val orderNumberText = bundle.getString("INTENT_EXTRA_ORDER_NUMBER")
            // getBoolean returns false when the key is absent, so the screen then keeps its
            // non-gift look.
            val isGifted = bundle.getBoolean("INTENT_EXTRA_IS_GIFTED")
            guestEmail.setText(parcelable?.email)
            guestFirstName.setText(parcelable?.firstName)
            guestLastName.setText(parcelable?.lastName)
            orderNumber.text = orderNumberText

            // Only the gift case swaps the text and image. For example, isGifted = true shows the
            // gift title, gift subtitle and tray_gift image.
            if (isGifted) {
                screenTitleTextView.setText(R.string.guest_checkout_sent_gift)
                hangOnSubTitle.setText(R.string.guest_checkout_success_result_signup_subtitle_gift)
                screenImage.setImageResource(R.drawable.tray_gift)
            }
        }
    }

    override fun onLoadData(type: ActivitySetup) {
        // Starts the guest-info submission, whose outcome arrives through the observers registered
        // in onViewReady.
        viewModel.submitGuestInfo()
    }

    fun goToMainScreen() {
        // Finishing this activity after starting MainActivity means back navigation can't return
        // to this result screen.
        startActivity(MainActivity.createIntent(this@GuestCheckoutResultSuccessfulActivity))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 899 goes to the main screen whatever resultCode or data came back, and
            // every other code is passed to the superclass.
            899 -> goToMainScreen()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back never returns to the previous screen here, and the superclass back handling is
        // skipped.
        goToMainScreen()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guest_checkout_success
    }

    override fun getDefaultMenuId(): Int {
        return -1
    }

    override fun getScreenName(): String {
        return "guest_checkout_success"
    }

    /**
     * The first read builds the view model through viewModelLazy, and later reads return the same
     * instance from viewModelStore.
     */
    val viewModel: GuestCheckoutViewModel
        get() = viewModelLazy.value
}

/**
 * Returns true and shows an error on the mobile field when the picker rejects the full number, and
 * false otherwise without clearing an earlier error.
 */
fun GuestCheckoutResultSuccessfulActivity.isMobileNumberInvalid() =
    if (!this.countryCodePicker.isValidFullNumber) {
        mobileEditText.error =
            getText(R.string.gift_theme_recipient_phone_error_message)
        true
    } else {
        false
    }

fun GuestCheckoutResultSuccessfulActivity.setProgressVisible(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
    progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
}
