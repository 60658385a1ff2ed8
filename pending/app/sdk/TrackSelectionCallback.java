/*
 * Callback whose three constructor values are interpreted by the interface in use. As a track-info
 * factory they are a DefaultTrackSelector, its Parameters and a flag, passed with the renderer
 * index, group and support array to DefaultTrackSelector.f. As a Task continuation they are a
 * Context, an Intent and a flag.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class TrackSelectionCallback implements DefaultTrackSelector.TrackInfo.Factory, Continuation {
    public final Object trackSelector;
    
    public final Object payload;
    
    public final boolean enabled;

    public TrackSelectionCallback(Object trackSelector, Object payload, boolean enabled) {
        this.trackSelector = trackSelector;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] support) {
        return DefaultTrackSelector.f((DefaultTrackSelector) trackSelector, (DefaultTrackSelector.Parameters) payload, enabled, rendererIndex, trackGroup, support);
    }

    @Override
    public Object then(Task task) {
        // On Android O or later, a task result of 402 starts deliverWakeful and chains a
        // continuation run on a TaskExecutor; in every other case the original task is returned
        // unchanged.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return ResourceHolder.deliverWakeful((Context) trackSelector, (Intent) payload, enabled).continueWith(new TaskExecutor(1), new DispatchAdapter2(17));
        }
        return task;
    }
}
