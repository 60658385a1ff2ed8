package com.peltenor.peltenor.ui.callbacks;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

/** Gets the answer to a change-phone request made from the account screen. */
public class ChangePhoneCallback {
    public final MyAccountActivity activity;

    public ChangePhoneCallback(MyAccountActivity activity) {
        this.activity = activity;
    }
}
