/*
 * Singleton exposing the running process name through Application.getProcessName, which needs API
 * level 28 or later; a null result fails the Kotlin null check.
 */
package app.sdk;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfo {
    public static final ProcessInfo INSTANCE = new ProcessInfo();

    public final String getCurrentProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
