/*
 * Builds log text for a feature flag that could not be stored, capturing the flag and formatting
 * it only when invoke runs.
 */
package app;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureFlagStorageErrorMessage extends Lambda implements  Function0 {
    public final FeatureFlag flag;

    public FeatureFlagStorageErrorMessage(FeatureFlag param) {
        super(0);
        flag = param;
    }

    @Override
    public final Object invoke() {
        // String concatenation uses the flag's toString, and prints "null" if no flag was given.
        return "Error storing Feature Flag: " + flag + ".";
    }
}
