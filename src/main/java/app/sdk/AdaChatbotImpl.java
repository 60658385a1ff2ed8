package app.sdk;

/** The app's AdaChatbot. */
public class AdaChatbotImpl implements AdaChatbot {
}
