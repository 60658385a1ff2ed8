/*
 * A state node tagged with an integer kind. Copying a kind-0 node builds a fresh kind-0 node from
 * this one; any other kind uses the inherited copy.
 */
package app.sdk;

public final class KindedState extends StateNode {
    public final int kind;

    public KindedState(int kind) {
        this.kind = kind;
    }

    @Override
    public StateValue copy() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new KindedState(this);
            default:
                return super.copy();
        }
    }

    public KindedState(StateSource observers) {
        super(observers);
        this.kind = 0;
    }
}
