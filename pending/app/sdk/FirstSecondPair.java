/*
 * Immutable pair of a drawer state holder and a request guard, both set once by the constructor.
 */
package app.sdk;

public final class FirstSecondPair {
    public final DrawerStateHolder first;
    public final RequestGuard second;
    public FirstSecondPair(DrawerStateHolder first, RequestGuard second) {
        super();
        this.first = first;
        this.second = second;
    }
}
