/*
 * Producer step that asks the resolver for a thumbnail of the request's URI, bounded to 2048 by
 * 2048, and wraps it as a closeable static bitmap. getResult does the load and passes in the
 * cancellation signal that onCancellation cancels, so a cancel reaches the load while it runs. On
 * success and on failure it reports to the listener under the producer name and marks the
 * context's origin as local. A missing thumbnail is returned as a null result, not as an error.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.util.Size;

import java.io.IOException;
import java.util.Map;

public final class LocalThumbnailProducer extends BaseProducer {
    public final CancellationSignal cancellationSignal;
    public final ProducerContext context;
    public final ProducerListener listener;
    public final ImageRequest request;
    public final ContentResolverHolder resolverHolder;

    public LocalThumbnailProducer(ContentResolverHolder resolverHolder, ProducerConfig consumer, ProducerListener producerListener, ProducerContext producerContext, ProducerListener listener, ProducerContext context, ImageRequest request, CancellationSignal cancellationSignal) {
        super(consumer, producerListener, producerContext, "LocalThumbnailBitmapProducer");
        this.resolverHolder = resolverHolder;
        this.listener = listener;
        this.context = context;
        this.request = request;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void disposeResult(Object result) {
        // Closes a produced reference when the base class discards it.
        CloseableReference.closeSafely((CloseableReference) result);
    }

    @Override
    public final Map getExtraMap(Object closeableReference) {
        // Records whether a thumbnail was made, as the string "true" or "false" under the key
        // createdThumbnail.
        return ImmutableMaps.singletonMap("createdThumbnail", String.valueOf((CloseableReference) closeableReference != null));
    }

    @Override
    public final Object getResult() throws IOException {
        CloseableReference result;
        Bitmap directory = resolverHolder.resolver.loadThumbnail(request.uri, new Size(2048, 2048), cancellationSignal);
        // A null bitmap means the resolver found no thumbnail, so the result is null.
        if (directory == null) {
            result = null;
        } else {
            MultiServiceFactory sharedInstance = MultiServiceFactory.getSharedInstance();
            ImageDecodeOptions immutableDefault = ImageDecodeOptions.DEFAULT;
            int rotation = CloseableStaticBitmap.DEFAULT_ROTATION;
            CloseableImage image = new CloseableStaticBitmap(directory, sharedInstance, immutableDefault);
            ProducerContextImpl producerContext = (ProducerContextImpl) this.context;
            // Stores this extra in the context before the context's extras are copied onto the
            // image, so the image's copy includes it.
            producerContext.setExtra("thumbnail", "image_format");
            image.setImageExtras(producerContext.imageExtras);
            result = CloseableReference.of(image);
        }
        return result;
    }

    @Override
    public final void onCancellation() {
        super.onCancellation();
        // Cancels the same signal handed to loadThumbnail, so a load in progress can stop.
        cancellationSignal.cancel();
    }

    @Override
    public final void onFailure(Exception e) {
        super.onFailure(e);
        ProducerListener producerListener = listener;
        ProducerContext producerContext = context;
        // Failure is always reported as false, and the origin is tagged local after the report.
        producerListener.onProducerFinished(producerContext, "LocalThumbnailBitmapProducer", false);
        ((ProducerContextImpl) producerContext).setOrigin("local");
    }

    @Override
    public final void bytesReceived(Object closeableReference) {
        CloseableReference closeableReference2 = (CloseableReference) closeableReference;
        super.bytesReceived(closeableReference2);
        // Success is reported only when a reference arrived; a null result reports false.
        boolean z = closeableReference2 != null;
        ProducerListener producerListener = listener;
        ProducerContext producerContext = context;
        producerListener.onProducerFinished(producerContext, "LocalThumbnailBitmapProducer", z);
        ((ProducerContextImpl) producerContext).setOrigin("local");
    }
}
