package com.peltenor.settingsflow.myorders.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.hbb20.CountryCodePicker
import com.peltenor.peltenor.R

import app.sdk.ColorPalette
import app.sdk.FieldGroup
import app.sdk.PreviewScreenVariants

/**
 * Phone number text field with country code picker, shown inside a field group that displays
 * an error message while the number is invalid.
 *
 * @param modifier The modifier to be applied to the component.
 * @param phoneText The initial phone number.
 * @param isError Whether the phone number starts out as invalid.
 * @param readOnly Whether the phone number field is read-only.
 * @param errorMessage The error message shown while the number is invalid.
 * @param requestFocus Whether the text field takes focus and shows the keyboard when first shown.
 * @param onPhoneValidation Callback triggered with the validity and the full phone number.
 */
@Composable
fun PhoneNumberTextFieldWithError(
    modifier: Modifier = Modifier,
    phoneText: String,
    isError: Boolean,
    readOnly: Boolean = false,
    errorMessage: String = "",
    requestFocus: Boolean = false,
    onPhoneValidation: (isValidPhoneNumber: Boolean, phoneNumber: String) -> Unit,
) {
    // Seeded once from isError; later changes to isError are not applied, and from then on only
    // validation callbacks update it.
    var isPhoneValid by remember { mutableStateOf(!isError) }
    var focusColor by remember { mutableStateOf(if (readOnly) ColorPalette.disabled else ColorPalette.gray1) }

    FieldGroup(
        modifier,
        !readOnly && !isPhoneValid,
        errorMessage,
        focusColor,
    ) {
        PhoneNumberTextField(
            modifier = Modifier.fillMaxWidth(),
            phoneText = phoneText,
            isFieldEnabled = !readOnly,
            requestFocus = requestFocus,
            onFocusChange = { hasFocus ->
                focusColor = if (readOnly) {
                    ColorPalette.disabled
                } else if (hasFocus) {
                    ColorPalette.colorPrimary
                } else {
                    ColorPalette.gray1
                }
            },
            onPhoneValidation = { isValidPhoneNumber, phoneNumber ->
                isPhoneValid = isValidPhoneNumber
                onPhoneValidation(isValidPhoneNumber, phoneNumber)
            },
        )
    }
}

/**
 * Phone number text field composable.
 *
 * @param modifier The modifier to be applied to the component.
 * @param defaultCountryCode The name code of the country selected by default.
 * @param phoneText The current phone number text.
 * @param isFieldEnabled Whether the text field and the country code picker are enabled.
 * @param requestFocus Whether the text field takes focus and shows the keyboard when first shown.
 * @param onFocusChange Callback triggered when the text field focus changes.
 * @param onPhoneValidation Callback triggered when the phone number is changed and validated.
 */
@Composable
fun PhoneNumberTextField(
    modifier: Modifier = Modifier,
    defaultCountryCode: String = stringResource(R.string.ccp_default_country_name_code),
    phoneText: String,
    isFieldEnabled: Boolean = true,
    requestFocus: Boolean = false,
    onFocusChange: (Boolean) -> Unit,
    onPhoneValidation: (isValidPhoneNumber: Boolean, phoneNumber: String) -> Unit,
) {
    val context = LocalContext.current
    // The same EditText instance is kept across recompositions, because the picker below registers
    // it as its carrier number field and the effects use it as their key.
    val textField = remember { EditText(context) }
    val fontSize = 16f
    // The 16 is read as dp and turned into whole pixels for the picker, while the EditText below
    // takes the same 16 as its own text size unit.
    val pickerTextSize = with(LocalDensity.current) { fontSize.dp.toPx() }.toInt()
    val supportedCountries = stringResource(R.string.ccp_supported_countries)
    val shouldShowNameCode = LocalContext.current.resources.getBoolean(R.bool.ccp_show_name_code)
    // Built once: later changes to defaultCountryCode, supportedCountries or text size after the
    // first composition are not applied to the picker.
    val countryCodePicker = remember {
        CountryCodePicker(context).apply {
            setCustomMasterCountries(supportedCountries)
            showNameCode(shouldShowNameCode)
            setDefaultCountryUsingNameCode(defaultCountryCode)
            // The default country is set first and then selected, so the picker starts on
            // defaultCountryCode rather than its own initial country.
            resetToDefaultCountry()
            setTextSize(pickerTextSize)
            setPadding(0, 6, 0, 0)
            registerCarrierNumberEditText(textField)
        }
    }

    PhoneNumberValidationHandler(
        countryCodePicker = countryCodePicker,
        textField = textField,
        phoneText = phoneText,
        requestFocus = requestFocus,
        onFocusChange = onFocusChange,
        onPhoneValidation = onPhoneValidation,
    )

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AndroidView(
            factory = { countryCodePicker },
            modifier = Modifier,
            update = {
                it.setCcpClickable(isFieldEnabled)
                if (!isFieldEnabled) {
                    // The content colour is only set when disabled and is not restored when the
                    // field becomes enabled again.
                    it.setContentColor(context.getColor(R.color.colorMiddleGraySecond))
                }
            },
        )
        AndroidView(
            factory = {
                textField.apply {
                    maxLines = 1
                    inputType = InputType.TYPE_CLASS_PHONE
                    filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(30),
                    )
                    background = null
                    setTextSize(fontSize)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { it.isEnabled = isFieldEnabled },
        )
    }
}

