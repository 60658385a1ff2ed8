/*
 * Handle for one value slot in an upstream flow's circular buffer. Disposing it clears that slot,
 * under the owner's lock, only if the slot still holds this handle.
 */
package app.sdk;

public final class SlotDisposable implements Releasable {
   public final long index;
   public final Object value;
   public final Resumable continuation;
   public final UpstreamFlow owner;

   public SlotDisposable(UpstreamFlow owner, long index, Object value, Resumable continuation) {
      this.owner = owner;
      this.index = index;
      this.value = value;
      this.continuation = continuation;
   }

   @Override
   public final void dispose() {
      UpstreamFlow owner = this.owner;
      synchronized (owner) {
         // Slots before the owner's head are left untouched.
         if (this.index >= owner.getHead()) {
            Object[] buffer = owner.buffer;
            Intrinsics.checkNotNull(buffer);
            long index = this.index;
            // The mask works as a modulo only when buffer length is a power of two. The identity
            // check skips a slot that has since been reused.
            if (buffer[(int)index & buffer.length - 1] == this) {
               ApiCallKt.setAt(buffer, index, ApiCallKt.EMPTY_SLOT);
               owner.cleanupTail();
            }
         }
      }
   }
}
