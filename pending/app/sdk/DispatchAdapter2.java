/*
 * Implements twelve callback interfaces in one class; the kind fixed at construction picks the
 * behaviour inside the methods that switch on it, while the other methods ignore kind and always
 * forward to one fixed static target. Its roles range from analytics-collector factory, easing
 * curve and bundle deserializer to component factory, listener event, player callbacks and task
 * continuations. A caller must pair a kind with the method it calls, since each switch sends
 * unlisted kinds to its default branch.
 */
package app.sdk;

import android.os.Bundle;

import com.brightcove.player.ads.ExoAdPlayer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.lang.reflect.Constructor;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchAdapter2 implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator, ComponentProvider, TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, EasingFunction, BandwidthMeter.EventListener, TaskProvider, ListenerSet.Event, Continuation, TaskContinuation, SuccessContinuation {
    /**
     * Selects the branch in getInterpolation, fromBundle, create and both then methods.
     */
    public final int kind;

    public DispatchAdapter2(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind: the argument is cast to a Clock and a new DefaultAnalyticsCollector is built
     * from it.
     */
    @Override
    public final Object apply(Object obj) {
        return new DefaultAnalyticsCollector((Clock) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.kind) {
            case 7:
                // Bounce-out curve
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f2 = f - 0.54545456f;
                    return (f2 * 7.5625f * f2) + 0.75f;
                } else if (f < 0.90909094f) {
                    float f3 = f - 0.8181818f;
                    return (f3 * 7.5625f * f3) + 0.9375f;
                } else {
                    float f4 = f - 0.95454544f;
                    return (f4 * 7.5625f * f4) + 0.984375f;
                }

            // Every kind other than 7 is linear, returning f unchanged.
            default:
                return f;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 1, 2 and 4 restore track-selector parameters, a selection override and device
        // info; every other kind restores a playback exception.
        switch (this.kind) {
            case 1:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 2:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 4:
                return DeviceInfo.a(bundle);
            default:
                return ExoPlaybackException.a(bundle);
        }
    }

    /**
     * Ignores kind and returns whatever constructor DefaultExtractorsFactory.c supplies.
     */
    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.c();
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        switch (this.kind) {
            case 3:
                // Gathers every registered Publisher component as a set and pairs it with the
                // shared DragEventHolder.
                Set set = componentLookup.getAllOf(AnnotatedClassKey.forType(Publisher.class));
                DragEventHolder x = DragEventHolder.instance;
                if (x != null) {
                    return new Aggregator(set, x);
                }
                // Lazy init with a second check: the unlocked read serves the usual case, and
                // re-reading under the class lock stops a thread that raced past the first check
                // from replacing an instance another thread created meanwhile.
                synchronized (DragEventHolder.class) {
                    x = DragEventHolder.instance;
                    if (x == null) {
                        x = new DragEventHolder(0);
                        DragEventHolder.instance = x;
                    }
                }
                return new Aggregator(set, x);
            case 9:
                // Kinds 9, 10 and 11 return the executors held in ExecutorsRegistrar fields a, c
                // and b respectively, each fetched through get().
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 12: {
                // Kind 12 returns the void component singleton, not an executor.
                LazyRef executors = ExecutorsRegistrar.a;
                return VoidComponent.INSTANCE;
            }
            case 23:
                return FirebaseInstallationsRegistrar.a(componentLookup);
            case 28:
                return FirebaseSessionsRegistrar.f(componentLookup);
            // Kind 23 goes to the installations registrar; kind 28 and any unlisted kind go to the
            // sessions registrar, through f and e respectively.
            default:
                return FirebaseSessionsRegistrar.e(componentLookup);
        }
    }

    /**
     * Ignores kind: each listener the set passes in gets onRenderedFirstFrame.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Ignores kind and forwards the bandwidth sample's three values unchanged to the static
     * ExoAdPlayer.g.
     */
    @Override
    public final void onBandwidthSample(int i, long j, long j2) {
        ExoAdPlayer.g(i, j, j2);
    }

    /**
     * Ignores kind and calls the static DownloadHelper.d on each invalidation.
     */
    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    /**
     * Does no per-instance work; release calls the interface's static a().
     */
    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.a();
    }

    /**
     * The task is not inspected; the result is a constant Integer, 403 for kind 17 and -1 for
     * every other kind.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 17:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * Each branch casts the value, to DataMessage for kind 25 and to FcmMessage otherwise, so a
     * value of another type throws ClassCastException; otherwise an already completed task with a
     * null result is returned.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 25:
                DataMessage x = (DataMessage) obj;
                return Tasks.forResult(null);
            case 26:
                FcmMessage x2 = (FcmMessage) obj;
                return Tasks.forResult(null);
            default:
                FcmMessage x3 = (FcmMessage) obj;
                return Tasks.forResult(null);
        }
    }
}
