/*
 * Handles input for recipient and phone fields through one two-argument callback, where the kind
 * chosen at construction picks which static helper gets the flag, text and two captured values.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.MutableState;
import app.sdk.SuspendFunction2;

public final class RecipientFieldInputHandler implements SuspendFunction2 {
    public final int kind;
    public final Object state;
    public final MutableState callback;

    public RecipientFieldInputHandler(SuspendFunction2 suspendFunction2, MutableState mutableState) {
        // This constructor always yields kind 2, the default branch, which needs state to be a
        // SuspendFunction2.
        this.kind = 2;
        this.state = suspendFunction2;
        this.callback = mutableState;
    }

    @Override // app.sdk.SuspendFunction2
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // Unboxing runs before the switch, so every kind throws NullPointerException on a null
        // first argument.
        boolean booleanValue = (Boolean) p0;
        String text = (String) p1;
        switch (kind) {
            case 0:
                return RecipientDetailsKt$RecipientDetailsSection$1$1$3.RecipientDetailsSection$lambda$3$lambda$1$lambda$27$lambda$25$lambda$24$lambda$23$lambda$22$lambda$19(this.callback, (MutableState) this.state, booleanValue, text);
            case 1:
                return RecipientDetailsKt$RecipientDetailsSection$1$1$4.onFieldInput(this.callback, (MutableState) this.state, booleanValue, text);
            default:
                return PhoneNumberTextFieldWithErrorKt$PhoneNumberTextFieldWithError$1.onNumberInput((SuspendFunction2) this.state, this.callback, booleanValue, text);
        }
    }

    /**
     * Kinds 0 and 1 cast state to MutableState, matching what this constructor stores; its first
     * argument becomes callback.
     */
    public RecipientFieldInputHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = mutableState;
        this.state = mutableState2;
    }
}
