/*
 * Routes handwriting gestures from the platform input API to HandwritingDispatcher and reports the
 * outcome. performGesture runs the gesture when text input state exists. It then hands the integer
 * result to the caller's consumer, either directly or through the supplied executor.
 * previewGesture forwards preview requests to the dispatcher in the same way.
 */
package app.sdk;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHandler2 {
    public static final HandwritingGestureHandler2 INSTANCE = new HandwritingGestureHandler2();

    public final void performGesture(
            TextInputState state,
            InputView view,
            HandwritingGesture gesture,
            LayoutMetrics textLayoutResult,
            Executor executor,
            IntConsumer consumer,
            Function1 launchEffect
    ) {
        // With no input state, the dispatcher is skipped and the fixed result 3 is reported
        // instead.
        int result =
                (state != null)
                        ? HandwritingDispatcher.INSTANCE.perform(
                                state, gesture, view, textLayoutResult, launchEffect)
                        : 3;

        // A null consumer means no result is delivered, but by this point the gesture has already
        // run.
        if (consumer == null) return;

        // With an executor, the consumer runs on it via DispatchRunnable2; otherwise it runs
        // synchronously on the calling thread.
        if (executor != null) {
            executor.execute(new DispatchRunnable2(consumer, result, 0));
        } else {
            consumer.accept(result);
        }
    }

    public final boolean previewGesture(
            TextInputState state,
            InputView view,
            PreviewableHandwritingGesture gesture,
            CancellationSignal cancellationSignal
    ) {
        // Without state, previews are refused by returning false.
        return (state != null)
                ? HandwritingDispatcher.INSTANCE.preview(state, gesture, view, cancellationSignal)
                : false;
    }
}
