/*
 * InputConnection wrapper that forwards handwriting gesture calls to the GestureInputConnection
 * held in the inherited delegate field. When that field is null, it does nothing.
 */
package app.sdk;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler extends InputConnectionDelegate {
    public HandwritingGestureHandler(GestureInputConnection connection, ConnectionListener listener) {
        super(connection, listener);
    }

    /**
     * With no delegate the gesture is dropped and the IntConsumer is never called back, so callers
     * get no result code.
     */
    @Override // android.view.inputmethod.InputConnection
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        GestureInputConnection connection = this.delegate;
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        GestureInputConnection connection = this.delegate;
        return connection != null && connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
