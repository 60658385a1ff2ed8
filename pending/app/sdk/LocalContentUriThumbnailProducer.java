/*
 * Thumbnail producer for local content URIs that reports the name
 * LocalContentUriThumbnailFetchProducer; produce checks the request URI with UriChecks and then
 * returns null.
 */
package app.sdk;

import android.graphics.Rect;

import java.util.concurrent.ExecutorService;

public final class LocalContentUriThumbnailProducer extends BaseThumbnailProducer implements ProducerFactory {
    static {
        new Rect(0, 0, 512, 384);
        new Rect(0, 0, 96, 96);
    }

    @Override
    public final String getName() {
        return "LocalContentUriThumbnailFetchProducer";
    }

    /**
     * Both constructor arguments go straight to BaseThumbnailProducer.
     */
    public LocalContentUriThumbnailProducer(ExecutorService executorService, FridaDetector fridaDetector) {
        super(executorService, fridaDetector);
    }

    @Override
    public final ProducerResult produce(ProducerRequest producerRequest) {
        UriChecks.check(producerRequest.uri);
        return null;
    }
}
