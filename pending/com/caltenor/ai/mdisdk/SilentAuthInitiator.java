/*
 * Builds the v2/auth/initiate HTTPS URL with client ID, phone number and correlation ID
 * parameters, choosing the host from the environment. It then asks ConnectivityManager for a
 * cellular network with internet access. RedirectFollowingCallback performs the request
 * asynchronously once that network is available and passes the outcome to the given callback.
 */
package com.caltenor.ai.mdisdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;

public abstract class SilentAuthInitiator {
    public static void requestAuth(final Context ctx, final SardineEnvironment env, final String corrID, final String clientID, final String msisdn, final MobileIntelligence.Callback callback) {
        final Uri.Builder uri = new Uri.Builder()
                .scheme( "https" )
                .authority (env.equals(SardineEnvironment.SANDBOX) ? "api.sandbox.bureau.id" :
                        env.equals(SardineEnvironment.PRODUCTION) ? "api.bureau.id" : "api.dev.bureau.id")
                .path ("v2/auth/initiate")
                .appendQueryParameter("clientId", clientID)
                .appendQueryParameter("msisdn", msisdn)
                .appendQueryParameter("correlationId", corrID);

        uri.build().toString();
        String finalUrl = uri.build().toString();

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Requiring TRANSPORT_CELLULAR makes requestNetwork supply a mobile-data network even when
        // another network is the default.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        cm.requestNetwork(builder.build(), new RedirectFollowingCallback(finalUrl, callback));
    }
}
