package mdi.sdk;

/** The app's session, as the repositories that keep it in step with the backend take it. */
public interface zr7 {
}
