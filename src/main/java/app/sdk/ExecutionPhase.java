/*
 * Three phases, Initial, Main and Final, declared in that order, so ordinal() and compareTo follow
 * it.
 */
package app.sdk;

public enum ExecutionPhase {
    Initial,
    Main,
    Final;

    private ExecutionPhase() {
    }
}
