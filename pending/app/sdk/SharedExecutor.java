/*
 * Exposes one process-wide ExecutorService, INSTANCE, that forwards every call to a single-thread
 * scheduled executor. All submitted tasks therefore run one at a time on one thread built by
 * ThreadFactoryHolder.FACTORY. The inherited submit and invoke methods reach that thread through
 * execute.
 */
package app.sdk;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SharedExecutor extends AbstractExecutorService {
	public static final SharedExecutor INSTANCE = new SharedExecutor();
	public final ScheduledExecutorService scheduler;
	
	public SharedExecutor() {
		this.scheduler = Executors.newSingleThreadScheduledExecutor(ThreadFactoryHolder.FACTORY);
		
		// Register a shutdown hook that is handed the scheduler.
		try {
			// Ignoring the exception lets construction finish even then; the scheduler simply gets
			// no hook.
			Runtime.getRuntime().addShutdownHook(new ShutdownHook(this.scheduler));
		} catch (IllegalStateException e) {
			// Thrown when the VM is already shutting down.
		}
	}
	
    @Override
    public final boolean awaitTermination(long a, TimeUnit b) throws InterruptedException { 
        return scheduler.awaitTermination( a, b);
    }	
    
    @Override
    public final void execute(Runnable runnable) { 
    	scheduler.execute(runnable);
    }
    
    @Override
    public final boolean isShutdown() {
        return scheduler.isShutdown();
    }    

    @Override
    public final boolean isTerminated() {
        return scheduler.isTerminated();
    }    
    
    @Override
    public final void shutdown() {
        scheduler.shutdown();
    }
    
    @Override
    public final List shutdownNow() {
        return scheduler.shutdownNow();
    }      	
}
