/*
 * Holds a single state flow per instance, which starts at -1.
 */
package app.sdk;

public final class CounterHolder {
    public final StyleFlags indexFlow = StateFlows.flowOf(-1);
}
