/*
 * OkHttp interceptor that adds an X-SECURITY-SESSIONID header to requests whose encoded path
 * starts with one of the listed API prefixes, taking the value from a SessionKeyStore. Requests on
 * other paths pass through unchanged. Requests made while the session key is empty also pass
 * through unchanged, after an error is logged.
 */
package app.sdk;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionHeaderInterceptor implements okhttp3.Interceptor {
    public static final List SESSION_PATHS = CollectionsUtil.listOf(new String[]{"/api/v3/cards/", "/api/v3/gifts/", "/api/v3/orders/", "/api/v3/stripe/", "/api/v3/braintree/", "/api/v3/register-by-email-password/"});

    /**
     * Declared as EmptyMarker but cast to SessionKeyStore when used, so the object passed in must
     * actually be a SessionKeyStore.
     */
    public final EmptyMarker sessionKeyProvider;

    public SessionHeaderInterceptor(EmptyMarker sessionKeyProvider) {
        Intrinsics.y(sessionKeyProvider, "sessionKeyProvider");
        this.sessionKeyProvider = sessionKeyProvider;
    }

    @Override
    public final Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Intrinsics.y(chain, "chain");
        Request request = chain.request();
        String encodedPath = request.url().encodedPath();
        Iterable sessionPaths = SESSION_PATHS;
        boolean z = sessionPaths instanceof Collection;
        // With an empty prefix list, every request is sent on untouched.
        if (z && ((Collection) sessionPaths).isEmpty()) {
            return chain.proceed(request);
        }
        Iterator iterator = sessionPaths.iterator();
        while (iterator.hasNext()) {
            // The first prefix that matches decides the outcome, and the method returns from
            // inside the loop. For example, /api/v3/cards/123 matches the cards prefix, while
            // /api/v3/cards without the trailing slash matches none.
            if (StringUtils2.startsWith(encodedPath, (String) iterator.next(), false)) {
                String a = ((SessionKeyStore) this.sessionKeyProvider).getSessionKey();
                if (a.length() == 0) {
                    LogSink sink = Logger2.defaultSink;
                    Logger2.log(
                            LogLevel.ERROR,
                            "FraudHeaderNetworkInterceptor",
                            new ErrorEvent("Session key is null or empty"),
                            "Missing X-SECURITY-SESSIONID value to " + request.method() + " " + request.url() + " "
                    );
                    return chain.proceed(request);
                }
                // The log message shows the header value as *** rather than the key itself.
                Logger2.log(
                        LogLevel.INFO,
                        "FraudHeaderNetworkInterceptor",
                        null,
                        "Injecting header: X-SECURITY-SESSIONID : *** to " + request.method() + " " + request.url() + " "
                );
                // header replaces any existing header of the same name rather than adding a second
                // one.
                Request request2 = request.newBuilder().header("X-SECURITY-SESSIONID", a).build();
                return chain.proceed(request2);
            }
        }
        return chain.proceed(request);
    }
}
