/*
 * When text layout reports overflow, multiplies the font size in the stored TextStyle by scale and
 * writes the copied style back into the state. Both kinds run identical code. Each overflowing
 * layout shrinks the size again: with scale 0.9, size 20 becomes 18 and then 16.2, until the text
 * fits.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class TextScaleUpdater implements Function1 {
    /**
     * Any value runs the same scaling path; 0 and all others differ only by case.
     */
    public final int kind;
    public final float scale;
    public final MutableState stateHolder;

    public TextScaleUpdater(float f, MutableState mutableState, int i) {
        this.kind = i;
        this.scale = f;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextLayoutInfo it = (TextLayoutInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.didOverflow()) {
                    float f = this.scale;
                    MutableState mutableState = this.stateHolder;
                    TextStyle textStyle = (TextStyle) mutableState.getValue();
                    long j = ((TextStyle) mutableState.getValue()).spanStyle.fontSize;
                    // Checked before the value is split, so the size read by unitValue is usable
                    // in the multiplication.
                    LongSentinel.checkArithmetic(j);
                    // The masked bits of the old size are packed together with the scaled value.
                    // The mask argument to copy limits the change to the font size.
                    mutableState.setValue(TextStyle.copy(textStyle, 0L, LongSentinel.pack(j & 1095216660480L, ConfigConstants.unitValue(j) * f), null, null, null, 0L, null, 0, 0L, null, null, 16777213));
                }
                return Unit.INSTANCE;
            default:
                TextLayoutInfo layoutInfo = (TextLayoutInfo) obj;
                Intrinsics.checkNotNullParameter(layoutInfo, "it");
                if (layoutInfo.didOverflow()) {
                    float factor = this.scale;
                    MutableState holder = this.stateHolder;
                    TextStyle currentStyle = (TextStyle) holder.getValue();
                    long fontSize = ((TextStyle) holder.getValue()).spanStyle.fontSize;
                    LongSentinel.checkArithmetic(fontSize);
                    holder.setValue(TextStyle.copy(currentStyle, 0L, LongSentinel.pack(fontSize & 1095216660480L, ConfigConstants.unitValue(fontSize) * factor), null, null, null, 0L, null, 0, 0L, null, null, 16777213));
                }
                return Unit.INSTANCE;
        }
    }
}
