package app.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends this session's key with every request, for the backend's fraud checks. */
public final class FraudHeaderNetworkInterceptor implements Interceptor {
    public final SessionKeyProvider sessionKeyProvider;

    public FraudHeaderNetworkInterceptor(SessionKeyProvider sessionKeyProvider) {
        this.sessionKeyProvider = sessionKeyProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("X-Session-Key", sessionKeyProvider.getSessionKey()).build());
    }
}
