package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Log message supplier naming the string that matched no enum constant.
 */
public final class InvalidEnumValueMessage extends LambdaBase implements  Function0 {
    public final String value;

    public InvalidEnumValueMessage(String param) {
        super(0);
        value = param;
    }

    @Override
    public final Object invoke() {
        return "Failed to create valid enum from string: " + value;
    }
}
