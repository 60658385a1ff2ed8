/*
 * Builds the log line for a synchronous subscriber that could not be added. The class is appended
 * through Class.toString, which puts "class " or "interface " before its name.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SynchronousSubscriberErrorLog extends Lambda implements Function0 {

    public final Class clazz;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Failed to add synchronous subscriber for class: ");

        return sb.append(this.clazz).toString();
    }

    public SynchronousSubscriberErrorLog(Class cls) {
        super(0);
        this.clazz = cls;
    }
}
