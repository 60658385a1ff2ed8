/*
 * Static pass-throughs to the platform notification channel group API. Each one creates a group
 * from an id and a name, or reads the id, name, channels or group id straight from the given
 * object.
 */
package app.sdk;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.List;

public abstract class NotificationChannelGroupHelper {

    public static NotificationChannelGroup createNotificationChannelGroup(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static String getGroupId(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getId();
    }

    public static CharSequence getGroupName(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getName();
    }

    public static List<NotificationChannel> getGroupChannels(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getChannels();
    }

    public static String getChannelGroupId(NotificationChannel notificationChannel) {
        // Returns the channel's group id, which is null when the channel belongs to no group.
        return notificationChannel.getGroup();
    }
}
