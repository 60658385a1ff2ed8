package app.sdk;

import android.content.Context;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

/** The user's session: the app context it stores in and the region's remote config it reads. */
public class SessionStore {
    public final Context context;
    public final RemoteConfigRepository remoteConfigRepository;

    public SessionStore(Context context, RemoteConfigRepository remoteConfigRepository) {
        this.context = context;
        this.remoteConfigRepository = remoteConfigRepository;
    }
}
