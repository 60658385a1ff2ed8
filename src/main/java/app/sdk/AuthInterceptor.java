package app.sdk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Notes answers that say the user's session is no longer valid (401). */
public final class AuthInterceptor implements Interceptor {
    public final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            Log.i("AuthInterceptor", "Unauthorized: " + chain.request().url().encodedPath());
        }
        return response;
    }
}
