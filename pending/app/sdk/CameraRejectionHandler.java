/*
 * Handles tasks that a ThreadPoolExecutor refuses by calling P71.w with the tag "CameraExecutor";
 * the rejected runnable is not run or queued again here.
 */
package app.sdk;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler
{
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        P71.w("CameraExecutor");
    }
}
