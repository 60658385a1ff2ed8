/*
 * Implements several callback interfaces in one class, each method casting the target to the type
 * it needs; kind matters only in onComplete. resolve stores the completer on a waiter and returns
 * a label naming it. onAvailable queues the latest image and logs an IllegalStateException instead
 * of throwing, while then counts down a latch. onComplete picks by kind: 4 finishes a wakeful
 * intent, 5 completes the holder's task source with null, 6 cancels a scheduled future without
 * interrupting it, and any other value hands the task to a static handler.
 */
package app.sdk;

import android.content.Intent;
import android.view.Display;

import com.brightcove.player.controller.VideoPlaybackController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class MultiCallbackAdapter implements Continuation, VideoFrameReleaseHelper.DisplayHelper.Listener, EventListener, IterationListener,
        OnCompleteListener, SynchronizationGuard.CriticalSection, TaskCallback {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object resolve(FutureValue futureValue) {
        RequestWaiter waiter = (RequestWaiter) this.target;
        waiter.completer = futureValue;
        return "WaitForRepeatingRequestStart[" + waiter + "]";
    }

    @Override
    public void onAvailable(EventRecord eventRecord) {
        ZslController controller = (ZslController) this.target;
        try {
            ImageFrame image = eventRecord.acquireLatest();
            // No image available means nothing is queued.
            if (image != null) {
                controller.imageQueue.enqueue(image);
            }
        } catch (IllegalStateException e2) {
            e2.getMessage();
            CameraLog.warn("ZslControlImpl");
        }
    }

    @Override
    public Object execute() {
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 4:
                WakefulIntents.finish((Intent) target);
                return;
            case 5:
                ((IntentTaskHolder) target).completionSource.trySetResult(null);
                return;
            case 6:
                ((ScheduledFuture) target).cancel(false);
                return;
            default:
                // Kinds 4 to 6 are handled above; every other kind ends here.
                bo.app.jy.a((bo.app.jy) target, task);
                return;
        }
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public void processEvent(Event event) {
        VideoPlaybackController.a((VideoPlaybackController) this.target, event);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
