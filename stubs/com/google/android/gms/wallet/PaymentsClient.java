// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet is not served).
// Google Pay is a billing service that can't be reached here: the client always answers "not ready to pay".
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Context context;
    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        if (request == null) {
            return Tasks.forException(new IllegalArgumentException("request"));
        }
        // This stub always answers false without asking Google Play services, as the real client
        // does.
        return Tasks.forResult(Boolean.FALSE);
    }

    public int getEnvironment() {
        return options.environment;
    }
}
