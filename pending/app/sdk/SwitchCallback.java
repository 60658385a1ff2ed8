/*
 * A one-argument callback tied to a SessionHandle. Mode 0 renders an element as text; any other
 * mode adds the element to the owner.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback extends LambdaBase implements Function1 {
    public final int mode;
    public final SessionHandle owner;

    public SwitchCallback(SessionHandle owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                // The owner itself prints as (this), so a handle that contains itself renders
                // without recursing into its own text.
                return o == this.owner ? "(this)" : String.valueOf(o);
            default:
                // FlagHolder elements get flag 4 set before being added; other elements are added
                // as they are.
                if (o instanceof FlagHolder) {
                    ((FlagHolder) o).addFlag(4);
                }
                this.owner.add(o);
                return UnitValue.INSTANCE;
        }
    }
}
