package com.peltenor.giftunwrappingflow.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.sdk.Assertions;
import app.sdk.ComposeLambdaHost2;
import app.sdk.ComposeState;
import app.sdk.ComposeViewBase;
import app.sdk.Composer;
import app.sdk.Intrinsics;
import app.sdk.MutableStateHolder;
import app.sdk.Resolution;
import app.sdk.SerializationExceptions;
import app.sdk.StateFactory;

/**
 * Compose-backed view whose content is shown only while animationRunningState is true; both states
 * are observable, so setters trigger recomposition.
 */
public final class ConfettiAnimationContainer extends ComposeViewBase {
    public final MutableStateHolder animationRunningState;
    public final MutableStateHolder confettiUrl;

    public ConfettiAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Resolution mutex = Resolution.DEFAULT;
        // Starts not running, so nothing is drawn until setAnimationRunning(true) is called.
        this.animationRunningState = StateFactory.createState(Boolean.FALSE, mutex);
        // The URL starts as null, so getConfettiUrl returns null until it is set.
        this.confettiUrl = StateFactory.createState(null, mutex);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposeState state = (ComposeState) composer;
        // Start and end group calls must stay paired so the composer's group structure remains
        // balanced.
        state.startGroup(-873815216);
        // Reading the state inside composition subscribes this content to it, so toggling the flag
        // adds or removes the surface.
        if (((Boolean) this.animationRunningState.getValue()).booleanValue()) {
            SerializationExceptions.Surface(false, false, Assertions.composableLambda(-718533824, new ComposeLambdaHost2(this, 4), state), state, 384, 3);
        }
        state.endGroup(false);
    }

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
