/*
 * Sink wrapper between an image producer and a downstream consumer that reuses or fills a cache
 * keyed by cacheKey. Stateful images and results flagged 8 pass straight through. For an
 * intermediate result, a cached image of full or equal-or-higher quality is sent instead.
 * Otherwise the result is optionally written to the cache and sent. Every cache reference obtained
 * here is closed after delivery.
 */
package app.sdk;

public final class ResultCacheSink extends DelegatingSink {
    public final ImageCacheStore cacheStore;
    public final ImageCacheKey cacheKey;
    /**
     * When true, each non-stateful result is stored in the cache, and the reference the cache
     * returns is the one sent downstream.
     */
    public final boolean writeThrough;

    public ResultCacheSink(ImageCacheStore cacheStore, ResultSink downstream, ImageCacheKey cacheKey, boolean writeThrough) {
        super(downstream);
        this.cacheStore = cacheStore;
        this.cacheKey = cacheKey;
        this.writeThrough = writeThrough;
    }

    @Override
    public final void accept(int status, Object value) {
        SharedRef ref = (SharedRef) value;
        try {
            BackgroundExecutors.mark();
            boolean isFinal = ResultSink.isLast(status);
            ResultSink target = this.consumer;
            if (ref != null) {
                if (((CachedImage) ref.get()).isStateful() || ResultSink.hasFlag(status, 8)) {
                    target.onResult(status, ref);
                } else {
                    ImageCacheKey key = this.cacheKey;
                    ImageCacheStore store = this.cacheStore;
                    if (!isFinal) {
                        ResourceHolder holder = (ResourceHolder) store.cache;
                        SharedRef cached = holder.getOrCreate(key);
                        if (cached != null) {
                            try {
                                QualityInfo newInfo = ((CachedImage) ref.get()).getQualityInfo();
                                QualityInfo cachedInfo = ((CachedImage) cached.get()).getQualityInfo();
                                // Example: cached quality 3 and new quality 2 send the cached
                                // image; cached quality 2 and new quality 3 fall through and the
                                // new one is used.
                                if (((ImageQuality) cachedInfo).fullQuality || ((ImageQuality) cachedInfo).quality >= ((ImageQuality) newInfo).quality) {
                                    target.onResult(status, cached);
                                    return;
                                }
                            } finally {
                                SharedRef.closeQuietly(cached);
                            }
                        }
                    }
                    SharedRef replacement = null;
                    if (this.writeThrough) {
                        replacement = ((ResourceHolder) store.cache).putCached(key, ref);
                    }
                    try {
                        if (isFinal) {
                            // A final result reports complete progress before delivery.
                            target.onProgress(1.0f);
                        }
                        // Falls back to the incoming reference when write-through is off or the
                        // cache returned null.
                        SharedRef toUse = replacement != null ? replacement : ref;
                        target.onResult(status, toUse);
                    } finally {
                        SharedRef.closeQuietly(replacement);
                    }
                }
            } else if (isFinal) {
                // A null result is forwarded only when it is final; a null intermediate result is
                // dropped.
                target.onResult(status, null);
            }
        } finally {
            BackgroundExecutors.mark();
        }
    }
}
