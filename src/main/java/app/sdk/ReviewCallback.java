package app.sdk;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether the review info could be fetched (kind 12: the payment result screen's request).
 */
public final class ReviewCallback implements Function1<Boolean, Unit> {
    public final int kind;

    public ReviewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean fetched) {
        // Null counts as not fetched. A missing review is only logged; nothing is thrown.
        if (!Boolean.TRUE.equals(fetched)) {
            Log.d("PaymentResult", "review info not available");
        }
        return Unit.INSTANCE;
    }
}
