/*
 * Fixed log message stating that shouldReportPushPermissionsAsGranted returns true because
 * notifications are enabled on a new enough platform version. The shared INSTANCE holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushPermissionGrantedLog extends Lambda implements Function0 {
    public static final PushPermissionGrantedLog INSTANCE = new PushPermissionGrantedLog();

    public PushPermissionGrantedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "shouldReportPushPermissionsAsGranted: Returning true since notifications enabled is true and device has upgraded to Tiramisu or beyond.";
    }
}
