// Stand-in for the Brightcove player SDK's com.brightcove.player.captioning.tasks.LoadCaptionsTask (com.brightcove.player:android-sdk is not served).
// Reads a captions document from a stream and keeps its text.
package com.brightcove.player.captioning.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LoadCaptionsTask {
    private String captions;
    private IOException error;

    public interface ResponseStreamListener {
        void onStreamReady(InputStream inputStream);
    }

    /** A captions stream of a second source arrived. */
    public static void a(LoadCaptionsTask task, InputStream inputStream) {
        task.read(inputStream);
    }

    /** The captions stream arrived. */
    public static void b(LoadCaptionsTask task, InputStream inputStream) {
        task.read(inputStream);
    }

    private void read(InputStream in) {
        if (in == null) {
            return;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            captions = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            error = e;
        }
    }

    public String getCaptions() {
        return captions;
    }

    public IOException getError() {
        return error;
    }
}
