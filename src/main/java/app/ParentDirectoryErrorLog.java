/*
 * Builds the log line for a parent directory that could not be created. The directory is read from
 * a shared Ref.ObjectRef and cast to String at invoke time.
 */
package app;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentDirectoryErrorLog extends Lambda implements Function0 {

    public final Ref.ObjectRef directory;

    @Override
    public final Object invoke() {
        return "Error creating parent directory " + ((String) this.directory.element);
    }

    public ParentDirectoryErrorLog(Ref.ObjectRef errorHolder) {
        super(0);
        this.directory = errorHolder;
    }
}
