/*
 * Coroutine block that reacts to the result of saving a card. An error result passes its ErrorBody
 * to the view model's handleError, a success result sets the view model's resultState to
 * CardSavedState, and any other result type throws IllegalSizeException. The result and view model
 * are captured at construction, and create copies both into a fresh block bound to the new
 * continuation.
 */
package app.sdk;

import au.com.peltenor.core.data.model.StripeSavedCardDto;

public final class CardSaveContinuation extends SuspendBlock implements SuspendFunction2 {

    public final ApiResult state;
    public final PaymentViewModel viewModel;

    public CardSaveContinuation(ApiResult state, PaymentViewModel paymentViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = state;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new CardSaveContinuation(this.state, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a new block for the given completion and runs it at once with
        // Unit as the resume value.
        return ((CardSaveContinuation) create((ScopeHandle) scope, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before the captured result is examined.
        ResultChecks.throwOnFailure(result);
        ApiResult apiResult = this.state;
        if (apiResult instanceof ApiError) {
            this.viewModel.handleError((ErrorBody) ((ApiError) apiResult).value);
        } else if (apiResult instanceof ApiSuccess) {
            StripeSavedCardDto stripeSavedCardDto = (StripeSavedCardDto) ((ApiSuccess) apiResult).value;
            this.viewModel.resultState.setValue(CardSavedState.INSTANCE);
        } else {
            throw new IllegalSizeException();
        }
        return UnitValue.INSTANCE;
    }
}
