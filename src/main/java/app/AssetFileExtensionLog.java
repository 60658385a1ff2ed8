/*
 * Builds the log line naming the file extension chosen for a remote asset URL.
 */
package app;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetFileExtensionLog extends Lambda implements Function0 {

    /**
     * A shared Ref.ObjectRef that is read only in invoke, so the message shows the extension held
     * at logging time, not at construction.
     */
    public final Ref.ObjectRef extension;
    public final String remoteUrl;

    @Override
    public final Object invoke() {
        return "Using file extension " + ((String) this.extension.element) + " for remote asset url: " + this.remoteUrl;
    }

    public AssetFileExtensionLog(String str, Ref.ObjectRef errorHolder) {
        super(0);
        this.extension = errorHolder;
        this.remoteUrl = str;
    }

}
