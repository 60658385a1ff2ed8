package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

/**
 * The user's session: the access token of the signed-in user, kept in the app's preferences
 * (GROUP_PELTENOR_SESSION), and the region's remote config it belongs to. Every API call sends the
 * token (TokenInterceptor).
 */
public class SessionStore implements TokenProvider {
    private static final String GROUP = "GROUP_PELTENOR_SESSION";
    private static final String KEY_TOKEN = "KEY_ACCESS_TOKEN";

    public final Context context;
    public final RemoteConfigRepository remoteConfigRepository;

    public SessionStore(Context context, RemoteConfigRepository remoteConfigRepository) {
        this.context = context;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(GROUP, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken() {
        return preferences().getString(KEY_TOKEN, null);
    }

    /** Stores the token of the user who just signed in. */
    public void setToken(String token) {
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public boolean isLoggedIn() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    /** Signs the user out of this device. */
    public void clear() {
        preferences().edit().remove(KEY_TOKEN).apply();
    }
}
