/*
 * Loads http and https image requests through the shared OkHttp client, mapping the caller's
 * network-policy bits onto a CacheControl header. It executes the call synchronously, rejects
 * failed or empty cached responses, and reports network download sizes to DownloadStats through
 * its Handler. It returns the open body source tagged with whether the body came from the network
 * or from the cache.
 */
package app.sdk;

import android.net.NetworkInfo;
import android.os.Handler;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpNetworkFetcher extends RequestHandlerBase {
    public final HttpDownloader client;
    public final DownloadStats stats;

    public OkHttpNetworkFetcher(HttpDownloader client, DownloadStats stats) {
        this.client = client;
        this.stats = stats;
    }

    @Override
    public final boolean canHandle(ImageRequest imageRequest) {
        // A URI with no scheme gives null, and both equals checks are then false, so it is not
        // handled.
        String scheme = imageRequest.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public final FetchResult fetch(ImageRequest imageRequest, int networkPolicy) {
        try {
            CacheControl cacheControl;
            // Bit 4 forces the cache; bits 1 and 2 skip reading from or writing to it.
            if (networkPolicy != 0) {
                if ((networkPolicy & 4) != 0) {
                    cacheControl = CacheControl.FORCE_CACHE;
                } else {
                    CacheControl.Builder builder = new CacheControl.Builder();
                    if ((networkPolicy & 1) != 0) {
                        builder.noCache();
                    }
                    if ((networkPolicy & 2) != 0) {
                        builder.noStore();
                    }
                    cacheControl = builder.build();
                }
            } else {
                // A zero policy leaves the request without a Cache-Control header, so OkHttp
                // applies its default caching.
                cacheControl = null;
            }
            Request.Builder url = new Request.Builder().url(imageRequest.uri.toString());
            if (cacheControl != null) {
                url.cacheControl(cacheControl);
            }
            // execute blocks the calling thread until the response headers arrive.
            Response response = this.client.httpClient.newCall(url.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                // The body is closed before throwing so a failed response does not keep its
                // connection.
                body.close();
                throw new HttpResponseException("HTTP " + response.code());
            }
            // 3 marks a network load, 2 a load served from the cache.
            int source;
            if (response.cacheResponse() == null) {
                source = 3;
            } else {
                source = 2;
            }
            // A cache hit that declares zero bytes is rejected rather than returned as an empty
            // image.
            if (source == 2 && body.contentLength() == 0) {
                body.close();
                throw new EmptyContentException("Received response with 0 content-length header.");
            }
            // contentLength is -1 when the length is unknown, so only network loads with a known,
            // positive size send message 4 with that size to the stats handler.
            if (source == 3 && body.contentLength() > 0) {
                long contentLength = body.contentLength();
                DownloadStats stats = this.stats;
                Long size = contentLength;
                Handler handler = stats.handler;
                handler.sendMessage(handler.obtainMessage(4, size));
            }
            // The body stays open here; whoever reads the returned source must consume and close
            // it.
            return new FetchResult(body.source(), source);
        } catch (Throwable thrown) {
            // Any failure, including OkHttp's checked IOException, is rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final boolean isNetworkAvailable(NetworkInfo networkInfo) {
        // A null NetworkInfo counts as available, so the fetch is still attempted.
        return networkInfo == null || networkInfo.isConnected();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
