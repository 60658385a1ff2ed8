package app.sdk;

import com.peltenor.peltenor.network.PeltenorAPIClient;

/** The legacy API, called through its Retrofit client. */
public class RetrofitPeltenorApi {
    /**
     * All legacy API calls go through this Retrofit client.
     */
    public final PeltenorAPIClient apiClient;

    public RetrofitPeltenorApi(PeltenorAPIClient apiClient) {
        this.apiClient = apiClient;
    }
}
