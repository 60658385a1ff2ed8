/*
 * Maps each listed Subtype constant's ordinal to a case number from 1 to 5 for use by switch
 * statements, leaving 0 for any constant not listed. Each assignment is wrapped so that a constant
 * absent from the loaded Subtype enum raises NoSuchFieldError, which is caught, and the rest of
 * the table is still filled.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Subtype;

public abstract class SubtypeOrdinals {
    public static final int[] $SwitchMap$com$peltenor$flowcore$common$model$Subtype;

    static {
        // The length comes from Subtype.values(), so every ordinal of the loaded enum is a valid
        // index.
        int[] ordinals = new int[Subtype.values().length];
        try {
            ordinals[Subtype.SMART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Subtype.CO_BRANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Subtype.OPEN_LOOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Subtype.CLOSED_LOOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Subtype.P_PLUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltenor$flowcore$common$model$Subtype = ordinals;
    }
}
