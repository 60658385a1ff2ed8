package app.sdk;

/** The in-app support chat (Ada). */
public interface AdaChatbot {
}
