/*
 * Caches animation frame references by key and hands them out to callers. The constructor works
 * out a per-second frame count from the image duration and frame count, then calls trimTo, which
 * builds poolMap and keySet through bitmapCounter. getBitmap asks findFreeBitmap to scan pool
 * backwards from the requested key, returns a clone of the first usable reference and records its
 * key in lastTrimBytes. trimAsync submits one PrepareFramesTask to the shared executor and uses
 * closed to refuse any later submission.
 */
package app.sdk;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class BitmapPool3 {
    public volatile boolean closed;
    public final PlatformBitmapProvider platformBitmapFactory;
    public final FrameSource bitmapSource;
    public final FrameIndexer bitmapCounter;
    public final AnimationSource config;
    public final int maxSize;
    public final ConcurrentHashMap pool;
    public final FrameIndexer trimmer;
    /**
     * Key of the last frame handed out by getBitmap; it stays -1 until the first hit.
     */
    public int lastTrimBytes;
    public Object poolMap;
    public Set keySet;
    /**
     * Starts at half of maxSize, truncated: a maxSize of 20 gives 10, and a maxSize of 1 gives 0.
     */
    public volatile int currentSize;

    public BitmapPool3(PlatformBitmapProvider platformBitmapFactory, FrameSource bitmapSource, FrameIndexer bitmapCounter, AnimationSource config) {
        RuntimeChecks.checkNotNullParameter(platformBitmapFactory, "platformBitmapFactory");
        this.platformBitmapFactory = platformBitmapFactory;
        this.bitmapSource = bitmapSource;
        this.bitmapCounter = bitmapCounter;
        this.config = config;
        this.maxSize = computeMaxSize(config);
        this.pool = new ConcurrentHashMap();
        this.trimmer = new FrameIndexer(config.frameCount(), 2);
        this.lastTrimBytes = -1;
        this.poolMap = EmptyMapHolder.INSTANCE;
        this.keySet = EmptySetHolder.INSTANCE;
        // config and bitmapCounter must be assigned before this call, because trimTo reads both.
        trimTo(computeMaxSize(this.config));
        this.currentSize = (int) ((float) this.maxSize * 0.5f);
    }

    // Frames per second implied by the average frame duration, at least 1.
    public static int computeMaxSize(AnimationSource config) {
        // Integer division throughout. 1000 ms over 20 frames gives 1000 / (1000 / 20) = 20, and
        // 1000 ms over 3 frames gives 1000 / 333 = 3. A duration shorter than the frame count
        // makes the divisor 0, and the long division then throws ArithmeticException.
        long oneSecondMs = TimeUnit.SECONDS.toMillis(1L);
        return (int) CommonUtils.coerceAtLeast(
                oneSecondMs / (((AnimatedImageInfo) config.image).durationMs / config.frameCount()),
                1L
        );
    }

    public final void trimTo(int maxSize) {
        // Total play time over all loops, where a loop count of 0 or less counts as one pass: 1000
        // ms with 3 loops gives 3000.
        int maxPoolSize = ((AnimatedImageInfo) config.image).durationMs * Math.max(config.loopCount(), 1);
        int numStripes = config.frameCount();
        int trimSize = computeMaxSize(config);
        // The stripe size never exceeds the per-second frame count, so trimTo(50) with a count of
        // 20 uses 20.
        int stripeMaxSize = maxSize > trimSize ? trimSize : maxSize;
        LinkedHashMap frameMap = bitmapCounter.buildFrameMap(maxPoolSize, numStripes, stripeMaxSize);
        poolMap = frameMap;
        // keySet is built from the map's values, not from its keys.
        keySet = CollectionJoiner.toSet((Iterable) frameMap.values());
    }

    public final IndexedReference findFreeBitmap(int sizeBytes) {
        FrameIndexer bucketKeys = trimmer;
        // Walks offsets from 0 across the frame count. Each candidate key is sizeBytes minus the
        // offset, passed through trimmer.wrapIndex, so the search moves backwards from the
        // requested key, for example 5, 4, 3.
        IntStepIterator offsets = (new IntStepRange(0, bucketKeys.frameCount, 1)).iterator();

        while (offsets.hasNext) {
            int intIterator = offsets.nextInt();
            int numStripes = bucketKeys.wrapIndex(sizeBytes - intIterator);
            CachedFrame bucket = (CachedFrame) pool.get(numStripes);
            // A bucket is skipped when it is absent, marked stale or holds a reference that is no
            // longer valid. The first bucket left wins, and null means no bucket qualified.
            if (bucket != null && !bucket.stale && bucket.reference.isValid()) {
                return new IndexedReference(numStripes, bucket.reference, 0);
            }
        }

        return null;
    }

    public final FrameResult getBitmap(int sizeBytes) {
        IndexedReference freeBitmap = findFreeBitmap(sizeBytes);
        FrameResult result;
        if (freeBitmap != null) {
            // The caller receives a clone rather than the reference stored in pool.
            CloseableRef reference = freeBitmap.reference.clone();
            lastTrimBytes = freeBitmap.index;
            // Kind 2 carries a found reference; kind 3 below carries null when nothing usable was
            // cached.
            result = new FrameResult(2, reference);
        } else {
            result = new FrameResult(3, null);
        }

        return result;
    }

    public final void trimAsync(int trimMax, int minFreeSize) {
        // closed acts as a once-only guard: the first call sets it and submits the task, and later
        // calls return without doing anything.
        if (!closed) {
            closed = true;
            Runnable task = new PrepareFramesTask(this, trimMax, minFreeSize);

            ExecutorHolder.executor.execute(task);
        }
    }
}
