/*
 * Runnable whose taskId picks one job: rebalancing pool sizes from recent frame statistics,
 * evicting frame buffers idle for over ten seconds, or calling into other components. Each frame
 * job ends by posting a task from FrameCounter on its handler, after 2 s and 10 s respectively.
 */
package app.sdk;

import android.os.Handler;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 4 are matched explicitly and any other value takes
     * the default branch.
     */
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1: {
                // Adjusts pool sizes from the share of normal, slow and frozen frames since the last run.
                float normal = FrameCounter.normalFrames.getAndSet(0);
                // getAndSet(0) reads and zeroes each counter in one step, so frames counted while
                // this run executes go to the next window instead of being lost.
                float slow = FrameCounter.slowFrames.getAndSet(0);
                float frozen = FrameCounter.frozenFrames.getAndSet(0);
                float total = normal + slow + frozen;
                // With no frames since the last run, nothing is adjusted and frameCounts is left
                // to keep accumulating.
                if (total > 0.0F) {
                    float normalRatio = normal / total;
                    ConcurrentHashMap frameCounts = FrameCounter.frameCounts;
                    // Shrinking is checked before growing. For 70 normal, 20 slow and 10 frozen,
                    // slow is 0.2 and frozen exactly 0.1, neither over its limit, and 0.7 normal
                    // is under 0.98, so no key changes.
                    if (slow / total > 0.25F || frozen / total > 0.1F) {
                        for (Map.Entry entry : (Set<Map.Entry>) frameCounts.entrySet()) {
                            PoolKey key = (PoolKey) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            // Each key moves by its own recorded count, negated here to shrink and
                            // positive in the branch below.
                            FrameCounter.adjust(key, -count);
                        }
                    } else if (normalRatio > 0.98F) {
                        for (Map.Entry entry : (Set<Map.Entry>) frameCounts.entrySet()) {
                            PoolKey key = (PoolKey) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            FrameCounter.adjust(key, count);
                        }
                    }

                    // Counts are cleared after every non-empty window, whether or not any
                    // adjustment was made.
                    frameCounts.clear();
                }

                ((Handler) FrameCounter.handler.getValue()).postDelayed(FrameCounter.adjustTask, 2000L);
                return;
            }
            case 2: {
                // Releases buffers not accessed within the last ten seconds.
                long cutoff = System.currentTimeMillis() - 10000L;
                Date cutoffDate = new Date(cutoff);
                ConcurrentHashMap cache = FrameBufferCache.CACHE;
                // Holding the cache's monitor keeps the scan and the removals together for any
                // code that synchronizes on the same map.
                synchronized (cache) {
                    LinkedHashMap expired = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
                        // Only entries strictly older than the cutoff expire. At 50,000 ms the
                        // cutoff is 40,000, so an entry last touched at 39,999 goes and one
                        // touched at 40,000 stays.
                        if (((CacheEntry) entry.getValue()).lastAccess.compareTo(cutoffDate) < 0) {
                            expired.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Expired entries are gathered in the first pass. In this second pass their
                    // bitmaps are recycled and the entries are removed.
                    for (Map.Entry entry : (Set<Map.Entry>) expired.entrySet()) {
                        FrameBuffer buffer = ((CacheEntry) entry.getValue()).buffer;
                        ConcurrentHashMap frames = buffer.bufferFrames;
                        Collection values = frames.values();
                        Intrinsics.checkNotNullExpressionValue(values, "bufferFramesHash.values");

                        for (FrameEntry frame : (Collection<FrameEntry>) values) {
                            BitmapUtils.recycle(frame.bitmap);
                        }

                        frames.clear();
                        buffer.lastTrimBytes = -1;
                        FrameBufferCache.CACHE.remove(entry.getKey());
                    }
                }

                ((Handler) FrameCounter.handler.getValue()).postDelayed(FrameCounter.cleanupTask, 10000L);
                return;
            }
            // Task 3 does nothing.
            case 3:
                break;
            case 4:
                DefaultInAppMessageViewWrapper.c();
                break;
            default:
                co.ixbenia.sdk.c.q.open();
                return;
        }

    }

    private final void noOp() {
    }
}
