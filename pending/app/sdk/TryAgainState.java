/*
 * Settings state that carries the try-again label resource. Equality depends on the type alone, so
 * all instances are equal whatever id they hold, and the hash is a constant to match.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class TryAgainState extends SettingsState {

    public final static TryAgainState tryAgain = new TryAgainState(
            R.string.classic_android_settings_flow_my_account_delete_account_cta_try_again);

    public TryAgainState(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryAgainState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 215559199;
    }

    @Override
    public String toString() {
        return "TryDeletionAgain";
    }
}
