package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class CustomDoubleAttributeFailureLog extends LambdaBase implements Function0 {
    public final String attributeKey;

    public CustomDoubleAttributeFailureLog(String attributeKey) {
        super(0);
        this.attributeKey = attributeKey;
    }

    @Override
    public final Object invoke() {
        // Passes the attribute key and a trailing '.' to the shared message builder.
        return LogCharMessageBuilder.build(new StringBuilder("Failed to set custom double attribute "), this.attributeKey, '.');
    }
}
