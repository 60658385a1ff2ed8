package app.sdk;

/** What the activity component is to SwapActivity: ActivityInjector casts the component to it before it injects the activity. */
public interface SwapActivityGeneratedInjector {
}
