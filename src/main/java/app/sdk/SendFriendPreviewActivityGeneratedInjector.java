package app.sdk;

/** What the activity component is to SendFriendPreviewActivity: ActivityInjector casts the component to it before it injects the activity. */
public interface SendFriendPreviewActivityGeneratedInjector {
}
