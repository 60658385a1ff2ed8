package app.sdk;

/** The app's Braze messaging (content cards, in-app messages). */
public interface BrazeService {
}
