/*
 * Holds one SyncScheduler, fixed at construction.
 */
package app.sdk;

public final class SchedulerHolder {
    public final SyncScheduler scheduler;

    public SchedulerHolder(SyncScheduler scheduler, ScopeProvider provider) {
        this.scheduler = scheduler;
    }
}
