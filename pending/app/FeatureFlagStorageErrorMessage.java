package app;

import com.braze.models.FeatureFlag;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Log message supplier for a failed feature flag write; the flag's toString is embedded.
 */
public final class FeatureFlagStorageErrorMessage extends LambdaBase implements  Function0 {
    public final FeatureFlag flag;

    public FeatureFlagStorageErrorMessage(FeatureFlag param) {
        super(0);
        flag = param;
    }

    @Override
    public final Object invoke() {
        return "Error storing Feature Flag: " + flag + ".";
    }
}
