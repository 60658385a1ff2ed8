package app.sdk;

/**
 * Waiter list node; the no-argument constructor records the calling thread.
 */
public final class WaiterNode {
        /**
         * Sentinel node with no thread recorded.
         */
        public static final WaiterNode sentinel = new WaiterNode(0);
        public volatile WaiterNode next;
        public volatile Thread thread;

        public WaiterNode() {
            ListenableFutureBase.atomicHelper.putThread(this, Thread.currentThread());
            return ;
        }

        // Does not record the current thread; used for the sentinel.
        public WaiterNode(int unused) {
        }
    }
