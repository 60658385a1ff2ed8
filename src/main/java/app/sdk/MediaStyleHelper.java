/*
 * Static helpers for a framework Notification.MediaStyle. They create one, apply compact-view
 * action indexes and a media session token, and attach it to a Notification.Builder.
 * applyMediaStyle skips each part whose argument is null and returns the same style object.
 */
package app.sdk;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle applyMediaStyle(Notification.MediaStyle mediaStyle, int[] actions, MediaSessionCompat.Token sessionToken) {
        if (actions != null) {
            setCompactActions(mediaStyle, actions);
        }
        if (sessionToken != null) {
            // The compat token's framework token is cast to a framework MediaSession.Token.
            setMediaSession(mediaStyle, (MediaSession.Token) sessionToken.getToken());
        }
        return mediaStyle;
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setBuilderStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    /**
     * The ints are indexes into the notification's added actions, naming those shown in the
     * compact view.
     */
    public static void setCompactActions(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }
}
