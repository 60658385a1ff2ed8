package app.sdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory which creates named daemon threads.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    /**
     * The factory extends AtomicLong, so it is Serializable and carries this fixed serial id.
     */
    private static final long serialVersionUID = -7789753024099756196L;
    /** The name prefix of the created threads. */
    public final String namePrefix;
    /** The priority of the created threads. */
    public final int priority;
    /** Whether the created threads are PoolThread instances. */
    public final boolean wrapThreads;
    /**
     * Constructs the ThreadFactory with the given name prefix.
     * @param namePrefix the name prefix to use for all threads created by this
     * ThreadFactory. A number will be appended to this prefix to form the
     * thread name.
     */
    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }
    /**
     * Constructs the ThreadFactory with the given name prefix, priority and flag
     * if the created thread should be a PoolThread.
     * @param namePrefix the name prefix to use for all threads created by this
     * ThreadFactory. A number will be appended to this prefix to form the
     * thread name.
     * @param priority the priority of the created Threads
     * @param wrapThreads if true, the factory creates PoolThread instances
     */
    public NamedThreadFactory(String namePrefix, int priority, boolean wrapThreads) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.wrapThreads = wrapThreads;
    }
    @Override
    public Thread newThread(Runnable r) {
        // The inherited counter numbers threads from 1 without gaps even under concurrent calls,
        // e.g. prefix "io" yields "io-1", then "io-2".
        String newName = namePrefix + '-' + incrementAndGet();
        Thread t = wrapThreads ? new PoolThread(newName, r) : new Thread(r, newName);
        t.setPriority(priority);
        // Every thread is a daemon, so threads from this factory never keep the JVM alive on their
        // own.
        t.setDaemon(true);
        return t;
    }
    @Override
    public String toString() {
        // The label shows only the prefix, not the priority or the wrap flag.
        return "RxThreadFactory[" + namePrefix + "]";
    }
}
