/*
 * Fixed log message stating that shouldReportPushPermissionsAsGranted returns false. It is
 * stateless, so the shared INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushPermissionFalseLog extends Lambda implements Function0 {
    public static final PushPermissionFalseLog INSTANCE = new PushPermissionFalseLog();

    public PushPermissionFalseLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Returning false for shouldReportPushPermissionsAsGranted.";
    }
}