/**
 * Connects the CountryCodePicker and the EditText: reports validation results, focus changes
 * and optionally requests focus with the soft keyboard.
 *
 * @param countryCodePicker The country code picker.
 * @param textField The text field holding the carrier number.
 * @param phoneText The current phone number text.
 * @param requestFocus Whether the text field takes focus and shows the keyboard when first shown.
 * @param onFocusChange Callback triggered when the text field focus changes.
 * @param onPhoneValidation Callback triggered when the phone number is changed and validated.
 */
@Composable
private fun PhoneNumberValidationHandler(
    countryCodePicker: CountryCodePicker,
    textField: EditText,
    phoneText: String,
    requestFocus: Boolean = false,
    onFocusChange: (Boolean) -> Unit,
    onPhoneValidation: (isValidPhoneNumber: Boolean, phoneNumber: String) -> Unit,
) {
    val context = LocalContext.current
    // Stays false until the user edits the text, so the number put in from phoneText never reports
    // validity on its own.
    val phoneHasChanged = remember { mutableStateOf(false) }
    // Kept in state so focus is requested at most once, even if the effect below runs again with a
    // new textField.
    var shouldRequestFocus by remember { mutableStateOf(requestFocus) }

    // Keyed on textField, so the listeners and the starting number are set once per EditText, not
    // on each recomposition; a later change to phoneText is not written back.
    LaunchedEffect(textField) {
        // Setting the starting number here does not report validity: the listener below is
        // registered after this line, and the first report is also held back until the text
        // changes.
        countryCodePicker.fullNumber = phoneText
        // Validation results are only reported once the number has been edited.
        countryCodePicker.setPhoneNumberValidityChangeListener { isValidNumber ->
            if (phoneHasChanged.value) {
                onPhoneValidation(isValidNumber, countryCodePicker.fullNumberWithPlus)
            }
        }
        // onFocusChange is captured here only once, so a new lambda passed later is not used.
        textField.setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
        textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit, including clearing the field, sets this, and it never goes back to
                // false, so every validity change after the first edit is reported. It is set
                // here so it is already true when the picker's earlier watcher reports validity.
                phoneHasChanged.value = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    DisposableEffect(textField) {
        if (shouldRequestFocus) {
            textField.requestFocus()
            shouldRequestFocus = false
            // Reported by hand because the focus listener may not yet see focus before the view is
            // attached.
            onFocusChange(true)
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            inputMethodManager.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT)
        }
        // Clearing focus and hiding the keyboard when this leaves composition keeps the keyboard
        // from staying open over the next screen.
        onDispose {
            textField.clearFocus()
            keyboardController?.hide()
        }
    }
}

/**
 * Preview of the PhoneNumberTextField composable.
 */
@Preview
@Composable
fun PreviewPhoneNumberTextField() {
    PreviewScreenVariants {
        // An empty defaultCountryCode is passed only to keep the preview from reading the string
        // resource.
        PhoneNumberTextField(onFocusChange = {}, phoneText = "", onPhoneValidation = { _, _ -> }, defaultCountryCode = "")
    }
}
