/*
 * Runs one of two three-argument behaviours chosen by kind. Kind 0 is a retry predicate that
 * decides from a failure's cause whether a request should be tried again. Any other kind applies
 * window-inset padding to a view through applyPadding. The boolean flag is the answer for timeouts
 * in kind 0 and the first argument to applyPadding otherwise.
 */
package app.sdk;

import android.view.View;
import android.view.WindowInsets;

import com.peltenor.settingsflow.utils.InitialPadding;
import com.peltenor.settingsflow.utils.ViewInsetsExtKt;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

public final class DispatchingFunction3 implements Lambda3 {
    public final int kind;
    public final boolean flag;

    public DispatchingFunction3(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                Placeholder2 retryOnExceptionIf = (Placeholder2) param1;
                RequestHolder request = (RequestHolder) param2;
                Throwable cause = (Throwable) param3;
                RuntimeChecks.checkNotNullParameter(retryOnExceptionIf, "$this$retryOnExceptionIf");
                RuntimeChecks.checkNotNullParameter(request, "<unused var>");
                RuntimeChecks.checkNotNullParameter(cause, "cause");
                PluginKey pluginKey = HttpRetryPlugin.KEY;
                // Timeout types are matched on the unwrapped cause, while the cancellation test
                // below uses the original cause.
                Throwable throwable = TextUtils2.unwrapCause(cause);
                // timeouts answer with the flag, anything else retries unless it was a cancellation
                if (!(throwable instanceof RequestTimeoutError) && !(throwable instanceof ConnectTimeoutError)
                        && !(throwable instanceof SocketTimeoutException)) {
                    // For any error other than a timeout, the result is to retry unless the
                    // failure was a cancellation: for example, an IOException gives true and a
                    // CancellationException gives false, while any timeout returns the flag
                    // unchanged.
                    z = !(cause instanceof CancellationException);
                }
                return Boolean.valueOf(z);
            default:
                return ViewInsetsExtKt.applyPadding(z, (View) param1, (WindowInsets) param2, (InitialPadding) param3);
        }
    }
}
