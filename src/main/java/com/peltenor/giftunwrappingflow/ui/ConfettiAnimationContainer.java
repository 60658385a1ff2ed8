/*
 * Hosts Compose confetti inside a classic view hierarchy and shows it only while a running flag is
 * true. Two snapshot states hold the flag, starting false, and a confetti URL, starting null. View
 * code writes them through the setters, and Content reads the flag during composition and passes
 * this container to ConfettiContent.
 */
package com.peltenor.giftunwrappingflow.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ConfettiAnimationContainer extends AbstractComposeView {
    public final MutableState animationRunningState;
    public final MutableState confettiUrl;

    public ConfettiAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Structural equality means that setting a value equal to the current one, such as false
        // again, is not treated as a change and causes no recomposition.
        androidx.compose.runtime.SnapshotMutationPolicy mutex = SnapshotStateKt.structuralEqualityPolicy();
        this.animationRunningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, mutex);
        this.confettiUrl = SnapshotStateKt.mutableStateOf(null, mutex);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // Reading the state inside composition subscribes this content to it, so toggling the flag
        // adds or removes the confetti.
        if (((Boolean) this.animationRunningState.getValue()).booleanValue()) {
            GiftUnwrappingContent.ConfettiContent(this, composer, 0);
        }
    }

    /**
     * Returns null until setConfettiUrl is called.
     */
    public final String getConfettiUrl() {
        return (String) this.confettiUrl.getValue();
    }

    public final void setAnimationRunning(boolean z) {
        setAnimationRunningState(z);
    }

    private final void setAnimationRunningState(boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        this.animationRunningState.setValue(valueOf);
    }

    public final void setConfettiUrl(String str) {
        this.confettiUrl.setValue(str);
    }
}
