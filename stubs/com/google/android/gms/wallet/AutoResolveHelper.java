// Stand-in for Google Pay's com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet is not served).
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
