package com.peltenor.peltenor.ui.callbacks;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

/** Gets the answer to a change-email request made from the account screen. */
public class ChangeEmailCallback {
    public final MyAccountActivity activity;

    public ChangeEmailCallback(MyAccountActivity activity) {
        this.activity = activity;
    }
}
