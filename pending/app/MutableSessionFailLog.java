package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for failing to create a mutable open session.
 */
public final class MutableSessionFailLog extends LambdaBase implements Function0 {
    public static final MutableSessionFailLog INSTANCE = new MutableSessionFailLog();

    public MutableSessionFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Could not create new mutable session for open session.";
    }
}
