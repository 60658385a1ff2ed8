/*
 * A no-argument action that changes a BottomSheetBehavior's state, with mode choosing the change.
 * Mode 0, and any mode other than 1, hides the sheet, while mode 1 steps the sheet through its
 * states. The numbers are the library's state constants: 3 expanded, 4 collapsed, 5 hidden, 6
 * half-expanded.
 */
package app.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateAction implements Function0 {
    public final int mode;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateAction(BottomSheetBehavior b, int mode) {
        this.mode = mode;
        this.behavior = b;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // 5 is STATE_HIDDEN.
                behavior.setState(5);
                return Unit.INSTANCE;
            case 1:
                // Expanded hides the sheet, half-expanded expands it, any other state collapses it.
                int state = behavior.getState();
                if (state == 3) {
                    behavior.setState(5);
                } else if (state == 6) {
                    behavior.setState(3);
                } else {
                    behavior.setState(4);
                }
                return Unit.INSTANCE;
            default:
                behavior.setState(5);
                return Unit.INSTANCE;
        }
    }
}
