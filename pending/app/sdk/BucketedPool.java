/*
 * Pools bitmaps by size bucket. The bucket sizes are the keys of the range's index map, copied in
 * ascending key order, and getBucketedSize rounds each request up to the first bucket that can
 * hold it. Releasing a bitmap closes it, and a bitmap counts as usable only while it is not
 * closed.
 */
package app.sdk;

import android.util.SparseIntArray;

import java.util.Objects;

public abstract class BucketedPool extends BitmapPool {
    /**
     * Holds the bucket sizes in ascending order, because SparseIntArray keeps its keys sorted;
     * getBucketedSize depends on that order to find the smallest fitting bucket.
     */
    public final int[] bucketSizes;

    public BucketedPool(PoolConfig poolConfig, SparseRange bucketSizes, PoolOptions options) {
        super(poolConfig, bucketSizes, options);
        SparseIntArray sparseIntArray = bucketSizes.indexMap;
        Objects.requireNonNull(sparseIntArray);
        int[] sizes = new int[sparseIntArray.size()];
        this.bucketSizes = sizes;
        for (int i = 0; i < this.bucketSizes.length; i++) {
            this.bucketSizes[i] = sparseIntArray.keyAt(i);
        }
        // Calling getClass dereferences the config and options fields that the superclass set, so
        // a null value there fails here with NullPointerException.
        this.poolConfig.getClass();
        this.poolOptions.getClass();
    }

    @Override // app.sdk.BitmapPool
    public final void release(Object obj) {
        PooledBitmap pooledBitmap = (PooledBitmap) obj;
        Objects.requireNonNull(pooledBitmap);
        pooledBitmap.close();
    }

    /**
     * Returns the first bucket at least as large as the request. With buckets 4096 and 8192, a
     * request of 5000 gives 8192, while 10000 is larger than every bucket and comes back unchanged
     * as 10000. Zero or negative sizes throw IllegalSizeException.
     */
    @Override // app.sdk.BitmapPool
    public final int getBucketedSize(int i) {
        if (i <= 0) {
            throw new IllegalSizeException(Integer.valueOf(i));
        }
        for (int i3 : this.bucketSizes) {
            if (i3 >= i) {
                return i3;
            }
        }
        return i;
    }

    @Override // app.sdk.BitmapPool
    public final int getSizeOf(Object obj) {
        PooledBitmap pooledBitmap = (PooledBitmap) obj;
        Objects.requireNonNull(pooledBitmap);
        return pooledBitmap.getSize();
    }

    @Override // app.sdk.BitmapPool
    public final int unbucketedSize(int i) {
        return i;
    }

    @Override // app.sdk.BitmapPool
    public final boolean isUsable(Object obj) {
        PooledBitmap pooledBitmap = (PooledBitmap) obj;
        Objects.requireNonNull(pooledBitmap);
        return !pooledBitmap.isClosed();
    }
}
