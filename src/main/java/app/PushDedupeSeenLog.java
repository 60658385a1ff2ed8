/*
 * Builds the log line for a push whose dedupe id has already been seen. LogMessageBuilder.build
 * joins the prefix, the id and the trailing text.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushDedupeSeenLog extends Lambda implements Function0 {

    public final String dedupeId;

    public PushDedupeSeenLog(String str) {
        super(0);
        this.dedupeId = str;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb=new StringBuilder("Push dedupe id ");

        return LogMessageBuilder.build(sb, this.dedupeId, " has already been seen. Returning false.");
    }
}
