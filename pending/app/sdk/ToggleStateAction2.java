/*
 * Zero-argument action that rewrites the owner's live state, but only when a value is present. Id
 * 0 sets a ToggleState of false and any other id sets true. A null state stays null.
 */
package app.sdk;

public final class ToggleStateAction2 implements ZeroArgFunction {
    public final int classId;
    public final ToggleOwner owner;

    public ToggleStateAction2(ToggleOwner toggleOwner, int i) {
        this.classId = i;
        this.owner = toggleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                LiveDataSource liveDataSource = this.owner.state;
                Object result = null;
                if (liveDataSource.getValue() != null) {
                    result = new ToggleState(false);
                }
                liveDataSource.setValue(result);
                return Unit.INSTANCE;
            default:
                LiveDataSource liveDataSource2 = this.owner.state;
                Object result2 = null;
                if (liveDataSource2.getValue() != null) {
                    result2 = new ToggleState(true);
                }
                liveDataSource2.setValue(result2);
                return Unit.INSTANCE;
        }
    }
}
