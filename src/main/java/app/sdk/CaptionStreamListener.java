/*
 * Hands a ready caption input stream to one of two static LoadCaptionsTask methods for the stored
 * task: kind 0 calls b and any other value calls a.
 */
package app.sdk;

import com.brightcove.player.captioning.tasks.LoadCaptionsTask;

import java.io.InputStream;

public final class CaptionStreamListener implements LoadCaptionsTask.ResponseStreamListener {
    /**
     * Set at construction and never changed, so a given listener always routes to the same method.
     */
    public final int kind;
    public final LoadCaptionsTask task;

    public CaptionStreamListener(LoadCaptionsTask loadCaptionsTask, int i) {
        this.kind = i;
        task = loadCaptionsTask;
    }

    @Override
    public final void onStreamReady(InputStream inputStream) {
        switch (kind) {
            case 0: {
                LoadCaptionsTask.b(task, inputStream);
                break;
            }
            default: {
                LoadCaptionsTask.a(task, inputStream);
            }
        }
    }
}
