/*
 * A future that waits for a source result, applies mapper to that value to obtain a second pending
 * result, and stores it in chained; completion of the outer delegate is left to a listener
 * registered on that second result. run must be executed once so the chain moves forward. It
 * shares three pieces of state with the other methods: the single-slot queue passes the interrupt
 * flag from cancel to run, the latch tells get that run has finished, and the source and mapper
 * references are cleared when run ends. Both get methods wait on the source, then the latch, then
 * chained, and finally the delegate.
 */
package app.sdk;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends DelegatingFuture implements Runnable {
    public ProgressListener mapper;
    public PendingResult source;
    /**
     * Volatile because run writes it on one thread while cancel and get read it on others.
     */
    public volatile PendingResult chained;

    /**
     * Holds at most one Boolean, which is put by a successful cancel and taken by run when it
     * finds the delegate cancelled.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
    /**
     * Released in run's finally block, so get stops waiting even when run fails.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainedFuture(ProgressListener function, PendingResult future) {
        mapper = function;
        // rejects a null input future
        future.getClass();
        source = future;
    }


    /**
     * Keeps retrying take while interrupted and restores the thread's interrupt flag only after a
     * value arrives, so the caller still sees the interrupt.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // The flag is queued and the source and chained results are cancelled only when the
        // delegate's own cancel succeeds.
        boolean cancel = this.delegate.cancel(mayInterrupt);
        if (cancel) {
            // hands the interrupt flag to run(), retrying if this thread gets interrupted
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        this.queue.put(mayInterrupt);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            PendingResult input = this.source;
            if (input != null) {
                input.cancel(mayInterrupt);
            }
            PendingResult output = this.chained;
            if (output != null) {
                output.cancel(mayInterrupt);
            }
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waiting on the source first lets its failure or cancellation surface through get before
        // the latch is awaited.
        if (!this.delegate.isDone()) {
            PendingResult input = this.source;
            if (input != null) {
                input.get();
            }
            this.doneLatch.await();
            PendingResult output = this.chained;
            if (output != null) {
                output.get();
            }
        }
        return this.delegate.get();
    }


    @Override
    public final void run() {
        try {
            Object value;
            try {
                // A cancelled source cancels this future without interrupting it; a failed source
                // passes its cause to the listener.
                value = BodyProvider.getUninterruptibly(this.source);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                FutureValue futureListener = this.listener;
                if (futureListener != null) {
                    futureListener.setException(cause);
                }
                return;
            }
            PendingResult output = this.mapper.apply(value);
            this.chained = output;
            if (!this.delegate.isCancelled()) {
                output.addListener(new DispatchTask2(6, this, output, false), TextUtils2.directExecutor());
                return;
            }
            // The delegate was cancelled while mapper was running. The take blocks until cancel
            // has queued its flag, which happens right after the delegate is cancelled, and the
            // new result is then cancelled with that same flag.
            output.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
            this.chained = null;
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            FutureValue futureListener = this.listener;
            if (futureListener != null) {
                futureListener.setException(cause);
            }
        } catch (Exception e) {
            FutureValue futureListener = this.listener;
            if (futureListener != null) {
                futureListener.setException(e);
            }
        } catch (Error e) {
            FutureValue futureListener = this.listener;
            if (futureListener != null) {
                futureListener.setException(e);
            }
        } finally {
            // Clearing these references lets the source and mapper be collected and makes later
            // cancel and get calls skip the source.
            this.mapper = null;
            this.source = null;
            this.doneLatch.countDown();
        }
    }


    /**
     * The budget is converted to nanoseconds and reduced by the time each stage takes: with 1 s
     * and a source that takes 300 ms, about 700 ms remain for the latch. A stage that uses up the
     * remainder causes the latch wait to fail and throw TimeoutException.
     */
    @Override
    public final Object get(long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {

        if (!this.delegate.isDone()) {
            if (timeUnit != TimeUnit.NANOSECONDS) {
                TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                timeout = nanoseconds.convert(timeout, timeUnit);
                timeUnit = nanoseconds;
            }
            PendingResult input = this.source;
            if (input != null) {
                long nanoTime = System.nanoTime();
                input.get(timeout, timeUnit);
                timeout -= Math.max(0L, (System.nanoTime() - nanoTime));
            }
            long nanoTime2 = System.nanoTime();
            if (!this.doneLatch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, (System.nanoTime() - nanoTime2));

            PendingResult output = this.chained;
            if (output != null) {
                output.get(timeout, timeUnit);
            }
        }
        return this.delegate.get(timeout, timeUnit);
    }
}
