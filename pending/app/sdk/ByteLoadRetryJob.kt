/*
 * Copies bytes from a loader into two sinks through one pooled buffer, writing each chunk to both
 * sinks concurrently until the loader closes. A failure, including a cause the loader closed with,
 * cancels the loader and both sinks and is not rethrown. Afterwards the buffer is recycled and
 * both sinks are closed.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun runByteLoadRetryJob(
        loader: ByteLoader,
        sinkA: ByteSink,
        sinkB: ByteSink,
        payload: CoroutineScope,
    ) {
        val pool = ByteCache.pool
        // Reuses a pooled buffer, or allocates one when the pool is empty.
        val buf = pool.poll() ?: pool.allocate()
        try {
            while (!loader.isClosed()) {
                val n = ContentRenderer.readInto(loader, buf, 0, buf.size)
                if (n > 0) {
                    // Both sinks get the chunk concurrently; both writes finish before
                    // the buffer is filled again.
                    listOf(
                        payload.async { ByteChunkWriter(sinkA, buf, n).write() },
                        payload.async { ByteChunkWriter(sinkB, buf, n).write() },
                    ).awaitAll()
                }
            }
            // A close with a cause goes through the catch, so the sinks are cancelled with it.
            loader.closeCause()?.let { throw it }
        } catch (t: Throwable) {
            loader.cancel(t)
            sinkA.cancel(t)
            sinkB.cancel(t)
        } finally {
            pool.recycle(buf)
            sinkA.close()
            sinkB.close()
        }
    }
