package app.sdk;

import android.content.Context;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;

/**
 * The user's session: whether a user is signed in, by the access token the app holds (its
 * privacyState, which every API call reads), and the region's remote config it belongs to.
 */
public class SessionStore implements TokenProvider {
    public final Context context;
    public final RemoteConfigRepository remoteConfigRepository;

    public SessionStore(Context context, RemoteConfigRepository remoteConfigRepository) {
        this.context = context;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    private PrivacyState privacyState() {
        return ((PeltenorApplication) context.getApplicationContext()).privacyState;
    }

    @Override
    public String getAccessToken() {
        return privacyState().getAccessToken();
    }

    /** Keeps the token of the user who just signed in. */
    public void setToken(String token) {
        privacyState().setAccessToken(token);
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public boolean isLoggedIn() {
        String token = getAccessToken();
        return token != null && !token.isEmpty();
    }

    /** Signs the user out of this device. */
    public void clear() {
        privacyState().setAccessToken(null);
    }
}
