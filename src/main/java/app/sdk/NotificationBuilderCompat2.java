/*
 * Static wrappers around Notification.Builder and Notification.Action.Builder setters; each takes
 * the builder first and returns the setter's result, so calls can still be chained.
 */
package app.sdk;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderCompat2 {
    /**
     * Applies to a single action, not to the whole notification, and toggles generated replies for
     * it.
     */
    public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        return builder.setAllowGeneratedReplies(z);
    }

    public static Notification.Builder setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder setCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    /**
     * Sets the remote input history shown with the notification from the given array.
     */
    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArr) {
        return builder.setRemoteInputHistory(charSequenceArr);
    }
}
