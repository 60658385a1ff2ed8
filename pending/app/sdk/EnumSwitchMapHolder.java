/*
 * Builds a lookup table once, when the class loads. The table has one entry per CaseKind constant,
 * and the first six ordinals get the values 1 to 6.
 */
package app.sdk;

public abstract class EnumSwitchMapHolder {
    // maps CaseKind ordinals to switch case labels
    public static final int[] $SwitchMap$mdi$sdk$CaseKind;

    static {
        // Each store sits in its own NoSuchFieldError catch, so a failing step leaves that entry
        // at 0, which matches no case label, and the later entries are still set.
        int[] map = new int[CaseKind.values().length];
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CaseKindCompanion companion = CaseKind.Companion;
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$CaseKind = map;
    }
}
