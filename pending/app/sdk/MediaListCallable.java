/*
 * Deferred request that fetches a media list from a server URI when called. It stores the owner's
 * random id in the query parameters, builds headers from the shared SDK header map plus a
 * User-Agent, then asks the owner's HTTP client for a request and returns the result of that
 * request task's call.
 */
package app.sdk;

import android.net.Uri;

import com.giphy.sdk.core.network.response.ListMediaResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class MediaListCallable implements Callable {
    public final MediaApi api;
    public final HashMap params;
    public final Uri serverUri;
    public final String method;

    public MediaListCallable(MediaApi api, HashMap params, Uri uri, String method) {
        this.api = api;
        this.params = params;
        this.serverUri = uri;
        this.method = method;
    }

    @Override
    public final Object call() throws Exception {
        MediaApi owner = this.api;
        NullChecks.checkParam(owner, "this$0");
        Uri serverUrl = this.serverUri;
        NullChecks.checkParam(serverUrl, "$serverUrl");
        String method = this.method;
        Bits.checkArg(1, "$method");
        String randomId = owner.settings.randomId;
        HashMap params = this.params;
        // Replaces any existing random_id entry, and the params map passed in is itself changed.
        String putResult = (String) params.put("random_id", randomId);
        LinkedHashMap headers = MapUtils.toMutableMap(SdkInfo.headers);
        // Example: sdkName "UI" and sdkVersion "2.3" produce "Android UI v2.3".
        headers.put("User-Agent", "Android " + SdkInfo.sdkName + " v" + SdkInfo.sdkVersion);
        HttpClient client = (HttpClient) owner.client;
        client.getClass();
        return client.request(serverUrl, method, 1, ListMediaResponse.class, params, headers, null).task.call();
    }
}
