/*
 * Plain mutable holder of two flags and two int counters, with no logic.
 */
package app.sdk;

public final class CounterState2 {

        public boolean isDone;
        public boolean isSet;
        public int count;
        public int total;
}
