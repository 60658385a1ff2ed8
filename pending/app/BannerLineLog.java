package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy padded line for the disabled banner.
 */
public final class BannerLineLog extends LambdaBase implements Function0 {
    public static final BannerLineLog INSTANCE = new BannerLineLog();

    public BannerLineLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "**                                                **";
    }
}
