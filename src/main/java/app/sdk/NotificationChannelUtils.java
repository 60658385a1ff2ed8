/*
 * Thin static wrappers over the platform notification APIs. One looks up a conversation channel by
 * channel id and conversation id; the other reads a channel's parent channel id.
 */
package app.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannelUtils {

    public static NotificationChannel getChannel(
            NotificationManager notificationManager, String channelId, String conversationId) {
        return notificationManager.getNotificationChannel(channelId, conversationId);
    }

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }
}
