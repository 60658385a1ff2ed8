/*
 * Serves two field callbacks with one Function1 class: the kind fixed at construction picks
 * whether invoke feeds a phone-field helper or an email-field helper, each given the same captured
 * flag and state.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.jvm.functions.Function1;

import app.sdk.FocusState;
import app.sdk.MutableState;

public final class FieldValidationHandler implements Function1 {
    public final int kind;
    public final boolean flag;
    public final MutableState state;

    public FieldValidationHandler(boolean z, MutableState mutableState, int i) {
        this.kind = i;
        this.flag = z;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 0 expects a Boolean, and unboxing makes a null argument throw NullPointerException;
        // every other kind takes the FocusState branch.
        switch (this.kind) {
            case 0:
                return PhoneNumberTextFieldWithErrorKt$PhoneNumberTextFieldWithError$1.PhoneNumberTextFieldWithError$lambda$2$lambda$1(this.flag, this.state, ((Boolean) p0).booleanValue());
            default:
                return PeltenorEmailKt$PeltenorEmailFieldWithError$1.PeltenorEmailFieldWithError$lambda$2$lambda$1(this.flag, this.state, (FocusState) p0);
        }
    }
}
