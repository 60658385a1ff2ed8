/*
 * Adapts a selection-change callback to Function1: invoke casts its argument to SelectionChange
 * and forwards it, with the three captured values, to a static email-field helper, returning that
 * helper's result.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.jvm.functions.Function1;

import app.sdk.MutableState;
import app.sdk.SelectionChange;
import app.sdk.SuspendFunction2;

public final class EmailFieldErrorHandler implements Function1 {
    public final MutableState onChange;
    public final MutableState picker;
    public final SuspendFunction2 state;

    /**
     * The first argument is stored in state rather than in the first field, so callers must pass
     * the suspend function first.
     */
    public EmailFieldErrorHandler(SuspendFunction2 suspendFunction2, MutableState mutableState, MutableState mutableState2) {
        this.onChange = mutableState;
        this.state = suspendFunction2;
        this.picker = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        MutableState mutableState = this.picker;
        return PeltenorEmailKt$PeltenorEmailFieldWithError$1.PeltenorEmailFieldWithError$lambda$5$lambda$3$lambda$1$lambda$0(this.onChange, this.state, mutableState, (SelectionChange) p0);
    }
}
