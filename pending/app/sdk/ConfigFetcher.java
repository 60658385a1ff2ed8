/*
 * Posts a small JSON description of the client (platform, version and client ID) to "/v1/config"
 * under a base URL taken from p.b, and turns the reply into a RemoteConfig. A 200 reply is handed
 * with the context to l.e and then parsed. Any other status, any exception along the way, or a
 * malformed body yields the built-in default RemoteConfig with the flag set to false, so callers
 * always receive a RemoteConfig and never an exception.
 */
package app.sdk;

import android.content.Context;

import com.caltenor.ai.mdisdk.Options;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher {
    public static RemoteConfig fetchConfig(ConfigFetcher fetcher, Context context, Options options) {
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("platform", "android");
            requestJson.put("version", "1.2.46");
            requestJson.put("clientID", options.clientID);
        } catch (JSONException exception) {
            // A failure while building the request body skips the network call entirely and
            // returns the default.
            return new RemoteConfig("https://o000000.ingest.sentry.io/api/0000000/store/?sentry_key=SENTRY_KEY_PLACEHOLDER", false);
        }

        try {
            String baseUrl = com.caltenor.ai.mdisdk.p.b(options);
            String requestUrl = baseUrl + "/v1/config";
            String payload = requestJson.toString();
            String clientId = options.clientID;
            HttpResult result = null;
            try {
                // ReportException is rewrapped as IOException so that the outer catch turns it
                // into the default config like every other failure.
                result = HttpUtils.post(requestUrl, payload, clientId, false);
            } catch (ReportException exception) {
                throw new IOException(exception);
            }
            String responseText = result.body;
            int statusCode = result.statusCode;

            // Only exactly 200 counts as success; a 204 or 304, for example, goes to the default
            // even though it is not an error status.
            if (statusCode == 200) {
                com.caltenor.ai.mdisdk.l.a().getClass();
                com.caltenor.ai.mdisdk.l.e(context, responseText);
                return ConfigFetcher.parseConfig(responseText);
            } else {
                return new RemoteConfig("https://o000000.ingest.sentry.io/api/0000000/store/?sentry_key=SENTRY_KEY_PLACEHOLDER", false);
            }
        } catch (Throwable ignored) {
            // fall through to default config
        }
        // Reached only after a Throwable was caught above, including a null result that fails when
        // its body is read.
        return new RemoteConfig("https://o000000.ingest.sentry.io/api/0000000/store/?sentry_key=SENTRY_KEY_PLACEHOLDER", false);
    }

    /**
     * Both keys are required: a body of {"errorReportingUrl":"x"} with no "useNetstat" throws
     * JSONException and gives the default, not a half-filled config.
     */
    public static RemoteConfig parseConfig(String responseText) {
        try {
            JSONObject responseJson = new JSONObject(responseText);
            String errorUrl = responseJson.getString("errorReportingUrl");
            boolean useNetstat = responseJson.getBoolean("useNetstat");
            return new RemoteConfig(errorUrl, useNetstat);
        } catch (JSONException exception) {
            return new RemoteConfig("https://o000000.ingest.sentry.io/api/0000000/store/?sentry_key=SENTRY_KEY_PLACEHOLDER", false);
        }
    }
}
