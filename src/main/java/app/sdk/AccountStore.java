package app.sdk;

/** The signed-in user's wallet, which a claimed gift's card joins (refreshed by MainActivity). */
public interface AccountStore {
}
