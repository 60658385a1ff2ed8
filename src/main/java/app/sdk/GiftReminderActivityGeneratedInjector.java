package app.sdk;

/** What the activity component is to GiftReminderActivity: ActivityInjector casts the component to it before it injects the activity. */
public interface GiftReminderActivityGeneratedInjector {
}
