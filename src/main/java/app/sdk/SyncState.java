/*
 * Enumerates three states, idle, syncing and stopped, with ordinals in that order.
 */
package app.sdk;

public enum SyncState {
    IDLE,
    SYNCING,
    STOPPED,
}
