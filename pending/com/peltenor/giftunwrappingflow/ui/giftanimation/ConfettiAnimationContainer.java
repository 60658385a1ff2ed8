/*
 * An Android view that hosts composable content and shows the confetti animation only while a
 * running flag is set. Callers toggle the flag with setAnimationRunning, and Content reads it each
 * time it composes. The restart scope that Content registers lets the composer run it again with
 * the same arguments.
 */
package com.peltenor.giftunwrappingflow.ui.giftanimation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;

import mdi.sdk.ComposeHelpers;
import mdi.sdk.ComposeViewBase;
import mdi.sdk.ConfettiComposables;
import mdi.sdk.MutableValue;
import mdi.sdk.RestartCallback;
import mdi.sdk.RestartScope;
import mdi.sdk.RuntimeComposer;
import mdi.sdk.SdkIntrinsics;
import mdi.sdk.StructuralEquality;

public final class ConfettiAnimationContainer extends ComposeViewBase {
    /**
     * Starts false, so nothing is drawn until setAnimationRunning(true); with structural equality,
     * setting the same value again is not treated as a change.
     */
    public final MutableValue animationRunningState;

    public ConfettiAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        SdkIntrinsics.checkNotNullParameter(context, "context");
        this.animationRunningState = ComposeHelpers.mutableStateOf(Boolean.FALSE, StructuralEquality.INSTANCE);
    }

    private final void setAnimationRunningState(boolean isRunning) {
        this.animationRunningState.setValue(Boolean.valueOf(isRunning));
    }

    @Override // mdi.sdk.ComposeViewBase
    public final void Content(Composer composer, int i) {
        int dirty;
        RuntimeComposer currentComposer;
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        runtimeComposer.startRestartGroup(-1773801814);
        // Record whether this view changed unless the caller already did, so unchanged content can be skipped
        if ((i & 14) == 0) {
            dirty = i | (runtimeComposer.changed(this) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Example: with i 0 and this view unchanged, dirty is 2 and 2 & 11 is 2, so a skipping
        // composer jumps to the group end. If the view changed, dirty is 4, 4 & 11 is 0, and the
        // body runs.
        if ((dirty & 11) != 2 || !runtimeComposer.getSkipping()) {
            if (((Boolean) this.animationRunningState.getValue()).booleanValue()) {
                currentComposer = runtimeComposer;
                SdkIntrinsics.AppTheme(false, false, ConfettiComposables.content, runtimeComposer, 384, 3);
            } else {
                currentComposer = runtimeComposer;
            }
        } else {
            currentComposer = runtimeComposer;
            currentComposer.skipToGroupEnd();
        }
        RestartScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartCallback(this, i, 13);
        }
    }

    public final void setAnimationRunning(boolean isRunning) {
        setAnimationRunningState(isRunning);
    }
}
