package com.peltenor.peltenor.ui.guestCheckout;

import app.sdk.LocalizationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Guest checkout's work once a second-factor check has passed: the checkout goes on to its next
 * step (app.sdk's LoadAndLaunchContinuation of the same name is another screen's loader).
 */
public final class LoadAndLaunchContinuation implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LocalizationViewModel viewModel;

    public LoadAndLaunchContinuation(LocalizationViewModel viewModel, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // postValue works from any thread; observers get TRUE on the main thread, and posts made
        // before it runs merge into the last one.
        viewModel.nextStep.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
