package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when the resource accent color is used.
 */
public final class DefaultAccentColorLog extends LambdaBase implements Function0 {
    public static final DefaultAccentColorLog INSTANCE = new DefaultAccentColorLog();

    public DefaultAccentColorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Using default notification accent color found in resources";
    }
}
