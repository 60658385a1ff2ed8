/*
 * Bundles a repository, a task scheduler and a config, all fixed at construction, with one public
 * mutable cached entry that starts out null.
 */
package app.sdk;

public final class ControllerHolder {
    /**
     * Public and non-final, so any code holding this object can replace or clear the cached entry.
     */
    public CachedEntry cachedItem = null;
    public final TaskScheduler scheduler;
    public final DataRepository repository;
    public final HolderConfig config;

    public ControllerHolder(DataRepository repository, TaskScheduler scheduler, HolderConfig config) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.config = config;
    }
}
