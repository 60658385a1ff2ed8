/*
 * Packs many unrelated deferred jobs into one Runnable. The kind fixed at construction chooses
 * which job run performs, and each branch casts the stored target to the type it expects. Most
 * branches forward to a single method of the target. A few do the work inline: closing every
 * rotation target in a map, failing each pending token callback with a timeout error, or replaying
 * queued text-input commands as keyboard and input-method calls. A target whose type doesn't match
 * its kind fails at the cast.
 */
package app.sdk;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import au.com.peltenor.view.ui.SwapActivity;

import com.brightcove.player.controller.zooming.ZoomController;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Boolean bool = null;
        Boolean bool2;
        switch (this.kind) {
            case 0:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 1:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 2:
                ((PendingTask) this.target).execute();
                return;
            case 3:
                ((SettableFutureHolder) this.target).complete();
                return;
            case 4:
                // The map is read from the holder's extra field and may be null, in which case
                // nothing is closed.
                AbstractMap map = (IndexedMap) ((Paint2) this.target).extra;
                if (map != null) {
                    for (RotationTarget rotationTarget : (Collection<RotationTarget>) map.values()) {
                        // This check runs for each entry before close. The closed flag is set only
                        // after close returns, so a close that throws leaves that entry's flag
                        // false and stops the loop.
                        ViewUtils2.assertMainThread();
                        rotationTarget.close();
                        rotationTarget.closed = true;
                    }
                    return;
                }
                return;
            case 5:
                ((MultiTaskCallback) this.target).releaseCaptureSession();
                return;
            case 6:
                int i = SwapActivity.defaultIndex;
                ((NestedScrollView) ((SwapActivity) this.target).getBinding().scrollView).f(130);
                return;
            case 7:
                SelfDispatchingTask task = (SelfDispatchingTask) this.target;
                // The task receives itself as the argument.
                task.dispatch(task);
                return;
            case 8:
                QueuedRunner.runQueued((QueuedRunner) this.target);
                return;
            case 9:
                ((RefreshTask) this.target).refresh();
                return;
            case 10:
                // Each callback registered on the token request gets its own new WebViewError of
                // type TOKEN_TIMEOUT. The callback list is not emptied here.
                Iterator it = ((ArrayList) ((TokenRequest) this.target).callbacks).iterator();
                while (it.hasNext()) {
                    ((FailureCallback) it.next()).onFailure(new WebViewError(WebViewErrorType.TOKEN_TIMEOUT));
                }
                return;
            case 11:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 12:
                TextInputSession session = (TextInputSession) this.target;
                session.pendingRunnable = null;
                ObjectVector commands = session.commandQueue;
                int size = commands.size;
                // Replays the queued commands: bool tracks start/stop of input, bool2 the keyboard
                // visibility; show/hide requests are ignored once input was stopped.
                if (size > 0) {
                    Object[] content = commands.content;
                    bool2 = null;
                    int i3 = 0;
                    do {
                        // Example with ordinals 0, then a show or hide command, then 1: ordinal 0
                        // sets both flags TRUE, the show or hide command changes only bool2, and
                        // ordinal 1 sets both to FALSE. Any later show or hide is skipped, so
                        // after ordinal 1 the keyboard is hidden and input is restarted once.
                        InputCommand command = (InputCommand) content[i3];
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            bool = Boolean.TRUE;
                            bool2 = bool;
                        } else if (ordinal == 1) {
                            bool = Boolean.FALSE;
                            bool2 = bool;
                        } else if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(bool, Boolean.FALSE)) {
                            bool2 = command == InputCommand.ShowKeyboard;
                        }
                    } while (++i3 < size);
                } else {
                    bool2 = null;
                }
                // The queue is cleared before any manager call, so commands added during those
                // calls stay queued for a later run.
                commands.clear();
                // True only when the last command with ordinal 0 or 1 was ordinal 0.
                boolean n = Intrinsics.areEqual(bool, Boolean.TRUE);
                Paint2 holder = session.inputMethodHolder;
                if (n) {
                    ((InputMethodManager) ((LazyHolder) holder.lazyManager).getValue()).restartInput((View) holder.view);
                }
                // bool2 stays null only when no command with ordinal 0 to 3 was queued. In that
                // case neither show nor hide is called.
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        ((KeyboardController) ((PortWrapper) holder.extra).controller).show();
                    } else {
                        ((KeyboardController) ((PortWrapper) holder.extra).controller).hide();
                    }
                }
                // When the last start/stop was a stop, input is restarted after the keyboard call.
                // When it was a start, input is restarted before the keyboard call.
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyHolder) holder.lazyManager).getValue()).restartInput((View) holder.view);
                    return;
                }
                return;
            case 13:
                IntentTaskHolder intentTaskHolder = (IntentTaskHolder) this.target;
                intentTaskHolder.intent.getAction();
                // Completes the holder's completion source with a null result.
                intentTaskHolder.completionSource.trySetResult((Object) null);
                return;
            case 14:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 15:
                ZoomController.e((ZoomController) this.target);
                return;
            default:
                ((DeferredAction) this.target).flush();
                return;
        }
    }
}
