/*
 * Hosts the gift-box animation as a Compose view inside a classic layout. Two snapshot states hold
 * an optional custom AnimationDto and a completion callback. View code sets them, and Content
 * composes GiftBoxContent with this container.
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

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;


public final class GiftBoxAnimationContainer extends AbstractComposeView {
    public static final int STABILITY = 0;
    public final MutableState customAnimation;
    public final MutableState onAnimationCompleted;

    public GiftBoxAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        androidx.compose.runtime.SnapshotMutationPolicy mutex = SnapshotStateKt.structuralEqualityPolicy();
        // The callback starts as a no-op returning Unit, so it is never null and can be invoked
        // before any listener is set. Both states use structural equality, so setting an equal
        // value again triggers no recomposition.
        this.onAnimationCompleted = SnapshotStateKt.mutableStateOf((Function0) () -> Unit.INSTANCE, mutex);
        this.customAnimation = SnapshotStateKt.mutableStateOf(null, mutex);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // The box and its opening run in GiftBoxContent, which reads both states.
        GiftUnwrappingContent.GiftBoxContent(this, composer, 0);
    }

    /**
     * Returns null until setCustomAnimation supplies a value.
     */
    public final AnimationDto getCustomAnimation() {
        return (AnimationDto) this.customAnimation.getValue();
    }

    public final Function0 getOnAnimationCompleted() {
        return (Function0) this.onAnimationCompleted.getValue();
    }

    public final void setCustomAnimation(AnimationDto animationDto) {
        this.customAnimation.setValue(animationDto);
    }

    /**
     * Null is rejected by checkNotNullParameter, which keeps the never-null rule set up by the
     * initial no-op.
     */
    public final void setOnAnimationCompleted(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onAnimationCompleted.setValue(function0);
    }
}
