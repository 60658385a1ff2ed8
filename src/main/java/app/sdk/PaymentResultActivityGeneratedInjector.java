package app.sdk;

/** What the activity component is to PaymentResultActivity: ActivityInjector casts the component to it before it injects the activity. */
public interface PaymentResultActivityGeneratedInjector {
}
