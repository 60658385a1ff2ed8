package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when the themes wrapper is null.
 */
public final class DarkThemeNullWrapperLog extends LambdaBase implements Function0 {
    public static final DarkThemeNullWrapperLog INSTANCE = new DarkThemeNullWrapperLog();

    public DarkThemeNullWrapperLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cannot apply dark theme with a null themes wrapper";
    }
}
