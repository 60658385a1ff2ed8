/*
 * Lazily supplies the log line for a message type that has no ingest logic. The numeric type is
 * turned into its name through MessageTypeNames only when the message is built.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class IngestUnsupportedLog extends LambdaBase implements Function0 {
    public final int messageType;

    public IngestUnsupportedLog(int messageType) {
        super(0);
        this.messageType = messageType;
    }

    @Override
    public final Object invoke() {
        return "Lacked logic to ingest message! Type: ".concat(MessageTypeNames.nameOf(this.messageType));
    }
}
