/*
 * Applies a media notification style, carrying the compact action indices and session token, to
 * the wrapped platform builder. On API 34 and later it first adds a remote playback setup with
 * empty values. It supplies no custom content views and returns null for both.
 */
package app.sdk;

import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.widget.RemoteViews;

public final class MediaStyleBuilder extends NotificationStyle {
    public int[] actionIndices;
    public MediaSessionCompat$Token token;

    @Override
    public void apply(NotificationBuilderAccess access) {
        if (Build.VERSION.SDK_INT >= 34) {
            // On SDK 34 and up the style goes through setRemotePlayback with null, 0, null and
            // false before the indices and token are applied.
            MediaStyleHelper.setBuilderStyle(((NotificationBuilderImpl) access).builder, MediaStyleHelper.applyMediaStyle(RemotePlaybackHelper.setRemotePlayback(MediaStyleHelper.createMediaStyle(), null, 0, null, Boolean.FALSE), this.actionIndices, this.token));
        } else {
            MediaStyleHelper.setBuilderStyle(((NotificationBuilderImpl) access).builder, MediaStyleHelper.applyMediaStyle(MediaStyleHelper.createMediaStyle(), this.actionIndices, this.token));
        }
    }

    @Override
    public RemoteViews makeBigContentView(NotificationBuilderAccess access) {
        return null;
    }

    @Override
    public RemoteViews makeContentView(NotificationBuilderAccess access) {
        return null;
    }
}
