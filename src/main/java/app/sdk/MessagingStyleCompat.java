/*
 * Wraps three platform Notification.MessagingStyle calls as static methods: creating a style from
 * a user display name, adding a message, and setting the conversation title. Each method returns
 * the style the platform call returns.
 */
package app.sdk;

import android.app.Notification;

public abstract class MessagingStyleCompat {
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }

    public static Notification.MessagingStyle create(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }
}
