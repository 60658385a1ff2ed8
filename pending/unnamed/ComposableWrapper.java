/*
 * Composable lambda that re-invokes one of two composables with arguments saved at construction:
 * the String constructor calls recipientDetailField and returns its result, while the ColorStyle
 * constructor calls animatedDialog and returns UnitValue.
 */
package unnamed;

import com.peltenor.settingsflow.myorders.ui.RecipientDetailFieldsKt;

import app.sdk.BiLambda;
import app.sdk.ColorStyle;
import app.sdk.ComposeContext;
import app.sdk.ErrorKeys;
import app.sdk.UnitValue;

public final class ComposableWrapper implements BiLambda {
    public final int variant;
    /**
     * Holds a String for variant 1 and a ColorStyle for variant 0; invoke casts by variant, and
     * each constructor sets both together, so they always match.
     */
    public final Object value;
    public final boolean flag;
    public final int changedFlags;

    public ComposableWrapper(String text, boolean flag, int changedFlags) {
        this.variant = 1;
        this.value = text;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ComposeContext composer = (ComposeContext) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.intValue();
                // Uses the saved flags, not the call's int, with the lowest bit set first; for
                // example, saved 6 becomes 7 before updateFlags.
                int flags = ErrorKeys.updateFlags(this.changedFlags | 1);
                DialogsKt.animatedDialog(this.flag, (ColorStyle) this.value, composer, flags);
                return UnitValue.INSTANCE;
            default:
                int intValue2 = num.intValue();
                // In this branch the call's int is passed on as the last argument.
                return RecipientDetailFieldsKt.recipientDetailField((String) this.value, this.flag, this.changedFlags, composer, intValue2);
        }
    }

    public ComposableWrapper(boolean flag, ColorStyle content, int changedFlags) {
        this.variant = 0;
        this.flag = flag;
        this.value = content;
        this.changedFlags = changedFlags;
    }
}
