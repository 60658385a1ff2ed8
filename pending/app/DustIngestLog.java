/*
 * Lazily supplies a log line announcing that a DUST message is being ingested. The message's
 * string form follows on a new line.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class DustIngestLog extends LambdaBase implements Function0 {
    public final DustMessage dustMessage;

    public DustIngestLog(DustMessage dustMessage) {
        super(0);
        this.dustMessage = dustMessage;
    }

    @Override
    public final Object invoke() {
        return "Ingesting DUST message\n" + this.dustMessage;
    }
}
