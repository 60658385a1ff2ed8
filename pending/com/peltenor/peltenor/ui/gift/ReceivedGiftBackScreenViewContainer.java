package com.peltenor.peltenor.ui.gift;

import android.content.Context;
import android.util.AttributeSet;

import app.sdk.ClickAction;
import app.sdk.ComposableLambdas;
import app.sdk.ComposeHostView;
import app.sdk.ComposeLambdaHost2;
import app.sdk.ComposeState;
import app.sdk.EnumValuesProvider;
import app.sdk.Marker18;
import app.sdk.NullChecks;
import app.sdk.ReceivedGiftUiModel;
import app.sdk.Resolution;
import app.sdk.SerializationExceptions;
import app.sdk.StateCell;
import app.sdk.StateFactory;

/**
 * Compose host for the gift's back screen; both values live in mutable state so setting them
 * recomposes the content.
 */
public final class ReceivedGiftBackScreenViewContainer extends ComposeHostView {
    public final StateCell onClickBackButtonState;
    public final StateCell receivedGiftUiState;

    public ReceivedGiftBackScreenViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkNotNullParameter(context, "context");
        final EnumValuesProvider defaultBackAction = new EnumValuesProvider(0);
        final Resolution policy = Resolution.defaultPolicy;
        this.onClickBackButtonState = StateFactory.mutableStateOf(defaultBackAction, policy);
        // Placeholder model with empty strings and no media, so Content can render before a real
        // model is set.
        this.receivedGiftUiState = StateFactory.mutableStateOf(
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
    public final void Content(Marker18 mComposer, int changed) {
        ComposeState composer = (ComposeState) mComposer;
        // The group key must stay fixed across recompositions; changing it discards the remembered
        // state below.
        composer.startGroup(-1153217860);
        final int lambdaKey = 555376977;
        final ComposeLambdaHost2 content = new ComposeLambdaHost2(this, 20);
        final int changedFlags = 384;
        final int defaultMask = 3;
        // The remembered lambda reads the state cells, so setValue on either one triggers
        // recomposition without rebuilding the view.
        SerializationExceptions.wrapContent(
                false, false,
                ComposableLambdas.remember(lambdaKey, content, composer),
                composer, changedFlags, defaultMask
        );
        composer.endGroup(false);
    }

    public final ClickAction getOnClickBackButton() {
        return (ClickAction)this.onClickBackButtonState.getValue();
    }

    public final ReceivedGiftUiModel getReceivedGiftUiModel() {
        return (ReceivedGiftUiModel)this.receivedGiftUiState.getValue();
    }

    public final void setOnClickBackButton(ClickAction action) {
        // Null is rejected; the back action always holds a callable value, starting from the
        // default.
        NullChecks.checkNotNullParameter(action, "<set-?>");
        this.onClickBackButtonState.setValue(action);
    }

    public final void setReceivedGiftUiModel(ReceivedGiftUiModel value) {
        NullChecks.checkNotNullParameter(value, "value");
        this.receivedGiftUiState.setValue(value);
    }
}
