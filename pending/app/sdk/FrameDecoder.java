/*
 * Serves decoded animation frames at a size fitted to the drawing target, using a bitmap decoder
 * that is fetched lazily and parked in a shared cache between uses. getFrame and onSizeChanged
 * compute a target size with scaledSize, obtain the decoder through getOrCreateDecoder and ask it
 * to trim toward that size; getFrame also updates shared frame statistics. release hands the
 * decoder back to the cache under cacheKey and forgets it, and onStop first closes every pooled
 * frame except one free slot before doing the same. The decoder field is the mutable state these
 * calls share.
 */
package app.sdk;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class FrameDecoder implements AnimationBackend {
    public final AnimationTracker animationCallback;
    public final String cacheKey;
    public final boolean allowScaling;
    public final AnimationInfo info;
    public final Batch batch;
    public final int frameDelay;
    public final int frameHeight;
    public final int frameWidth;
    public int currentDelay;
    public final BitmapPool2 pool;
    public BitmapPool3 decoder;

    public FrameDecoder(String cacheKey,
                        AnimationInfo info,
                        Batch batch,
                        BitmapPool2 pool,
                        boolean allowScaling) {
        super();
        this.info = info;
        this.batch = batch;
        this.pool = pool;
        this.allowScaling = allowScaling;
        // Without a caller key, this instance's hash code becomes the cache key.
        this.cacheKey = (cacheKey != null) ? cacheKey : String.valueOf(hashCode());
        this.frameWidth = info.getWidth();
        this.frameHeight = info.getHeight();
        // Divides 1000 by the duration per frame: a duration of 2000 over 20 frames gives 100 per
        // frame, and 1000 / 100 = 10. The division is integral, so a per-frame duration above 1000
        // yields 0, which the next line raises to 1.
        long frameDurationMs = TimeUnit.SECONDS.toMillis(1L) / (((AnimationMetadata) info.metadata).duration / info.getFrameCount());
        this.frameDelay = (int) IntRangeFactory.coerceAtLeast(frameDurationMs, 1L);
        this.currentDelay = frameDelay;
        this.animationCallback = new AnimationTracker(this);
    }

    /**
     * Returns the frame's own size when scaling is off or the destination is at least as large in
     * both dimensions. Otherwise it keeps the frame's aspect ratio, fixing the height when the
     * destination is taller than wide and the width in all other cases, each capped at the frame's
     * own dimension. For a 400 by 200 frame and a 300 by 100 destination, the width is fixed at
     * 300 and the height becomes 300 / 2.0 = 150.
     */
    public final FrameSize scaledSize(int dstWidth, int dstHeight) {
        if (!allowScaling) {
            return new FrameSize(frameWidth, frameHeight, 5);
        }
        if (dstWidth >= frameWidth && dstHeight >= frameHeight) {
            return new FrameSize(frameWidth, frameHeight, 5);
        }
        double frameAspectRatio = (double) frameWidth / frameHeight;
        int scaledWidth;
        int scaledHeight;
        if (dstHeight > dstWidth) {
            scaledHeight = dstHeight > frameHeight ? frameHeight : dstHeight;
            scaledWidth = (int) (scaledHeight * frameAspectRatio);
        } else {
            scaledWidth = dstWidth > frameWidth ? frameWidth : dstWidth;
            scaledHeight = (int) (scaledWidth / frameAspectRatio);
        }
        return new FrameSize(scaledWidth, scaledHeight, 5);
    }

    // Reuses a decoder left in the shared cache under this key, otherwise creates a new one.
    public final BitmapPool3 getOrCreateDecoder() {
        // The lookup and removal happen under the cache's lock, so two backends sharing a key
        // cannot both take the same cached decoder.
        if (this.decoder == null) {
            ConcurrentHashMap cache = BitmapPool2.cache;
            CacheEntry cached;
            synchronized (cache) {
                cached = (CacheEntry) cache.get(this.cacheKey);
                if (cached != null) {
                    cache.remove(this.cacheKey);
                }
            }
            this.decoder = cached != null
                    ? cached.decoder
                    : new BitmapPool3(this.pool.provider, this.batch, new IndexWrapper(this.pool.capacity, 3), this.info);
        }
        return this.decoder;
    }

    @Override
    public final void prepareFrame(FramePreparer bitmapFramePreparer, FrameSequence seq, BitmapTask task, int dstWidth, ReadyCallback onReady) {
        Intrinsics.checkNotNullParameter(bitmapFramePreparer, "bitmapFramePreparer");
    }

    @Override
    public final void onSizeChanged(int width, int height, ReadyCallback onReady) {
        int selfWidth = width;
        // A trim happens only when the destination and frame sizes are all positive; zero or
        // negative values leave the decoder untouched and do not create one.
        if (selfWidth > 0 && height > 0 && frameWidth > 0 && frameHeight > 0) {
            FrameSize size = scaledSize(selfWidth, height);
            BitmapPool3 decoder = getOrCreateDecoder();
            if (decoder != null) {
                decoder.trimAsync(size.width, size.height);
            }
        }
    }

    @Override
    public final BitmapReference getFrame(int frameIndex, int dstWidth, int dstHeight) {
        FrameResult result = null;
        BitmapReference frame = null;
        FrameSize size = scaledSize(dstWidth, dstHeight);
        BitmapPool3 decoder = getOrCreateDecoder();
        if (decoder != null) {
            int trimWidth = size.width;
            int trimHeight = size.height;
            // frameSlots maps a frame index to the pool slot that holds it. The slot is stored in
            // lastTrimBytes, which onStop later uses to choose the one bitmap it keeps.
            Integer slot = (Integer) ((Map) decoder.frameSlots).get(frameIndex);
            if (slot != null) {
                decoder.lastTrimBytes = slot;
                CachedFrame entry = (CachedFrame) decoder.pool.get(slot);
                // A pooled frame is used only if it is not released and its reference is still
                // valid.
                if (entry != null && !entry.released && entry.reference.isValid()) {
                    frame = entry.reference;
                }
                if (frame != null) {
                    int minSize = decoder.currentSize;
                    int maxBound = decoder.maxSize;
                    // The window starts at currentSize and ends at the wrapped sum with maxSize.
                    // When the end wraps below the start, the window runs up to trimmer.maxIndex
                    // and resumes at 0; with currentSize 8, maxIndex 9 and a wrapped end of 2,
                    // slots 8, 9, 0, 1 and 2 count as inside.
                    int threshold = decoder.trimmer.wrap(minSize + maxBound);
                    boolean reusable = (minSize < threshold ? minSize <= slot && slot <= threshold : (minSize <= slot && slot <= decoder.trimmer.maxIndex) || (0 <= slot && slot <= threshold));
                    if (reusable) {
                        decoder.trimAsync(trimWidth, trimHeight);
                    }
                    // The caller receives a clone rather than the pooled reference itself.
                    BitmapReference clone = frame.clone();
                    result = new FrameResult(1, clone);
                } else {
                    decoder.trimAsync(trimWidth, trimHeight);
                    result = decoder.getBitmap(slot);
                }
            } else {
                // With no mapped slot, the decoder is asked directly by frame index.
                result = decoder.getBitmap(frameIndex);
            }
        }
        if (result != null) {
            AnimationTracker tracker = this.animationCallback;
            Intrinsics.checkNotNullParameter(tracker, "animation");
            ConcurrentHashMap animations = FrameStats.animations;
            // Each tracker is registered once, with 20 percent of its frame rate truncated to an
            // int; later frames leave the stored value unchanged.
            if (!animations.containsKey(tracker)) {
                animations.put(tracker, (int) (tracker.frameRate * 0.2F));
            }
            // The ordinal of the result's source picks which counter to bump; ordinals above 2 are
            // counted nowhere.
            int kind = ArrayUtils.ordinal(result.source);
            if (kind == 0) {
                FrameStats.primaryCount.incrementAndGet();
            } else if (kind == 1) {
                FrameStats.secondaryCount.incrementAndGet();
            } else if (kind == 2) {
                FrameStats.fallbackCount.incrementAndGet();
            }
            return result.bitmap;
        }
        // This is reached only when no result was produced, and frame is then still null as well,
        // so the caller gets null.
        return frame;
    }

    @Override
    public final void release() {
        // Going through getOrCreateDecoder means a decoder is obtained for caching even if none
        // was held before.
        BitmapPool3 decoder = getOrCreateDecoder();
        if (decoder != null) {
            // The decoder is stored with the current time, and the field is then cleared so the
            // next use goes back through the cache.
            BitmapPool2.cache.put(this.cacheKey, new CacheEntry(decoder, new Date()));
        }
        this.decoder = null;
    }

    @Override
    public final void onStop() {
        BitmapPool3 decoder = getOrCreateDecoder();
        if (decoder != null) {
            // The free bitmap at the last looked-up slot is kept; every other pooled slot is
            // closed and removed from the pool.
            BufferFrame freeSlot = decoder.findFreeBitmap(decoder.lastTrimBytes);
            BufferFrame availableBitmap = freeSlot;
            ConcurrentHashMap slotMap = decoder.pool;
            Set keys = slotMap.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "bufferFramesHash.keys");
            List<Integer> obsoleteSlots = (List<Integer>) CollectionJoiner.toList(UserInfoMapper.minus(keys, (availableBitmap != null) ? Integer.valueOf(availableBitmap.index) : null));
            for (Integer slot : obsoleteSlots) {
                CachedFrame entry = (CachedFrame) slotMap.get(slot);
                if (entry != null) {
                    BitmapReference.closeSafely(entry.reference);
                }
                slotMap.remove(slot);
            }
        }
        // Finishes like release, returning the decoder, now stripped of its other frames, to the
        // shared cache.
        release();
    }
}
