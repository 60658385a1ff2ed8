/*
 * Runs one HTTP request over a specific Network given to it by the system. It follows up to ten
 * 301, 302 or 303 redirects by hand, reads the response body and reports the outcome through the
 * stored callback. SilentAuthInitiator registers it with requestNetwork, so the work starts in
 * onAvailable. A 2xx status ends in onSuccess with an empty SilentAuthResponse, and any other
 * status ends in onError carrying the status and the body.
 */
package com.caltenor.ai.mdisdk;

import android.net.ConnectivityManager;
import android.net.Network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public final class RedirectFollowingCallback extends ConnectivityManager.NetworkCallback {
    public final String url;
    public final MobileIntelligence.Callback callback;
    public RedirectFollowingCallback(String url, MobileIntelligence.Callback callback) {
        super();
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        HttpURLConnection conn = null;
        try {
            // network.openConnection binds the request to that network rather than the device's
            // default route, and each redirect hop below is opened the same way.
            conn = (HttpURLConnection) network.openConnection(new URL(url));
            conn.setInstanceFollowRedirects(true);
            int status = conn.getResponseCode();
            boolean redirect = false;
            if (status == HttpURLConnection.HTTP_MOVED_TEMP
                    || status == HttpURLConnection.HTTP_MOVED_PERM
                    || status == HttpURLConnection.HTTP_SEE_OTHER)
                redirect = true;
            int count = 0;
            // Each pass reads Location from the previous response, opens it on the same network
            // and re-tests the status. count equals the pass number, so if the tenth followed hop
            // still redirects, an eleventh hop is opened and then rejected with onError whatever
            // its status.
            while (redirect) {
                String newUrl = conn.getHeaderField("Location");
                conn = (HttpURLConnection) network.openConnection(
                        new URL(newUrl));
                conn.setInstanceFollowRedirects(true);
                status = conn.getResponseCode();
                redirect = false;
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER)
                    redirect = true;
                if (++count > 10) {
                    callback.onError(new Exception("too many redirects"));
                    return;
                }
            }
            InputStream is;
            // Non-2xx responses carry their body on the error stream, so a 404 page, for example,
            // is still collected for the error message.
            if (conn.getResponseCode()/100 == 2) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }
            InputStreamReader isr = new InputStreamReader(is,"utf-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are trimmed and joined without separators, so the body only serves as text in
            // the error message, and a success discards it.
            while ((line = br.readLine()) != null) {
                sb.append(line.trim());
            }
            status = conn.getResponseCode();
            if (status/100 == 2) {
                callback.onSuccess(new MobileIntelligence.SilentAuthResponse());
            } else {
                callback.onError(new Exception(String.format(Locale.US, "Error response %d %s", status, sb.toString())));
            }  

        } catch (IOException e) {
            callback.onError(e);
        } catch (Throwable other) {
            // Any throwable other than an IOException is also reported to
            // MobileIntelligence.reportError with the connection in its message, before the
            // callback receives a wrapped copy.
            MobileIntelligence.reportError(new Exception("unexpected error "+conn, other));
            callback.onError(new Exception("unexpected error", other));
        }
    }
}
