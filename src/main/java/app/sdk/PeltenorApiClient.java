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
    /**
     * One shared client, guarded by the class lock in from().
     */
    private static PeltenorApiClient instance;
    private static String instanceBaseUrl;

    public final PeltenorAPIClient service;

    public PeltenorApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers come back on the main thread (Retrofit picks that only when it sees a Dalvik VM).
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .build();
        service = retrofit.create(PeltenorAPIClient.class);
    }

    /** The client for the app's current region; made again when the region's base URL changed. */
    public static synchronized PeltenorApiClient from(Context context) {
        String baseUrl = PeltenorApplication.from(context).validateBaseUrl();
        // The client is rebuilt whenever the region's base URL differs from the one it was built
        // with. A client taken from an earlier call keeps its old URL.
        if (instance == null || !baseUrl.equals(instanceBaseUrl)) {
            instance = new PeltenorApiClient(baseUrl);
            instanceBaseUrl = baseUrl;
        }
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void enqueue(ApiCallType callType, Call call, Callback callback) {
        // callType does not change how the call runs. It is enqueued exactly as given.
        call.enqueue(callback);
    }

    /**
     * The calls on the customer's own cards go out through the app's network stack (the graph's
     * Retrofit: the region's base URL and the signed-in customer's token).
     */
    private static PeltenorAPIClient signedIn(Context context) {
        // The application's generated component must be a SharedDataComponent, or the cast throws.
        SharedDataComponent graph = (SharedDataComponent) PeltenorApplication.from(context).generatedComponent();
        // Answers come back on the main thread (Retrofit picks that only when it sees a Dalvik VM).
        return ((Retrofit) graph.retrofitProvider.get()).newBuilder()
                .callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(context)).build().create(PeltenorAPIClient.class);
    }

    /** Asks the backend for the card's balance now; the answer goes to callback on the main thread. */
    public void checkBalance(Context context, Callback<com.peltenor.flowcore.common.model.CardBalance> callback,
                             com.peltenor.flowcore.common.model.Card card) {
        // signedIn builds a new Retrofit and service on every call.
        signedIn(context).cardBalance(card.uid).enqueue(callback);
    }

    /** Archives the card (removes it from the wallet) and tells callback whether it worked. */
    public void archiveCard(Context context, final mdi.sdk.ArchiveCardCallback callback,
                            final com.peltenor.flowcore.common.model.Card card) {
        signedIn(context).archiveCard(card.uid).enqueue(new Callback<com.peltenor.flowcore.common.model.Card>() {
            @Override
            public void onResponse(Call<com.peltenor.flowcore.common.model.Card> call,
                                   retrofit2.Response<com.peltenor.flowcore.common.model.Card> response) {
                // A response that needs a second factor is handed to the activity, and the
                // callback is not called for it.
                if (context instanceof BaseActivity
                        && ((BaseActivity) context).askForSecondFactor(response.code(), mdi.sdk.TwoFactorCall.CALL_ARCHIVE_CARD)) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The card is marked archived only on a 2xx. The callback then gets success
                    // with a null message.
                    card.markAsArchived();
                }
                // A refusal message carries the HTTP code, for example "(403)".
                callback.onCardArchived(new mdi.sdk.ApiResponse(response.isSuccessful(),
                        response.isSuccessful() ? null : "The card could not be removed (" + response.code() + ")."));
            }

            @Override
            public void onFailure(Call<com.peltenor.flowcore.common.model.Card> call, Throwable t) {
                // Every transport failure gets the same no-connection message.
                callback.onCardArchived(new mdi.sdk.ApiResponse(false, "The card could not be removed: no connection."));
            }
        });
    }

    /** The signed-in customer's wallet cards, read from the customer record; null when the call failed. */
    public void walletCards(Context context, final Callback<com.google.gson.JsonObject> callback) {
        signedIn(context).customerWithWallet().enqueue(callback);
    }
}
