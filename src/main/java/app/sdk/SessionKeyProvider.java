package app.sdk;

import java.util.UUID;

/**
 * The key of this app session that the fraud checks see on every request: made once per run of
 * the app (the graph keeps one instance).
 */
public class SessionKeyProvider {
    private final String sessionKey = UUID.randomUUID().toString();

    public String getSessionKey() {
        return sessionKey;
    }
}
