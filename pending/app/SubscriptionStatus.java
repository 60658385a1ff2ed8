/*
 * Maps each status, by ordinal, to the lowercase string written into JSON: SUBSCRIBED to
 * "subscribed" and UNSUBSCRIBED to "unsubscribed".
 */
package app;

import app.sdk.IllegalSizeException;

import com.braze.models.IPutIntoJson;

public enum SubscriptionStatus implements IPutIntoJson {
    SUBSCRIBED,
    UNSUBSCRIBED;


    @Override
    public final Object forJsonPut() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return "subscribed";
        }
        if (ordinal == 1) {
            return "unsubscribed";
        }
        // Reached only if a constant is added without a matching branch above.
        throw new IllegalSizeException();
    }
}
