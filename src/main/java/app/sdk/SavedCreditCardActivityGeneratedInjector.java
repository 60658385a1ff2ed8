package app.sdk;

/** What the activity component is to SavedCreditCardActivity: ActivityInjector casts the component to it before it injects the activity. */
public interface SavedCreditCardActivityGeneratedInjector {
}
