package mdi.sdk;

import com.peltenor.flowcore.common.model.CardBalance;
import com.peltenor.peltenor.ui.wallet.CardDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers a card detail screen's balance check: the new balance goes onto the screen's card and
 * out through the view model's cardUpdated; a failure goes out through errorEvent.
 */
public final class BalanceCheckCallback implements Callback<CardBalance> {
    private final CardDetailActivity activity;

    public BalanceCheckCallback(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CardBalance> call, Response<CardBalance> response) {
        // A stale answer (a newer check replaced this callback) is dropped.
        if (activity.balanceCheckCallback != this || activity.viewModel == null) {
            return;
        }
        // When the status calls for a second-factor check, the screen takes over. Once the check
        // passes, it runs the balance call again.
        if (activity.askForSecondFactor(response.code(), TwoFactorCall.CALL_BALANCE_CARD)) {
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            // The screen's card is updated in place before it is posted, so observers of
            // cardUpdated get the refreshed card.
            activity.card.update(response.body());
            activity.viewModel.cardUpdated.setValue(activity.card);
        } else {
            activity.viewModel.errorEvent.setValue("The balance could not be checked (" + response.code() + ").");
        }
    }

    @Override
    public void onFailure(Call<CardBalance> call, Throwable t) {
        // Only the current check reports a failure, and only once the screen has its view model.
        if (activity.balanceCheckCallback == this && activity.viewModel != null) {
            activity.viewModel.errorEvent.setValue("The balance could not be checked: no connection.");
        }
    }
}
