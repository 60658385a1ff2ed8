/*
 * Builds a log message for an exception while parsing a re-eligibility id.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReeligibilityIdParseLog extends Lambda implements Function0 {
    public final String rawId;

    public ReeligibilityIdParseLog(String rawId) {
        super(0);
        this.rawId = rawId;
    }

    @Override
    public final Object invoke() {
        // The raw id is shown as received, before any parsing.
        return "Exception trying to parse re-eligibility id: " + this.rawId;
    }
}
