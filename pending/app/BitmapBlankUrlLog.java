package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class BitmapBlankUrlLog extends LambdaBase implements Function0 {
    public static final BitmapBlankUrlLog INSTANCE = new BitmapBlankUrlLog();

    public BitmapBlankUrlLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when a bitmap is requested with a blank URL.
        return "Cannot retrieve bitmap with blank image url";
    }

}
