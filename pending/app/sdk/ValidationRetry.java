/*
 * Single settings state whose button label is the try-again string for deleting the account. Every
 * ValidationRetry equals every other, all share one fixed hash code, and the string form is
 * TryValidationAgain.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class ValidationRetry extends SettingsState {
    public static final ValidationRetry INSTANCE = new ValidationRetry(R.string.classic_android_settings_flow_my_account_delete_account_cta_try_again);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ValidationRetry;
    }

    @Override
    public final int hashCode() {
        return -1662930156;
    }

    @Override
    public final String toString() {
        return "TryValidationAgain";
    }

    public ValidationRetry(int buttonLabelId) {
        super(buttonLabelId);
    }
}
