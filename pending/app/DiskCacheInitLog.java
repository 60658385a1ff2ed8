package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class DiskCacheInitLog extends LambdaBase implements Function0 {
    /**
     * Stateless, so one instance serves every log call.
     */
    public static final DiskCacheInitLog INSTANCE = new DiskCacheInitLog();

    public DiskCacheInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Initializing disk cache";
    }
}
