/*
 * Bridges a validity listener to a phone-number helper: each validity change is passed on, with a
 * captured state holder, suspend function and country code picker, and nothing is returned.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.hbb20.CountryCodePicker;

import app.sdk.MutableState;
import app.sdk.SuspendFunction2;
import app.sdk.ValidityListener;

public final class PhoneValidationCallback implements ValidityListener {
    public final MutableState onChange;
    public final SuspendFunction2 picker;
    public final CountryCodePicker state;

    /**
     * The field names do not match their contents: picker holds the suspend function and state
     * holds the CountryCodePicker.
     */
    public PhoneValidationCallback(MutableState mutableState, SuspendFunction2 suspendFunction2, CountryCodePicker countryCodePicker) {
        this.onChange = mutableState;
        this.picker = suspendFunction2;
        this.state = countryCodePicker;
    }

    @Override // app.sdk.ValidityListener
    public final void onValidationChanged(boolean z) {
        SuspendFunction2 suspendFunction2 = this.picker;
        CountryCodePicker countryCodePicker = this.state;
        PhoneNumberTextFieldWithErrorKt$PhoneNumberValidationHandler$1$1.PhoneNumberValidationHandler$lambda$1$lambda$0(this.onChange, suspendFunction2, countryCodePicker, z);
    }
}
