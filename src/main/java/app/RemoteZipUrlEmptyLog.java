/*
 * A stateless lambda returning a fixed message that an empty remote zip URL means no local URL is
 * created; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteZipUrlEmptyLog extends Lambda implements Function0 {
    public static final RemoteZipUrlEmptyLog INSTANCE = new RemoteZipUrlEmptyLog();

    public RemoteZipUrlEmptyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Remote zip url is empty. No local URL will be created.";
    }
}
