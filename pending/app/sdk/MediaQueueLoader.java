/*
 * Reads a media session's queue and converts it into compat queue-item objects. The constructor
 * takes the token from the given holder and builds a controller, using QueueApi29Controller on API
 * 29 and later. getQueue reads the platform queue through that controller and rebuilds each entry
 * from its description and queue id.
 */
package app.sdk;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class MediaQueueLoader {
    public final android.support.v4.media.session.b controller;

    public MediaQueueLoader(Context context, MediaSessionHolder sessionToken) {
        MediaSessionCompat$Token token = sessionToken.impl.token;
        // A holder without a token is rejected at construction, so the controller is never built
        // without one.
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        Collections.synchronizedSet(new HashSet<>());
        if (Build.VERSION.SDK_INT >= 29) {
            this.controller = new QueueApi29Controller(context, token);
        } else {
            this.controller = new android.support.v4.media.session.b(context, token);
        }
    }

    public final ArrayList getQueue() {
        List<MediaSession.QueueItem> queueItems = this.controller.a.getQueue();
        // Stays null when the controller reports no queue, so callers must treat a null result as
        // distinct from an empty list.
        ArrayList arrayList = null;
        if (queueItems != null) {
            // Sized to the platform queue up front because every entry, null or not, adds exactly
            // one element.
            arrayList = new ArrayList<>(queueItems.size());
            for (Object element : queueItems) {
                MediaSessionCompat$QueueItem queueItem;
                // A null platform entry is kept as null in the same position, so indexes in the
                // result match the platform queue.
                if (element != null) {
                    MediaSession.QueueItem item = (MediaSession.QueueItem) element;
                    MediaDescriptionCompat queueItemFromPlatform =
                            MediaDescriptionCompat.a(QueueItemAccess.getDescription(item));
                    // The queue id is read separately from the description and passed to the
                    // compat item alongside the original platform item.
                    long id = QueueItemAccess.getQueueId(item);
                    queueItem = new MediaSessionCompat$QueueItem(item, queueItemFromPlatform, id);
                } else {
                    queueItem = null;
                }
                arrayList.add(queueItem);
            }
        }
        return arrayList;
    }
}
