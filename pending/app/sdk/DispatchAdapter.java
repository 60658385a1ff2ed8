/*
 * Packs many unrelated single-method callbacks into one final class, and the int kind fixed at
 * construction picks which behaviour a multi-case method runs. A caller builds an instance with a
 * kind and hands it to an API that expects one of the implemented interfaces. accept, apply,
 * transform, fromBundle and get branch on kind, and each has a default branch that covers every
 * unmatched value. The other methods ignore kind and forward straight to a library or app helper.
 */
package app.sdk;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.abt.component.AbtRegistrar;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.List;

public final class DispatchAdapter implements ComponentFactory, Bundleable.Creator, ValueProvider, SurfaceRequestListener, TaskProvider, ChunkExtractor.Factory, CacheKeyFactory, ValueMapper, TaskCallback, DoubleTransform, Transformer, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    /**
     * Read only by the switch statements, so a value a method does not list takes that method's
     * default branch; for example, kind 0 passed to accept reports keys loaded.
     */
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        // Kind 26 reports keys restored and 27 reports keys removed; every other kind reports keys
        // loaded on the dispatcher passed in.
        switch (this.kind) {
            case 26:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 27:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                return ((Bundleable) obj).toBundle();
            default:
                // Every kind other than 7 treats the input as a JsonPayload, encodes it to a JSON
                // string and returns the UTF-8 bytes, so the result is a byte[] rather than a
                // Bundle.
                JsonPayload value = (JsonPayload) obj;
                JsonFormat.Default.getClass();
                String jsonElement = JsonEncoder.INSTANCE.encodeToString(value);
                Charset forName = Charset.forName("UTF-8");
                byte[] bytes = jsonElement.getBytes(forName);
                return bytes;
        }
    }

    @Override // app.sdk.SurfaceRequestListener
    public void onSurfaceRequested(SurfaceRequestData surfaces) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The Surface wraps this texture, so producers writing to it get buffers at the requested
        // resolution by default; the texture is detached from its GL context before it is handed
        // out.
        surfaceTexture.setDefaultBufferSize(surfaces.resolution.getWidth(), surfaces.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Both the Surface and its texture go to the ResourceCloser passed with the executor, so
        // the callback holds both objects rather than only the Surface.
        surfaces.provideSurface(surface, TextUtils2.executor(), new ResourceCloser(0, surface, surfaceTexture));
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // app.sdk.TaskProvider
    public int intValueOf(Object obj) {
        return ((IntEntry) obj).value;
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override // app.sdk.DoubleTransform
    public double transform(double d) {
        // Kind 13 and the default branch are inverses of each other: each uses a power curve above
        // a threshold and a linear scale below it, and the thresholds line up because 0.0031308 /
        // 0.0773994 gives 0.04045. Working on the absolute value and then applying copySign
        // mirrors both curves for negative input. Feeding 0.2140 through kind 13 returns about
        // 0.5.
        switch (this.kind) {
            case 13:
                double abs = d < 0.0d ? -d : d;
                if (abs >= 0.0031308049535603718d) {
                    abs = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    abs /= 0.07739938080495357d;
                }
                return Math.copySign(abs, d);
            // Worked example: d = -0.5 gives abs2 = 0.5, which is above 0.04045, so 0.94787 * 0.5
            // + 0.05213 = 0.52607, raised to 2.4 that is about 0.2140, and copySign returns
            // -0.2140.
            default:
                double abs2 = d < 0.0d ? -d : d;
                if (abs2 >= 0.04045d) {
                    abs2 = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
                } else {
                    abs2 *= 0.07739938080495357d;
                }
                return Math.copySign(abs2, d);
        }
    }

    @Override // app.sdk.TaskCallback
    public void onAvailable(EventRecord eventRecord) {
        try {
            try {
                // Every path (an acquired image, a null image or an IllegalStateException) asserts
                // the main thread, and only a non-null image is logged and closed.
                AutoCloseable image = eventRecord.acquireLatestImage();
                if (image != null) {
                    ViewUtils2.assertMainThread();
                    image.toString();
                    CameraLog.debug("CaptureNode");
                    image.close();
                } else {
                    new CaptureFailure("Failed to acquire latest image", null);
                    ViewUtils2.assertMainThread();
                }
            } catch (IllegalStateException e) {
                new CaptureFailure("Failed to acquire latest image", e);
                ViewUtils2.assertMainThread();
            }
        } catch (Throwable thrown) {
            // Any other throwable, including a checked exception from close(), leaves unchanged
            // through rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kind picks the type rebuilt from the Bundle: 1 ad playback state, 2 ad group, 6 audio
        // attributes, 12 colour info, 21 cue, and any other kind a cue group.
        switch (this.kind) {
            case 1:
                return AdPlaybackState.a(bundle);
            case 2:
                return AdPlaybackState.AdGroup.a(bundle);
            case 6:
                return AudioAttributes.a(bundle);
            case 12:
                return ColorInfo.a(bundle);
            case 21:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override
    public Object get() {
        // Kind 4 supplies the boxed Integer 2; any other kind supplies 3.
        switch (this.kind) {
            case 4:
                return 2;
            default:
                return 3;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.f(i, i2);
    }

    @Override // app.sdk.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.i((AnalyticsListener) obj, flagSet);
    }

    /**
     * The token is not stored; this constructor only fixes kind at 11, which every switch in this
     * class sends to its default branch.
     */
    public DispatchAdapter(Token token) {
        this.kind = 11;
    }

    // Lets checked exceptions from close() pass without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
