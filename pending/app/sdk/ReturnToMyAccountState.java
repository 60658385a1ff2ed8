/*
 * Singleton settings state that holds the return-to-account string resource. equals accepts any
 * ReturnToMyAccountState and hashCode is constant, so every instance compares and hashes alike,
 * whatever resource id it was built with.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class ReturnToMyAccountState extends SettingsState {
    public static final ReturnToMyAccountState INSTANCE = new ReturnToMyAccountState(R.string.classic_android_settings_flow_my_account_delete_account_cta_return_to_account);

    public ReturnToMyAccountState(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnToMyAccountState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 986745454;
    }

    @Override
    public final String toString() {
        return "ReturnToMyAccount";
    }
}
