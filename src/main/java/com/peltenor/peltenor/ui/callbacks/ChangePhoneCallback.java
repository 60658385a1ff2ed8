package com.peltenor.peltenor.ui.callbacks;

import android.widget.Toast;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.api.CustomerCallback;
import com.peltenor.peltenor.api.CustomerResult;

/** Gets the answer to a change-phone request made from the account screen, and shows it. */
public class ChangePhoneCallback implements CustomerCallback<String> {
    public final MyAccountActivity activity;

    public ChangePhoneCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CustomerResult<String> result) {
        if (activity != null) {
            // On success a fixed confirmation shows; on failure result.value is the message, so it
            // must hold readable text.
            Toast.makeText(activity, result.isSuccess() ? activity.getString(R.string.my_account_successful_update) : result.value, Toast.LENGTH_LONG).show();
        }
    }
}
