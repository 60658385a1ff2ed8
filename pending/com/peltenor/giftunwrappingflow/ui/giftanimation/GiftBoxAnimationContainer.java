/*
 * An Android view that hosts composable gift box content inside the app theme and keeps a
 * completion callback in observable state. The callback starts as a no-op and can be replaced
 * through setOnAnimationCompleted. Content passes this view into the content lambda, and the
 * restart scope it registers lets the composer rerun Content with the same arguments.
 */
package com.peltenor.giftunwrappingflow.ui.giftanimation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;

import mdi.sdk.Callback;
import mdi.sdk.ComposeContentLambda;
import mdi.sdk.ComposeHelpers;
import mdi.sdk.ComposeViewBase;
import mdi.sdk.EmptyCallbacks;
import mdi.sdk.MutableValue;
import mdi.sdk.RestartCallback;
import mdi.sdk.RestartScope;
import mdi.sdk.RuntimeComposer;
import mdi.sdk.SdkIntrinsics;
import mdi.sdk.StructuralEquality;

public final class GiftBoxAnimationContainer extends ComposeViewBase {
    public final MutableValue onAnimationCompletedState;

    public GiftBoxAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        SdkIntrinsics.checkNotNullParameter(context, "context");
        // The default is a no-op callback, so getOnAnimationCompleted has a value before any
        // setter call.
        this.onAnimationCompletedState = ComposeHelpers.mutableStateOf(EmptyCallbacks.NO_OP, StructuralEquality.INSTANCE);
    }

    public final Callback getOnAnimationCompleted() {
        return (Callback) this.onAnimationCompletedState.getValue();
    }

    @Override // mdi.sdk.ComposeViewBase
    public final void Content(Composer composer, int i) {
        int dirty;
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        runtimeComposer.startRestartGroup(419347698);
        // Record whether this view changed unless the caller already did, so unchanged content can be skipped
        if ((i & 14) == 0) {
            dirty = (runtimeComposer.changed(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // With i 0 and an unchanged view, dirty is 2 and 2 & 11 equals 2, so a skipping composer
        // skips the body; otherwise the themed content is built.
        if ((dirty & 11) != 2 || !runtimeComposer.getSkipping()) {
            SdkIntrinsics.AppTheme(false, false, ComposeHelpers.composableLambda(runtimeComposer, 2127942535, new ComposeContentLambda(this, 19)), runtimeComposer, 384, 3);
        } else {
            runtimeComposer.skipToGroupEnd();
        }
        RestartScope scope = runtimeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartCallback(this, i, 15);
        }
    }

    public final void setOnAnimationCompleted(Callback value) {
        SdkIntrinsics.checkNotNullParameter(value, "<set-?>");
        this.onAnimationCompletedState.setValue(value);
    }
}
