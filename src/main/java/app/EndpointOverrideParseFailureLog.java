/*
 * A stateless lambda returning a fixed message that an endpoint override could not be parsed from
 * storage; one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndpointOverrideParseFailureLog extends Lambda implements Function0 {
    public static final EndpointOverrideParseFailureLog INSTANCE = new EndpointOverrideParseFailureLog();

    public EndpointOverrideParseFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to parse endpoint override from storage";
    }
}
