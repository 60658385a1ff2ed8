/*
 * Wraps a pooled native memory block as a bounded, closable view. The constructor checks the
 * requested size against the block and keeps its own cloned reference, and the readers go through
 * that reference while holding the instance lock. close releases the reference and sets it to
 * null. After that, ensureOpen throws, and getAddress, getByte, getBytes and getSize each call
 * ensureOpen first.
 */
package app.sdk;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class NativeBuffer implements Closeable {
   public final int size;
   public BufferReference buffer;

   public NativeBuffer(int size, BufferReference reference) {
      reference.getClass();
      boolean valid;
      // size must lie in 0..block size: a 100-byte block accepts any size from 0 to 100 and
      // rejects 101 or -1.
      if (size >= 0 && size <= ((PooledBitmap) reference.get()).getSize()) {
         valid = true;
      } else {
         valid = false;
      }

      if (valid) {
         this.buffer = reference.clone();
         this.size = size;
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final synchronized void close() {
      // close is synchronized like the readers, so no read can overlap the release of the
      // reference.
      BufferReference.release(this.buffer);
      this.buffer = null;
   }

   public final void ensureOpen() {
      synchronized (this) {
         if (!BufferReference.isValid(this.buffer)) {
            throw new IllegalSizeException("Invalid bytebuf. Already closed");
         }
      }
   }

   public final synchronized ByteBuffer getByteBuffer() {
      if (this.buffer != null) {
         return ((PooledBitmap) this.buffer.get()).getByteBuffer();
      } else {
         throw null;
      }
   }

   public final synchronized long getAddress() {
      this.ensureOpen();
      if (this.buffer != null) {
         return ((PooledBitmap) this.buffer.get()).getNativePtr();
      } else {
         throw null;
      }
   }

   public final synchronized byte getByte(int offset) {
      this.ensureOpen();
      boolean inRange;
      if (offset >= 0) {
         inRange = true;
      } else {
         inRange = false;
      }

      // The two checks together require 0 <= offset < size; with size 10, offset 9 passes and
      // offset 10 fails.
      Checks.check(inRange);
      if (offset < this.size) {
         inRange = true;
      } else {
         inRange = false;
      }

      Checks.check(inRange);
      if (this.buffer != null) {
         return ((PooledBitmap) this.buffer.get()).read(offset);
      } else {
         throw null;
      }
   }

   public final synchronized void getBytes(int offset, int targetOffset, int count, byte[] target) {
      this.ensureOpen();
      boolean inRange;
      // Only the end of the range is compared with size: with size 10 and offset 8, count may be
      // at most 2, and count 3 throws.
      if (count + offset <= this.size) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         throw new IllegalArgumentException();
      } else if (this.buffer != null) {
         ((PooledBitmap) this.buffer.get()).readBytes(offset, targetOffset, count, target);
      } else {
         throw null;
      }
   }

   public final synchronized int getSize() {
      this.ensureOpen();
      return this.size;
   }
}
