/*
 * Builds a log message saying the named package could not be inspected.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageInspectFailedLog extends Lambda implements Function0 {
    public final String packageName;

    public PackageInspectFailedLog(String packageName) {
        super(0);
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Unable to inspect package [");
        // The helper appends the name and a closing bracket.
        return LogCharMessageBuilder.appendWithSuffix(builder, this.packageName, ']');
    }
}
