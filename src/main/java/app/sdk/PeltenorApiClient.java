package app.sdk;

import android.content.Context;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.network.PeltenorAPIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The screens' callback-style access to the backend: service is the app's REST interface on the
 * region's base URL, and enqueue runs one of its calls, answering on the main thread.
 */
public final class PeltenorApiClient {
    private static PeltenorApiClient instance;
    private static String instanceBaseUrl;

    public final PeltenorAPIClient service;

    public PeltenorApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(PeltenorAPIClient.class);
    }

    /** The client for the app's current region; made again when the region's base URL changed. */
    public static synchronized PeltenorApiClient from(Context context) {
        String baseUrl = PeltenorApplication.from(context).validateBaseUrl();
        if (instance == null || !baseUrl.equals(instanceBaseUrl)) {
            instance = new PeltenorApiClient(baseUrl);
            instanceBaseUrl = baseUrl;
        }
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void enqueue(ApiCallType callType, Call call, Callback callback) {
        call.enqueue(callback);
    }
}
