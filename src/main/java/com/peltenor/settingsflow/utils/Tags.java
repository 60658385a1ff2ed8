/*
 * String tags for the app's top-level screens, held as constants on a single instance; the private
 * constructor keeps any other instance from being made.
 */
package com.peltenor.settingsflow.utils;

public final class Tags {

    public static final int $stable = 0;

    public static final Tags INSTANCE = new Tags();
    public static final String SETTINGS = "settings";
    public static final String WALLET = "wallet";
    public static final String WALLET_NO_ACCOUNT = "wallet_no_account";
    public static final String BROWSER = "browser";

    private Tags() {
    }
}
