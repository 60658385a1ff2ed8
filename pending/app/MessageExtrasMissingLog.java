package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class MessageExtrasMissingLog extends LambdaBase implements Function0 {
    /**
     * Fixed text with no captured state, so this instance is reused.
     */
    public static final MessageExtrasMissingLog INSTANCE = new MessageExtrasMissingLog();

    public MessageExtrasMissingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Message extras field not found";
    }
}
