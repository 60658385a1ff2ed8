package app.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.core.ui.auth.model.AuthCalls;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The two security-code calls of the second-factor check (the service's
 * customer/securitycode/request and customer/securitycode/validate), sent for the signed-in
 * customer (the session's access token, else the one kept in GROUP_PELTENOR_ACCOUNT/KEY_TOKEN) to
 * the region's base URL.
 * The answer comes to the listener on the main thread.
 */
public final class SecurityCodeCalls {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private SecurityCodeCalls() {
    }

    /**
     * The form has no fields, so the request is a POST with an empty body.
     */
    public static void resendSMSCode(Activity activity, TwoFactorListener listener) {
        post(activity, "customer/securitycode/request/", new FormBody.Builder().build(), listener);
    }

    public static void verifySMSCode(Activity activity, String code, TwoFactorListener listener) {
        // The code is sent as entered, under the form field "code".
        post(activity, "customer/securitycode/validate/", new FormBody.Builder().add("code", code).build(), listener);
    }

    private static void post(Activity activity, String path, FormBody body, TwoFactorListener listener) {
        RemoteConfigRepository config = PeltenorApplication.from(activity).getRemoteConfig();
        // The session's token comes first; the stored one is read only when the session has none.
        String token = PeltenorApplication.from(activity).privacyState.getAccessToken();
        if (token == null) {
            token = activity.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null);
        }
        // The base URL is joined to "api/v3/" with nothing in between, so it must end with a
        // slash.
        Request.Builder request = new Request.Builder().url(config.getRegionConfig().getBaseUrl() + "api/v3/" + path).post(body);
        // With no token at all, the call still goes out, only without an Authorization header.
        if (token != null) {
            request.header("Authorization", "Token " + token);
        }
        // Bound to the main looper, so both answers reach the listener on the main thread,
        // whatever thread calls this.
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so the listener never
                // gets null here.
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status and body are read on OkHttp's thread, before close, because the body
                // cannot be read after the response is closed.
                boolean ok = response.isSuccessful();
                String body = response.body() != null ? response.body().string() : "";
                String message = AuthCalls.errorText(body);
                // When errorText finds no message, the raw body is passed on instead. On success
                // the text is not used.
                String text = message != null ? message : body;
                response.close();
                main.post(() -> {
                    if (ok) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(text);
                    }
                });
            }
        });
    }
}
