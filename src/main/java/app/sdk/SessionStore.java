package app.sdk;

import android.content.Context;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;

/**
 * The user's session: whether a user is signed in, by the access token the app holds (its
 * privacyState, which every API call reads), and the region's remote config it belongs to.
 */
public class SessionStore implements TokenProvider {
    public final Context context;
    public final RemoteConfigRepository remoteConfigRepository;

    public SessionStore(Context context, RemoteConfigRepository remoteConfigRepository) {
        this.context = context;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    private PrivacyState privacyState() {
        // The application context must be a PeltenorApplication; any other context throws
        // ClassCastException.
        return ((PeltenorApplication) context.getApplicationContext()).privacyState;
    }

    @Override
    public String getAccessToken() {
        return privacyState().getAccessToken();
    }

    /** Keeps the token of the user who just signed in. */
    public void setToken(String token) {
        privacyState().setAccessToken(token);
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public boolean isLoggedIn() {
        String token = getAccessToken();
        // An empty token counts as signed out, the same as null.
        return token != null && !token.isEmpty();
    }

    /** Signs the user out of this device: the token and the PIN that unlocks it are forgotten. */
    public void clear() {
        privacyState().setAccessToken(null);
        // Both the in-memory token and the stored KEY_TOKEN go. Otherwise SecurityCodeCalls would
        // fall back to the stored one. apply writes in the background.
        context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit().remove("KEY_TOKEN").remove("KEY_PIN").apply();
    }

    /**
     * The signed-in customer's names, e-mail and phone, as the backend holds them (its customer
     * record); null when nobody is signed in or the record cannot be read.
     */
    public com.peltenor.peltenor.model.Customer currentCustomer() {
        if (!isLoggedIn()) {
            return null;
        }
        SharedDataComponent graph = (SharedDataComponent) PeltenorApplication.from(context).generatedComponent();
        com.peltenor.peltenor.network.PeltenorAPIClient api = ((retrofit2.Retrofit) graph.retrofitProvider.get())
                .create(com.peltenor.peltenor.network.PeltenorAPIClient.class);
        try {
            // execute() blocks on the network, so this must not run on the main thread. A
            // non-success answer gives a null body.
            com.google.gson.JsonObject record = api.customerWithWallet().execute().body();
            if (record == null) {
                return null;
            }
            com.peltenor.peltenor.model.Customer customer = new com.peltenor.peltenor.model.Customer();
            customer.firstName = text(record, "first_name");
            customer.lastName = text(record, "last_name");
            customer.email = text(record, "email");
            customer.phone = text(record, "phone");
            return customer;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static String text(com.google.gson.JsonObject record, String name) {
        com.google.gson.JsonElement value = record.get(name);
        // A missing field and a JSON null both give null.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
