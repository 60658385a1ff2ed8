/*
 * Provides one shared instance built from the payment confirm string resource with kind 0.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class GoToWallet extends ValueAdapter {
    public static final GoToWallet goToWallet;

    public GoToWallet(Wrapper wrapper, int kind) {
        super(wrapper, kind);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends only on type, so every GoToWallet equals the singleton, matching the
        // fixed hash code and fixed string.
        if (!(object instanceof GoToWallet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -608137517;
    }

    public final String toString() {
        return "GoToWallet";
    }

    static {
        goToWallet = new GoToWallet(new Wrapper(R.string.payment_result_action_confirm), 0);
    }
}
