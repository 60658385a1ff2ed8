/*
 * Handles each exception given to it by logging it at error priority through the SDK logger,
 * tagged with the coroutine scope object; the exception is not rethrown.
 */
package app;

import app.sdk.ErrorHandler;
import app.sdk.ExceptionHandlerBase;
import app.sdk.ExceptionHandlerKey;
import app.sdk.SemaphoreToken;

import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.support.BrazeLogger;

public final class LoggingCoroutineExceptionHandler extends ExceptionHandlerBase implements ErrorHandler {

    @Override
    public final void handleException(SemaphoreToken semaphoreToken, Throwable th) {
        BrazeLogger brazeLogger = BrazeLogger.INSTANCE;
        BrazeCoroutineScope brazeCoroutineScope = BrazeCoroutineScope.INSTANCE;
        BrazeLogger.Priority priority = BrazeLogger.Priority.E;
        // The same throwable is passed as the logged error and into ThrowableLogMessage, so the
        // message text describes that exception.
        brazeLogger.brazelog(brazeCoroutineScope, priority, th, new ThrowableLogMessage(th));
    }

    public LoggingCoroutineExceptionHandler(ExceptionHandlerKey exceptionHandlerKey) {
        super(exceptionHandlerKey);
    }
}
