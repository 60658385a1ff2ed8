package com.peltenor.giftunwrappingflow.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;

import app.sdk.Assertions;
import app.sdk.ComposeLambdaHost2;
import app.sdk.ComposeState;
import app.sdk.ComposeViewBase;
import app.sdk.Composer;
import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.MutableStateHolder;
import app.sdk.Resolution;
import app.sdk.SerializationExceptions;
import app.sdk.StateFactory;
import app.sdk.ValueProvider;

/**
 * Compose-backed view that always draws its surface; the animation and the completion callback
 * live in observable state.
 */
public final class GiftBoxAnimationContainer extends ComposeViewBase {
    public static final int STABILITY = 0;
    public final MutableStateHolder customAnimation;
    public final MutableStateHolder onAnimationCompleted;

    public GiftBoxAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Resolution mutex = Resolution.DEFAULT;
        // A default callback is installed so getOnAnimationCompleted never returns null before a
        // setter runs.
        this.onAnimationCompleted = StateFactory.createState(new ValueProvider(10), mutex);
        // No custom animation until one is set; getCustomAnimation returns null meanwhile.
        this.customAnimation = StateFactory.createState(null, mutex);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposeState state = (ComposeState) composer;
        // Keep startGroup and endGroup paired, or the composer's group nesting breaks.
        state.startGroup(1235471052);
        SerializationExceptions.Surface(false, false, Assertions.composableLambda(1067899425, new ComposeLambdaHost2(this, 8), state), state, 384, 3);
        state.endGroup(false);
    }

    public final AnimationDto getCustomAnimation() {
        return (AnimationDto) this.customAnimation.getValue();
    }

    public final Function0 getOnAnimationCompleted() {
        return (Function0) this.onAnimationCompleted.getValue();
    }

    public final void setCustomAnimation(AnimationDto animationDto) {
        this.customAnimation.setValue(animationDto);
    }

    public final void setOnAnimationCompleted(Function0 function0) {
        // Rejects null so the callback state always holds a callable value.
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onAnimationCompleted.setValue(function0);
    }
}
