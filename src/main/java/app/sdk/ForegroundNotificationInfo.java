/*
 * An immutable value holding a notification id, a Notification and a foreground service type.
 * Equality and hashing cover all three fields. The notification must be non-null for equals and
 * hashCode to run without NullPointerException.
 */
package app.sdk;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundNotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so any other type, and null, compare unequal.
        if (o == null || ForegroundNotificationInfo.class != o.getClass()) {
            return false;
        }
        ForegroundNotificationInfo foregroundInfo = (ForegroundNotificationInfo) o;
        // The two int fields are compared first; notification equality is checked only when both
        // ints match.
        if (this.notificationId != foregroundInfo.notificationId || this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        return this.notification.equals(foregroundInfo.notification);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int id = this.notificationId;
        int type = this.foregroundServiceType;
        // Example: id 1 and type 2 give (1*31+2)*31 = 1023, then the notification's hash is added.
        return this.notification.hashCode() + (((id * 31) + type) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int id = this.notificationId;
        int type = this.foregroundServiceType;
        Notification notification = this.notification;
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(id);
        sb.append(", mForegroundServiceType=");
        sb.append(type);
        sb.append(", mNotification=");
        sb.append(notification);
        sb.append("}");
        return sb.toString();
    }
}
