// Stand-in for the IxbeNia fraud-detection SDK's OkHttp interceptor (co.ixbenia.sdk), which no
// registry serves: it passes each request on unchanged.
package co.ixbenia.sdk;

import android.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class IxbeNiaInterceptor implements Interceptor {
    private final Application application;
    private final Object config;

    public IxbeNiaInterceptor(Application application, Object config) {
        this.application = application;
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
