/*
 * Serves as a one-argument callback that writes into one MutableState, with the behaviour chosen
 * by kind. Most kinds store the argument itself after checking it, some store a value derived from
 * it, and kind 2 hands off to the date-spinner callback. Every kind except 2 returns Unit.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.DateSpinnerKt;

import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState $isFocused$delegate;

    public StateUpdater(MutableState mutableState, int kind) {
        this.kind = kind;
        this.$isFocused$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) obj;
                // Calling booleanValue makes a null argument throw NullPointerException before the
                // state is written; kinds 1 and 7 do the same.
                value.booleanValue();
                this.$isFocused$delegate.setValue(value);
                break;
            case 1:
                Boolean value2 = (Boolean) obj;
                value2.booleanValue();
                this.$isFocused$delegate.setValue(value2);
                break;
            case 2:
                // This is the only kind that returns its delegate's result instead of Unit, and it
                // does not null-check the argument here.
                return DateSpinnerKt.onDateSelected$lambda$3(this.$isFocused$delegate, (Long) obj);
            case 3:
                UnwrapStatus unwrapStatus = (UnwrapStatus) obj;
                // Kinds 3, 4, 5 and 8 reject a null argument through checkParameter and otherwise
                // store it unchanged.
                NullChecks.checkParameter(unwrapStatus, "it");
                this.$isFocused$delegate.setValue(unwrapStatus);
                break;
            case 4:
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) obj;
                NullChecks.checkParameter(textLayoutInfo, "it");
                this.$isFocused$delegate.setValue(textLayoutInfo);
                break;
            case 5:
                String str = (String) obj;
                NullChecks.checkParameter(str, "it");
                this.$isFocused$delegate.setValue(str);
                break;
            case 6:
                NullChecks.checkParameter((TriggerEvent) obj, "it");
                // The event is only null-checked; the state is always set to TRUE, whatever the
                // event holds.
                this.$isFocused$delegate.setValue(Boolean.TRUE);
                break;
            case 7:
                Boolean value3 = (Boolean) obj;
                value3.booleanValue();
                this.$isFocused$delegate.setValue(value3);
                break;
            case 8:
                TextLayoutInfo textLayoutInfo2 = (TextLayoutInfo) obj;
                NullChecks.checkParameter(textLayoutInfo2, "it");
                this.$isFocused$delegate.setValue(textLayoutInfo2);
                break;
            case 9:
                FocusInfo focusInfo = (FocusInfo) obj;
                NullChecks.checkParameter(focusInfo, "focusState");
                // Kind 9 and every kind above 9 store whether the focus info reports focus, not
                // the focus info itself.
                this.$isFocused$delegate.setValue(((FocusInfoImpl) focusInfo).hasFocus());
                break;
            default:
                FocusInfo focusInfo2 = (FocusInfo) obj;
                NullChecks.checkParameter(focusInfo2, "it");
                this.$isFocused$delegate.setValue(((FocusInfoImpl) focusInfo2).hasFocus());
                break;
        }
        return Unit.INSTANCE;
    }
}
