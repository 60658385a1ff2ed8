// Stand-in for Sentry's Android installation id (io.sentry.android.core.Installation, in
// sentry-android-core, which no registry here serves): a random id kept in a file of the app.
package io.sentry.android.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class Installation {
    private static String id;

    private Installation() {
    }

    /** The id written to files/INSTALLATION on first use; the same id on every later call. */
    public static synchronized String id(Context context) throws RuntimeException {
        if (id != null) return id;
        File file = new File(context.getFilesDir(), "INSTALLATION");
        try {
            if (!file.exists()) {
                Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            id = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return id;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
