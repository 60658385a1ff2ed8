/*
 * Hosts the Compose back screen of a received gift inside the view system. Its two inputs, the
 * back-button action and the ReceivedGiftUiModel, live in snapshot state cells. Both cells use
 * structural equality, so setting a value equal to the current one triggers no recomposition.
 * Until the setters run, the screen shows a model of empty strings with no media and false flags,
 * and the back button does nothing.
 */
package com.peltenor.peltenor.ui.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

import com.peltenor.giftunwrappingflow.ui.GiftUnwrappingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.sdk.ReceivedGiftUiModel;

public final class ReceivedGiftBackScreenViewContainer extends AbstractComposeView {
    public final MutableState onClickBackButtonState;
    public final MutableState receivedGiftUiState;

    public ReceivedGiftBackScreenViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Default action that does nothing and returns Unit.
        final Function0 defaultBackAction = () -> Unit.INSTANCE;
        final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.onClickBackButtonState = SnapshotStateKt.mutableStateOf(defaultBackAction, policy);
        this.receivedGiftUiState = SnapshotStateKt.mutableStateOf(
                new ReceivedGiftUiModel(
                        "",
                        "",
                        "",
                        "",
                        "", "",
                        "",
                        "",
                        null,
                        "",
                        false,
                        false),
                policy
        );
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // The back screen reads both state cells, so setValue on either one recomposes it
        // without rebuilding the view.
        GiftUnwrappingContent.ReceivedGiftBackScreen(this, composer, 0);
    }

    public final Function0 getOnClickBackButton() {
        // Returns whichever action was last set, or the no-op default.
        return (Function0)this.onClickBackButtonState.getValue();
    }

    public final ReceivedGiftUiModel getReceivedGiftUiModel() {
        return (ReceivedGiftUiModel)this.receivedGiftUiState.getValue();
    }

    public final void setOnClickBackButton(Function0 action) {
        // Null is rejected here, so the cell always holds a callable action.
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onClickBackButtonState.setValue(action);
    }

    public final void setReceivedGiftUiModel(ReceivedGiftUiModel value) {
        // Null is rejected here, so getReceivedGiftUiModel never returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.receivedGiftUiState.setValue(value);
    }
}
