/*
 * All three counts start at zero. Id 1 passes 0 to the base, and any other id passes 1.
 */
package app.sdk;

public final class CounterState extends BaseCounter {
    public int countA = 0;
    public int countB = 0;
    public int countC = 0;

    public CounterState(int id) {
        super(id == 1 ? 0 : 1);
    }
}
